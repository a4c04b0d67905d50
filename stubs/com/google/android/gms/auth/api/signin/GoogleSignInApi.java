// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Google sign-in: the Play
// services sign-in service isn't here); a class here, an interface in the real library.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInApi {
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return GoogleSignInResult.fromIntent(data);
    }
}
