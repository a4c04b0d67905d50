/*
 * Firebase auth listener that updates a RalveVelFragment's hall of fame card each time the sign-in
 * state changes, using the challenge flag fixed at construction.
 */
package app.ralvevel;

import android.view.View;

import androidx.annotation.NonNull;

import com.syrolio.clickcrick.screens.ralvevel.RalveVelFragment;
import com.google.firebase.auth.FirebaseAuth;

final public class AuthVisibilityListener implements FirebaseAuth.AuthStateListener {

    public final RalveVelFragment fragment;
    public final boolean isChallenge;

    public AuthVisibilityListener(RalveVelFragment fragment, boolean isChallenge) {
        this.fragment = fragment;
        this.isChallenge = isChallenge;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden card takes no layout space.
     */
    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth it) {
        // The hall of fame card is shown only to a signed-in user outside challenge mode
        fragment.binding.cardHallOfFame.setVisibility((it.getCurrentUser() != null && !isChallenge) ? View.VISIBLE : View.GONE);
    }
}
