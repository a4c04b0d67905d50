package app.home;

import android.view.View;

import com.syrolio.clickcrick.screens.home.HomeFragment;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateListener implements FirebaseAuth.AuthStateListener{

    public final HomeFragment fragment;

    public AuthStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth it) {
        // The player name row is visible only while a user is signed in.
        fragment.binding.playerNameLayout.setVisibility(it.getCurrentUser() == null ? View.GONE : View.VISIBLE);
    }
}
