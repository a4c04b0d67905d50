// Stand-in for com.google.android.gms.auth.api.Auth (Google sign-in: the Play services sign-in
// service isn't here): only GoogleSignInApi.getSignInResultFromIntent.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {}
}
