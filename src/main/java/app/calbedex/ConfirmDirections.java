/*
 * Carries the chosen series to the team-select screen as a navigation action with three arguments.
 */
package app.calbedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

/**
 * From series select to team select with the new series: seriesId, isFriendly, isChallenge.
 */
public final class ConfirmDirections implements NavDirections {
    public final long seriesId;
    public final boolean isFriendly;
    public final boolean isChallenge;

    public ConfirmDirections(long seriesId, boolean isFriendly, boolean isChallenge) {
        this.seriesId = seriesId;
        this.isFriendly = isFriendly;
        this.isChallenge = isChallenge;
    }

    @Override
    public int getActionId() {
        return R.id.action_calbeDexFragment_to_teamSelectFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle on each call, under the keys seriesId, isFriendly and isChallenge; the
        // destination finds its arguments under these exact keys.
        Bundle bundle = new Bundle();
        bundle.putLong("seriesId", seriesId);
        bundle.putBoolean("isFriendly", isFriendly);
        bundle.putBoolean("isChallenge", isChallenge);
        return bundle;
    }
}
