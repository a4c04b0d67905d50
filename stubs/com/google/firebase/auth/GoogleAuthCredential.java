// Stand-in for com.google.firebase.auth.GoogleAuthCredential (firebase-auth, not served): holds
// the Google id token; its payload (a JSON Web Token's middle part) names the account.
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;
    final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() { return GoogleAuthProvider.PROVIDER_ID; }

    /** {subject, email, name} from the token's payload, or null when it isn't one. */
    static String[] claims(String idToken) {
        try {
            String[] parts = idToken.split("\\.");
            JSONObject p = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return new String[]{p.getString("sub"), p.optString("email", null), p.optString("name", null)};
        } catch (Exception e) {
            return null;
        }
    }
}
