package app.home;

import android.view.View;

import com.syrolio.clickcrick.screens.home.HomeFragment;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateListener implements FirebaseAuth.a_2{

    public final HomeFragment fragment;

    public AuthStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(FirebaseAuth it) {
        // The player name row is visible only while it.f is non-null.
        fragment.binding.playerNameLayout.setVisibility(it.f == null ? View.GONE : View.VISIBLE);
    }
}
