/*
 * Feeds five LiveData streams of the WelroBex screen into its views, using one observer instance
 * per stream with kind picking the branch. Kinds 0 and 1 set the progress indicator's visibility
 * and enabled state, kind 2 shows a status message and kind 3 sets the activity title. Any other
 * kind navigates to the toss screen with the current series and match. Every branch ignores null,
 * which lets the navigation branch clear its trigger by posting null.
 */
package app.welrobex;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.core.CricketUtils;

import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class MatchPlayersObserver implements Observer {
    /**
     * 0 is progress visibility, 1 is progress enabled, 2 is status text and 3 is the activity
     * title; any other value navigates.
     */
    public final int kind;
    public final WelroBexFragment fragment;

    public MatchPlayersObserver(WelroBexFragment welroBexFragment, int kind) {
        this.kind = kind;
        this.fragment = welroBexFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                WelroBexFragment fragment = this.fragment;
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (visible != null) {
                    if (visible.booleanValue()) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator takes no
                        // layout space.
                        fragment.getBinding().progressIndicator.setVisibility(0);
                    } else {
                        fragment.getBinding().progressIndicator.setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                WelroBexFragment fragment = this.fragment;
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (enabled != null) {
                    if (enabled.booleanValue()) {
                        fragment.getBinding().progressIndicator.setEnabled(true);
                    } else {
                        fragment.getBinding().progressIndicator.setEnabled(false);
                    }
                }
                return;
            }
            case 2: {
                WelroBexFragment fragment = this.fragment;
                String status = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (status != null) {
                    fragment.getBinding().statusTextView.setText(status);
                    return;
                }
                return;
            }
            case 3: {
                Fragment fragment = this.fragment;
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (title == null) {
                    return;
                }
                // getActivity is null once the fragment is detached, and in that case the title is
                // dropped.
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.setTitle(title);
                return;
            }
            default: {
                WelroBexFragment fragment = this.fragment;
                Boolean navigate = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (navigate != null) {
                    // The boolean is read but not tested, so any non-null value, true or false,
                    // triggers navigation.
                    navigate.booleanValue();
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // Series and match come from this screen's own arguments and are passed
                    // unchanged to the toss screen.
                    long seriesId = fragment.getArgs().getSeriesId();
                    int matchNo = fragment.getArgs().getMatchNo();
                    CricketUtils.navigate(navController, new ActionWelroBexFragmentToZalneDexFragment(seriesId, matchNo, null));
                    // Setting the value back to null stops the navigation from running again when
                    // LiveData redelivers its last value to a re-attached observer. The null
                    // itself fails the check above and does nothing.
                    fragment.getViewModel().getNavigateEnabled().setValue(null);
                    return;
                }
                return;
            }
        }
    }
}
