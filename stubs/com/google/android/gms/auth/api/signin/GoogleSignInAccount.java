// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in: the
// Play services sign-in service isn't here). The stand-in's one account is a plain user whose id
// token (a JSON Web Token's shape) names it to the Firebase Auth stand-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSignInAccount implements Parcelable {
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

    /**
     * Stand-in only: puts the account in a sign-in screen's result, as a Parcelable under the
     * library's own key, and keeps it as the signed-in account, as the sign-in screen does.
     */
    public void writeTo(Intent data) {
        GoogleSignIn.signedIn(this);
        data.putExtra(EXTRA, this);
    }

    static GoogleSignInAccount readFrom(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(email);
        out.writeString(displayName);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(in.readString(), in.readString(), in.readString()); }

        @Override
        public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };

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
