// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Google sign-in:
// the Play services account chooser isn't here). Opened by GoogleSignInClient.getSignInIntent, it
// answers at once with the stand-in's plain user (RESULT_OK). Declared in the app's manifest.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        GoogleSignInAccount.plainUser().writeTo(data);
        setResult(RESULT_OK, data);
        finish();
    }
}
