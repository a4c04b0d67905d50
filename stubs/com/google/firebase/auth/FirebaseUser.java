// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): a plain user.
package com.google.firebase.auth;

/**
 * A concrete class holding four fixed values, whereas the library's FirebaseUser is abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final boolean anonymous;

    FirebaseUser(String uid, String displayName, String email, boolean anonymous) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.anonymous = anonymous;
    }

    public String getUid() { return uid; }

    public String getDisplayName() { return displayName; }

    public String getEmail() { return email; }

    public boolean isAnonymous() { return anonymous; }
}
