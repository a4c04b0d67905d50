// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google sign-in: the Play
// services sign-in service isn't here). Silent sign-in succeeds only once the user has signed in
// through the sign-in screen (internal.SignInHubActivity), which getSignInIntent opens.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        return account != null ? Tasks.forResult(account) : Tasks.forException(GoogleSignIn.signInRequired());
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        GoogleSignIn.resetForTests();
        return Tasks.forResult(null);
    }
}
