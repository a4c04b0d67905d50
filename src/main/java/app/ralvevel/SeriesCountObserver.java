/*
 * LiveData observer that shows one of three series count badges on a RalveVelFragment, the badge
 * picked by the type given at construction. A positive count makes the layout visible and sets its
 * text and an accessibility description naming the group. A null, zero or negative count hides the
 * layout.
 */
package app.ralvevel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.syrolio.clickcrick.screens.ralvevel.RalveVelFragment;

public final class SeriesCountObserver implements Observer {

    // 0: international, 1: league, otherwise women
    public final int type;
    public final RalveVelFragment fragment;

    public SeriesCountObserver(RalveVelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object it) {
        switch (type) {
            case 0: {
                // The cast assumes the observed LiveData holds Integer values; any other value
                // type throws ClassCastException.
                Integer count = (Integer) it;
                // INVISIBLE keeps the layout's space, so surrounding views do not shift when a
                // count drops to zero.
                if (count != null && count > 0) {
                    fragment.binding.internationalCountLayout.setVisibility(View.VISIBLE);
                    // For a count of 3 the description reads "You have 3 series in progress in
                    // international".
                    fragment.binding.internationalCountLayout.setContentDescription("You have " + count.toString() + " series in progress in international");
                    fragment.binding.internationalCount.setText(count.toString());
                } else fragment.binding.internationalCountLayout.setVisibility(View.INVISIBLE);
            }
            break;
            case 1: {
                Integer count = (Integer) it;
                if (count != null && count > 0) {
                    fragment.binding.leagueCountLayout.setVisibility(View.VISIBLE);
                    fragment.binding.leagueCountLayout.setContentDescription("You have " + count.toString() + " series in progress in league");
                    fragment.binding.leagueCount.setText(count.toString());
                } else fragment.binding.leagueCountLayout.setVisibility(View.INVISIBLE);
            }
            break;
            default: {
                Integer count = (Integer) it;
                if (count != null && count > 0) {
                    fragment.binding.womenCountLayout.setVisibility(View.VISIBLE);
                    fragment.binding.womenCountLayout.setContentDescription("You have " + count.toString() + " series in progress in Women");
                    fragment.binding.womenCount.setText(count.toString());
                } else fragment.binding.womenCountLayout.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }

}
