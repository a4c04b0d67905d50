/*
 * Immutable holder for the outcome of a series, match or inning: who won, follow-on state, top
 * teams, rewards and rematch terms. The constructor takes every field plus a defaultsMask whose
 * bits replace chosen arguments with defaults before anything is assigned. equals, hashCode and
 * toString all cover the 23 fields in declaration order.
 */
package app.cricket.dialogs;

import com.syrolio.clickcrick.model.SeriesTeamStats;

import java.util.ArrayList;

/**
 * Result details shown at the end of a series, match or inning.
 */
public final class EndOfSeriesMatchInning {
    /**
     * Compared by reference in equals and must be non-null for hashCode.
     */
    public final GameMode type;
    public final String bodyText;
    public final boolean isUserTeamWinner;
    /**
     * These three follow-on flags have different mask defaults: hasOpponentTeamEnforcedFollowOn
     * becomes true, while the other two become false.
     */
    public final boolean isFollowOnApplicable;
    public final boolean isUserTeamFollowOnDecision;
    public final boolean hasOpponentTeamEnforcedFollowOn;
    /**
     * Set to a new empty list when bit 0x40 is set, never to null. In equals it is compared
     * element by element.
     */
    public final ArrayList<SeriesTeamStats> topTeamInSeriesList;
    public final boolean showTopPlayerInTeam;
    /**
     * This field and the next three team fields default to null. They and winnerTeamImgUrl are the
     * only fields that hashCode treats as nullable.
     */
    public final String highlightTeamId;
    public final String winnerTeamId;
    public final String winnerTeamName;
    public final String loserTeamId;
    public final boolean canRematch;
    public final boolean isFriendlyMatch;
    /**
     * seriesType, tournamentId and the man-of-series name and image URL default to the empty
     * string, not null.
     */
    public final String seriesType;
    public final String tournamentId;
    public final String manOfSeriesOrMatch;
    public final String manOfSeriesOrMatchImgUrl;
    public final boolean isMatchDrawn;
    public final String winnerTeamImgUrl;
    /**
     * rewardedCoins is an int while coinsToRematch is a long; both default to zero.
     */
    public final int rewardedCoins;
    public final boolean isChallenge;
    public final long coinsToRematch;

    /**
     * Arguments at positions 0 to 2 (type, bodyText, isUserTeamWinner) have no default bit. Bit n
     * of defaultsMask, from 0x8 (n = 3) up to 0x400000 (n = 22), resets the argument at position
     * n. For example, a mask of 0x48 resets isFollowOnApplicable to false and topTeamInSeriesList
     * to a new empty list, while a mask of 0 keeps every argument as passed.
     */
    public EndOfSeriesMatchInning(GameMode type, String bodyText, boolean isUserTeamWinner, boolean isFollowOnApplicable, boolean isUserTeamFollowOnDecision, boolean hasOpponentTeamEnforcedFollowOn, ArrayList<SeriesTeamStats> topTeamInSeriesList, boolean showTopPlayerInTeam, String highlightTeamId, String winnerTeamId, String winnerTeamName, String loserTeamId, boolean canRematch, boolean isFriendlyMatch, String seriesType, String tournamentId, String manOfSeriesOrMatch, String manOfSeriesOrMatchImgUrl, boolean isMatchDrawn, String winnerTeamImgUrl, int rewardedCoins, boolean isChallenge, long coinsToRematch, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value
        if ((defaultsMask & 0x8) != 0) {
            isFollowOnApplicable = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            isUserTeamFollowOnDecision = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            // Unlike every other boolean default here, this one is true.
            hasOpponentTeamEnforcedFollowOn = true;
        }
        if ((defaultsMask & 0x40) != 0) {
            // Each defaulted instance gets its own fresh list, so no two share one.
            topTeamInSeriesList = new ArrayList<>();
        }
        if ((defaultsMask & 0x80) != 0) {
            showTopPlayerInTeam = false;
        }
        if ((defaultsMask & 0x100) != 0) {
            highlightTeamId = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            winnerTeamId = null;
        }
        if ((defaultsMask & 0x400) != 0) {
            winnerTeamName = null;
        }
        if ((defaultsMask & 0x800) != 0) {
            loserTeamId = null;
        }
        if ((defaultsMask & 0x1000) != 0) {
            canRematch = false;
        }
        if ((defaultsMask & 0x2000) != 0) {
            isFriendlyMatch = false;
        }
        if ((defaultsMask & 0x4000) != 0) {
            seriesType = "";
        }
        if ((defaultsMask & 0x8000) != 0) {
            tournamentId = "";
        }
        if ((defaultsMask & 0x10000) != 0) {
            manOfSeriesOrMatch = "";
        }
        if ((defaultsMask & 0x20000) != 0) {
            manOfSeriesOrMatchImgUrl = "";
        }
        if ((defaultsMask & 0x40000) != 0) {
            isMatchDrawn = false;
        }
        if ((defaultsMask & 0x80000) != 0) {
            winnerTeamImgUrl = "";
        }
        if ((defaultsMask & 0x100000) != 0) {
            rewardedCoins = 0;
        }
        if ((defaultsMask & 0x200000) != 0) {
            isChallenge = false;
        }
        if ((defaultsMask & 0x400000) != 0) {
            coinsToRematch = 0L;
        }
        // Fields are assigned only after all defaults are applied, so the final fields hold the
        // replaced values.
        this.type = type;
        this.bodyText = bodyText;
        this.isUserTeamWinner = isUserTeamWinner;
        this.isFollowOnApplicable = isFollowOnApplicable;
        this.isUserTeamFollowOnDecision = isUserTeamFollowOnDecision;
        this.hasOpponentTeamEnforcedFollowOn = hasOpponentTeamEnforcedFollowOn;
        this.topTeamInSeriesList = topTeamInSeriesList;
        this.showTopPlayerInTeam = showTopPlayerInTeam;
        this.highlightTeamId = highlightTeamId;
        this.winnerTeamId = winnerTeamId;
        this.winnerTeamName = winnerTeamName;
        this.loserTeamId = loserTeamId;
        this.canRematch = canRematch;
        this.isFriendlyMatch = isFriendlyMatch;
        this.seriesType = seriesType;
        this.tournamentId = tournamentId;
        this.manOfSeriesOrMatch = manOfSeriesOrMatch;
        this.manOfSeriesOrMatchImgUrl = manOfSeriesOrMatchImgUrl;
        this.isMatchDrawn = isMatchDrawn;
        this.winnerTeamImgUrl = winnerTeamImgUrl;
        this.rewardedCoins = rewardedCoins;
        this.isChallenge = isChallenge;
        this.coinsToRematch = coinsToRematch;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Primitives and
     * type use ==. Reference fields use Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndOfSeriesMatchInning)) return false;
        EndOfSeriesMatchInning endOfSeriesMatchInning = (EndOfSeriesMatchInning) other;
        boolean byType = (this.type != endOfSeriesMatchInning.type);
        if (byType) {
            return false;
        }
        boolean byBodyText = (!kotlin.jvm.internal.Intrinsics.areEqual(this.bodyText, endOfSeriesMatchInning.bodyText));
        if (byBodyText) {
            return false;
        }
        boolean byIsUserTeamWinner = (this.isUserTeamWinner != endOfSeriesMatchInning.isUserTeamWinner);
        if (byIsUserTeamWinner) {
            return false;
        }
        boolean byIsFollowOnApplicable = (this.isFollowOnApplicable != endOfSeriesMatchInning.isFollowOnApplicable);
        if (byIsFollowOnApplicable) {
            return false;
        }
        boolean byIsUserTeamFollowOnDecision = (this.isUserTeamFollowOnDecision != endOfSeriesMatchInning.isUserTeamFollowOnDecision);
        if (byIsUserTeamFollowOnDecision) {
            return false;
        }
        boolean byHasOpponentTeamEnforcedFollowOn = (this.hasOpponentTeamEnforcedFollowOn != endOfSeriesMatchInning.hasOpponentTeamEnforcedFollowOn);
        if (byHasOpponentTeamEnforcedFollowOn) {
            return false;
        }
        // ArrayList equality requires equal elements in the same order, so the same teams in a
        // different order make the objects unequal.
        boolean byTopTeamInSeriesList = (!kotlin.jvm.internal.Intrinsics.areEqual(this.topTeamInSeriesList, endOfSeriesMatchInning.topTeamInSeriesList));
        if (byTopTeamInSeriesList) {
            return false;
        }
        boolean byShowTopPlayerInTeam = (this.showTopPlayerInTeam != endOfSeriesMatchInning.showTopPlayerInTeam);
        if (byShowTopPlayerInTeam) {
            return false;
        }
        boolean byHighlightTeamId = (!kotlin.jvm.internal.Intrinsics.areEqual(this.highlightTeamId, endOfSeriesMatchInning.highlightTeamId));
        if (byHighlightTeamId) {
            return false;
        }
        boolean byWinnerTeamId = (!kotlin.jvm.internal.Intrinsics.areEqual(this.winnerTeamId, endOfSeriesMatchInning.winnerTeamId));
        if (byWinnerTeamId) {
            return false;
        }
        boolean byWinnerTeamName = (!kotlin.jvm.internal.Intrinsics.areEqual(this.winnerTeamName, endOfSeriesMatchInning.winnerTeamName));
        if (byWinnerTeamName) {
            return false;
        }
        boolean byLoserTeamId = (!kotlin.jvm.internal.Intrinsics.areEqual(this.loserTeamId, endOfSeriesMatchInning.loserTeamId));
        if (byLoserTeamId) {
            return false;
        }
        boolean byCanRematch = (this.canRematch != endOfSeriesMatchInning.canRematch);
        if (byCanRematch) {
            return false;
        }
        boolean byIsFriendlyMatch = (this.isFriendlyMatch != endOfSeriesMatchInning.isFriendlyMatch);
        if (byIsFriendlyMatch) {
            return false;
        }
        boolean bySeriesType = (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesType, endOfSeriesMatchInning.seriesType));
        if (bySeriesType) {
            return false;
        }
        boolean byTournamentId = (!kotlin.jvm.internal.Intrinsics.areEqual(this.tournamentId, endOfSeriesMatchInning.tournamentId));
        if (byTournamentId) {
            return false;
        }
        boolean byManOfSeriesOrMatch = (!kotlin.jvm.internal.Intrinsics.areEqual(this.manOfSeriesOrMatch, endOfSeriesMatchInning.manOfSeriesOrMatch));
        if (byManOfSeriesOrMatch) {
            return false;
        }
        boolean byManOfSeriesOrMatchImgUrl = (!kotlin.jvm.internal.Intrinsics.areEqual(this.manOfSeriesOrMatchImgUrl, endOfSeriesMatchInning.manOfSeriesOrMatchImgUrl));
        if (byManOfSeriesOrMatchImgUrl) {
            return false;
        }
        boolean byIsMatchDrawn = (this.isMatchDrawn != endOfSeriesMatchInning.isMatchDrawn);
        if (byIsMatchDrawn) {
            return false;
        }
        boolean byWinnerTeamImgUrl = (!kotlin.jvm.internal.Intrinsics.areEqual(this.winnerTeamImgUrl, endOfSeriesMatchInning.winnerTeamImgUrl));
        if (byWinnerTeamImgUrl) {
            return false;
        }
        boolean byRewardedCoins = (this.rewardedCoins != endOfSeriesMatchInning.rewardedCoins);
        if (byRewardedCoins) {
            return false;
        }
        boolean byIsChallenge = (this.isChallenge != endOfSeriesMatchInning.isChallenge);
        if (byIsChallenge) {
            return false;
        }
        // Reaching this check means all 22 earlier fields matched.
        return this.coinsToRematch == endOfSeriesMatchInning.coinsToRematch;
    }

    /**
     * Folds each field in declaration order as result = (result + h) * 31, counting booleans as 1
     * or 0. Only five nullable fields hash as 0 when null: highlightTeamId, winnerTeamId,
     * winnerTeamName, loserTeamId and winnerTeamImgUrl. So type, bodyText, the list and the four
     * other strings must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.type.hashCode() * 31;
        result = (result + this.bodyText.hashCode()) * 31;
        result = (result + (this.isUserTeamWinner ? 1 : 0)) * 31;
        result = (result + (this.isFollowOnApplicable ? 1 : 0)) * 31;
        result = (result + (this.isUserTeamFollowOnDecision ? 1 : 0)) * 31;
        result = (result + (this.hasOpponentTeamEnforcedFollowOn ? 1 : 0)) * 31;
        result = (result + this.topTeamInSeriesList.hashCode()) * 31;
        result = (result + (this.showTopPlayerInTeam ? 1 : 0)) * 31;
        result = (result + (this.highlightTeamId == null ? 0 : this.highlightTeamId.hashCode())) * 31;
        result = (result + (this.winnerTeamId == null ? 0 : this.winnerTeamId.hashCode())) * 31;
        result = (result + (this.winnerTeamName == null ? 0 : this.winnerTeamName.hashCode())) * 31;
        result = (result + (this.loserTeamId == null ? 0 : this.loserTeamId.hashCode())) * 31;
        result = (result + (this.canRematch ? 1 : 0)) * 31;
        result = (result + (this.isFriendlyMatch ? 1 : 0)) * 31;
        result = (result + this.seriesType.hashCode()) * 31;
        result = (result + this.tournamentId.hashCode()) * 31;
        result = (result + this.manOfSeriesOrMatch.hashCode()) * 31;
        result = (result + this.manOfSeriesOrMatchImgUrl.hashCode()) * 31;
        result = (result + (this.isMatchDrawn ? 1 : 0)) * 31;
        // Adds winnerTeamImgUrl and rewardedCoins in one step, with the coins added as their plain
        // int value.
        result = ((result + (this.winnerTeamImgUrl == null ? 0 : this.winnerTeamImgUrl.hashCode())) * 31 + this.rewardedCoins) * 31;
        result = (result + (this.isChallenge ? 1 : 0)) * 31;
        // Folds the long's upper 32 bits into the lower ones. A coinsToRematch of 4294967296 (1L
        // << 32) contributes 1, and 5 contributes 5.
        return result + (int) (this.coinsToRematch ^ this.coinsToRematch >>> 32);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order inside EndOfSeriesMatchInning(...); null
        // references print as null.
        return ("EndOfSeriesMatchInning(type=" + this.type + ", bodyText=" + this.bodyText + ", isUserTeamWinner=" + this.isUserTeamWinner + ", isFollowOnApplicable=" + this.isFollowOnApplicable + ", isUserTeamFollowOnDecision=" + this.isUserTeamFollowOnDecision + ", hasOpponentTeamEnforcedFollowOn=" + this.hasOpponentTeamEnforcedFollowOn + ", topTeamInSeriesList=" + this.topTeamInSeriesList + ", showTopPlayerInTeam=" + this.showTopPlayerInTeam + ", highlightTeamId=" + this.highlightTeamId + ", winnerTeamId=" + this.winnerTeamId + ", winnerTeamName=" + this.winnerTeamName + ", loserTeamId=" + this.loserTeamId + ", canRematch=" + this.canRematch + ", isFriendlyMatch=" + this.isFriendlyMatch + ", seriesType=" + this.seriesType + ", tournamentId=" + this.tournamentId + ", manOfSeriesOrMatch=" + this.manOfSeriesOrMatch + ", manOfSeriesOrMatchImgUrl=" + this.manOfSeriesOrMatchImgUrl + ", isMatchDrawn=" + this.isMatchDrawn + ", winnerTeamImgUrl=" + this.winnerTeamImgUrl + ", rewardedCoins=" + this.rewardedCoins + ", isChallenge=" + this.isChallenge + ", coinsToRematch=" + this.coinsToRematch + ')');
    }
}
