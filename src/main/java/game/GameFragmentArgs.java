/*
 * Reads the game screen's five arguments from a Bundle into an immutable holder with getters.
 * There is no required-key check: missing keys read as 0 or false.
 */
package game;

import android.os.Bundle;

/**
 * Arguments of the game screen (GameFragment), as ActionToGameFragment writes them.
 */
public final class GameFragmentArgs {
    private final long seriesId;
    private final int matchNo;
    private final boolean showScorecard;
    private final boolean isNewInning;
    private final int inningNo;

    private GameFragmentArgs(long seriesId, int matchNo, boolean showScorecard, boolean isNewInning, int inningNo) {
        this.seriesId = seriesId;
        this.matchNo = matchNo;
        this.showScorecard = showScorecard;
        this.isNewInning = isNewInning;
        this.inningNo = inningNo;
    }

    /**
     * Key names must match those written by ActionToGameFragment. A misspelled key silently yields
     * 0 or false rather than an error.
     */
    public static GameFragmentArgs fromBundle(Bundle bundle) {
        return new GameFragmentArgs(bundle.getLong("seriesId"), bundle.getInt("matchNo"),
                bundle.getBoolean("showScorecard"), bundle.getBoolean("isNewInning"), bundle.getInt("inningNo"));
    }

    public long getSeriesId() { return seriesId; }

    public int getMatchNo() { return matchNo; }

    public boolean getShowScorecard() { return showScorecard; }

    /**
     * Named isNewInning rather than getIsNewInning, following the usual bean style for a boolean
     * with an "is" prefix.
     */
    public boolean isNewInning() { return isNewInning; }

    public int getInningNo() { return inningNo; }
}
