package util;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * Holds the signed-in user as last read from Firebase Auth; refresh reads it again.
 */
public final class AuthHandler {
    public static AuthHandler instance;
    public FirebaseUser currentUser;

    public AuthHandler(Object unused) {
        refresh();
    }

    public final void refresh() {
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
    }
}
