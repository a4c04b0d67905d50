package navargs;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrolio.clickcrick.R;

/**
 * Actions of the matches tab. The tab lives inside the series home screen, so the actions start
 * from seriesHomeFragment in the graph.
 */
public final class SeriesMatchesFragmentDirections {
    private SeriesMatchesFragmentDirections() {
    }

    /** Opens the game screen of a match, on its scorecard when showScorecard is set. */
    public static NavDirections actionMatchScorecard(long seriesId, int matchNo, boolean showScorecard, boolean isNewInning, int inningNo) {
        Bundle bundle = new Bundle();
        bundle.putLong("seriesId", seriesId);
        bundle.putInt("matchNo", matchNo);
        bundle.putBoolean("showScorecard", showScorecard);
        bundle.putBoolean("isNewInning", isNewInning);
        bundle.putInt("inningNo", inningNo);
        return new Action(R.id.action_seriesHomeFragment_to_gameFragment, bundle);
    }

    /** Starts a match: the squad for it is picked first. */
    public static NavDirections actionMatch(long seriesId, int matchNo) {
        Bundle bundle = new Bundle();
        bundle.putLong("seriesId", seriesId);
        bundle.putInt("matchNo", matchNo);
        return new Action(R.id.action_seriesHomeFragment_to_welroBexFragment, bundle);
    }

    /** Opens the rename screen; its challengeId is the series id. */
    public static NavDirections actionRename(long seriesId) {
        Bundle bundle = new Bundle();
        bundle.putLong("challengeId", seriesId);
        return new Action(R.id.action_seriesHomeFragment_to_renamePlayerFragment, bundle);
    }

    private static final class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
