// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google sign-in: the Play
// services sign-in service isn't here). No account is signed in until the sign-in screen
// (internal.SignInHubActivity) has answered once; from then on the plain user stays signed in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {}

    /** Forgets the signed-in account (for tests). */
    public static synchronized void resetForTests() {
        lastSignedIn = null;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInResult result = GoogleSignInResult.fromIntent(data);
        if (result.isSuccess()) return Tasks.forResult(result.getSignInAccount());
        return Tasks.forException(new ApiException(result.getStatus()));
    }

    static synchronized void signedIn(GoogleSignInAccount account) {
        lastSignedIn = account;
    }

    static ApiException signInRequired() {
        return new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_REQUIRED, "Sign-in required"));
    }
}
