/*
 * Immutable value bundling new-ball state: how far off the new ball is, whether the user's team is
 * bowling, and whether the opponent has taken it. Equality, hashing and toString all cover these
 * three fields.
 */
package app.cricket.dialogs;

public final class NewBall {
    public final int ballDueIn;
    public final boolean isUserTeamBowling;
    public final boolean hasOpponentTeamTakenNewBall;

    public NewBall(int ballDueIn, boolean isUserTeamBowling, boolean hasOpponentTeamTakenNewBall) {
        this.ballDueIn = ballDueIn;
        this.isUserTeamBowling = isUserTeamBowling;
        this.hasOpponentTeamTakenNewBall = hasOpponentTeamTakenNewBall;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NewBall)) return false;

        NewBall that = (NewBall) obj;
        if (ballDueIn != that.ballDueIn) return false;
        if (isUserTeamBowling != that.isUserTeamBowling) return false;
        return hasOpponentTeamTakenNewBall == that.hasOpponentTeamTakenNewBall;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash with booleans as 1 or 0; for example, (3, true, false) gives
        // 3, then 31*3+1 = 94, then 31*94+0 = 2914.
        int result = ballDueIn;
        result = 31 * result + (isUserTeamBowling ? 1 : 0);
        result = 31 * result + (hasOpponentTeamTakenNewBall ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewBall(" +
                "ballDueIn=" + ballDueIn +
                ", isUserTeamBowling=" + isUserTeamBowling +
                ", hasOpponentTeamTakenNewBall=" + hasOpponentTeamTakenNewBall +
                ')';
    }
}
