/*
 * Click handler for a series group card on a RalveVelFragment, with the group chosen by type.
 * Clicks call the fragment's onSeriesGroupSelected with the group name and challenge flag, except
 * the international card in challenge mode, which navigates straight to the CalbeDex screen.
 */
package app.ralvevel;

import android.view.View;

import androidx.annotation.NonNull;

import com.syrolio.clickcrick.screens.ralvevel.RalveVelFragment;

import app.core.CricketUtils;

import androidx.navigation.fragment.NavHostFragment;

final public class SeriesGroupClickListener implements View.OnClickListener {

    public final boolean isChallenge;
    // 0: international, 1: league, otherwise women
    public final int type;
    public final RalveVelFragment fragment;

    public SeriesGroupClickListener(@NonNull RalveVelFragment fragment, boolean isChallenge, int type) {
        this.type = type;
        this.fragment = fragment;
        this.isChallenge = isChallenge;
    }

    /**
     * This shorter constructor fixes type at 0, the international card.
     */
    public SeriesGroupClickListener(boolean isChallenge, RalveVelFragment fragment) {
        this.type = 0;
        this.isChallenge = isChallenge;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // The directions passed here are friendly and challenge, with a null tournament
                // id.
                if (isChallenge)
                    CricketUtils.navigate(NavHostFragment.findNavController(fragment), new ActionToCalbeDexFragment(true, null, true, null));
                else
                    fragment.onSeriesGroupSelected("International", isChallenge);
                break;
            case 1:
                fragment.onSeriesGroupSelected("League", isChallenge);
                break;
            default:
                fragment.onSeriesGroupSelected("Women", isChallenge);
        }
    }
}
