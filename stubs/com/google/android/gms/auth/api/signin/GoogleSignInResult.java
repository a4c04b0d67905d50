// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (Google sign-in).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    private final Status status;
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    static GoogleSignInResult fromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignInAccount.readFrom(data);
        // Without an account this stub always gives SIGN_IN_FAILED; the real client reads the
        // intent's status.
        if (account == null) return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED, "Sign-in failed"));
        GoogleSignIn.signedIn(account);
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    public Status getStatus() { return status; }

    public boolean isSuccess() { return status.isSuccess(); }

    public GoogleSignInAccount getSignInAccount() { return account; }
}
