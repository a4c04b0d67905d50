/*
 * Immutable value holder for one dismissed batsman: who was out and to which bowler, the runs and
 * balls faced, who bats next, flags for the batting side and a revival option, and the dismissal
 * kind as both an enum and text. The constructor rejects null for each of the seven reference
 * fields. Because of that, equals, hashCode and toString use those fields without null guards.
 * Equality and hashing both cover all eleven fields in declaration order.
 */
package app.cricket.dialogs;

import kotlin.jvm.internal.Intrinsics;

public final class FallOfWicket {

    public final String batsmanName;
    public final String batsmanImgUrl;
    public final String bowlerName;
    public final int runsScored;
    public final int ballsFaced;
    public final String nextBatsmanName;
    public final String nextBatsmanImgUrl;
    public final boolean isUserTeamBatting;
    public final boolean showRevivalOption;
    /**
     * The enum and dismissalTypeText are stored independently, so a caller can pass text that does
     * not match the enum.
     */
    public final DismissalType dismissalType;
    public final String dismissalTypeText;

    /**
     * Each check throws NullPointerException naming the offending parameter before any field is
     * assigned, so no partly filled instance is ever returned.
     */
    public FallOfWicket(String batsmanName, String batsmanImgUrl, String bowlerName, int runsScored, int ballsFaced, String nextBatsmanName, String nextBatsmanImgUrl, boolean isUserTeamBatting, boolean showRevivalOption, DismissalType dismissalType, String dismissalTypeText) {
        Intrinsics.checkNotNullParameter(batsmanName, "batsmanName");
        Intrinsics.checkNotNullParameter(batsmanImgUrl, "batsmanImgUrl");
        Intrinsics.checkNotNullParameter(bowlerName, "bowlerName");
        Intrinsics.checkNotNullParameter(nextBatsmanName, "nextBatsmanName");
        Intrinsics.checkNotNullParameter(nextBatsmanImgUrl, "nextBatsmanImgUrl");
        Intrinsics.checkNotNullParameter(dismissalType, "dismissalType");
        Intrinsics.checkNotNullParameter(dismissalTypeText, "dismissalTypeText");
        this.batsmanName = batsmanName;
        this.batsmanImgUrl = batsmanImgUrl;
        this.bowlerName = bowlerName;
        this.runsScored = runsScored;
        this.ballsFaced = ballsFaced;
        this.nextBatsmanName = nextBatsmanName;
        this.nextBatsmanImgUrl = nextBatsmanImgUrl;
        this.isUserTeamBatting = isUserTeamBatting;
        this.showRevivalOption = showRevivalOption;
        this.dismissalType = dismissalType;
        this.dismissalTypeText = dismissalTypeText;
    }

    /**
     * Compares fields one by one and returns false at the first mismatch. The enum is compared by
     * reference, which is correct because each constant exists only once.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FallOfWicket)) {
            return false;
        }
        FallOfWicket other = (FallOfWicket) object;
        if (!Intrinsics.areEqual(this.batsmanName, other.batsmanName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batsmanImgUrl, other.batsmanImgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bowlerName, other.bowlerName)) {
            return false;
        }
        if (this.runsScored != other.runsScored) {
            return false;
        }
        if (this.ballsFaced != other.ballsFaced) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextBatsmanName, other.nextBatsmanName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextBatsmanImgUrl, other.nextBatsmanImgUrl)) {
            return false;
        }
        if (this.isUserTeamBatting != other.isUserTeamBatting) {
            return false;
        }
        if (this.showRevivalOption != other.showRevivalOption) {
            return false;
        }
        if (this.dismissalType != other.dismissalType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissalTypeText, other.dismissalTypeText)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual multiply-by-31 fold: each field's hash is added, then the running total is
     * multiplied by 31 before the next field. Booleans add 1 or 0, so flipping only
     * showRevivalOption changes the result by 31*31 = 961 (mod 2^32), because two more fields
     * follow it. The enum adds its identity hash, so results can differ between process runs and
     * should not be persisted.
     */
    @Override
    public int hashCode() {
        int result = this.batsmanName.hashCode();
        return (((((((((((((((((((result * 31) + this.batsmanImgUrl.hashCode()) * 31) + this.bowlerName.hashCode()) * 31) + this.runsScored) * 31) + this.ballsFaced) * 31) + this.nextBatsmanName.hashCode()) * 31) + this.nextBatsmanImgUrl.hashCode()) * 31) + (this.isUserTeamBatting ? 1 : 0)) * 31) + (this.showRevivalOption ? 1 : 0)) * 31) + this.dismissalType.hashCode()) * 31) + this.dismissalTypeText.hashCode();
    }

    /**
     * Produces data-class style text such as FallOfWicket(batsmanName=..., runsScored=12, ...),
     * with fields in declaration order.
     */
    @Override
    public String toString() {
        return "FallOfWicket(batsmanName=" + this.batsmanName + ", batsmanImgUrl=" + this.batsmanImgUrl + ", bowlerName=" + this.bowlerName + ", runsScored=" + this.runsScored + ", ballsFaced=" + this.ballsFaced + ", nextBatsmanName=" + this.nextBatsmanName + ", nextBatsmanImgUrl=" + this.nextBatsmanImgUrl + ", isUserTeamBatting=" + this.isUserTeamBatting + ", showRevivalOption=" + this.showRevivalOption + ", dismissalType=" + this.dismissalType + ", dismissalTypeText=" + this.dismissalTypeText + ')';
    }
}
