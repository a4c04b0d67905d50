// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in: the
// Play services sign-in service isn't here). The stand-in's one account is a plain user whose id
// token (a JSON Web Token's shape) names it to the Firebase Auth stand-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSignInAccount {
    static final String EXTRA = "googleSignInAccount";
    private final String id;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    /** Stand-in only: the plain user that the stand-in signs in. */
    public static GoogleSignInAccount plainUser() {
        return new GoogleSignInAccount("100000000000000000001", "player.one@example.com", "Player One");
    }

    /** Stand-in only: puts the account in a sign-in screen's result. */
    public void writeTo(Intent data) {
        data.putExtra(EXTRA, new String[]{id, email, displayName});
    }

    static GoogleSignInAccount readFrom(Intent data) {
        String[] f = data == null ? null : data.getStringArrayExtra(EXTRA);
        return f == null ? null : new GoogleSignInAccount(f[0], f[1], f[2]);
    }

    public String getId() { return id; }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    public String getIdToken() {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"sub\":\"" + id + "\",\"email\":\"" + email + "\",\"name\":\"" + displayName + "\"}";
        return b.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    @Override
    public boolean equals(Object o) { return o instanceof GoogleSignInAccount && ((GoogleSignInAccount) o).id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}
