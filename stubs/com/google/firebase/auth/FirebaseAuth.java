// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served and its service
// isn't here): anonymous sign-in makes a plain user with a random uid; a Google credential signs
// in the user its id token names. Auth state listeners are called on the main thread, on
// registration and on each change, as the real client does.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Forgets the signed-in user and the listeners (for tests). */
    public static synchronized void resetForTests() {
        instance = null;
    }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user == null || !user.isAnonymous()) {
            StringBuilder uid = new StringBuilder();
            String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            for (int i = 0; i < 28; i++) uid.append(chars.charAt(RANDOM.nextInt(chars.length())));
            user = new FirebaseUser(uid.toString(), null, null, true);
        }
        return signIn(user);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof GoogleAuthCredential) || ((GoogleAuthCredential) credential).idToken == null)
            return Tasks.forException(new IllegalArgumentException("Unsupported credential"));
        String[] claims = GoogleAuthCredential.claims(((GoogleAuthCredential) credential).idToken);
        if (claims == null) return Tasks.forException(new IllegalArgumentException("Invalid id token"));
        return signIn(new FirebaseUser("google" + Integer.toHexString(claims[0].hashCode()) + claims[0], claims[2], claims[1], false));
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        boolean changed = currentUser != user;
        currentUser = user;
        if (changed) notifyListeners();
        return Tasks.forResult(() -> user);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) new Handler(Looper.getMainLooper()).post(() -> l.onAuthStateChanged(this));
    }
}
