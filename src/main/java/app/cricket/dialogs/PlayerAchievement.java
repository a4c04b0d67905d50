/*
 * Immutable record of one player's milestone, either batting (runs and balls) or bowling
 * (wickets), with value equality, hashing and toString over all six fields.
 */
package app.cricket.dialogs;

public final class PlayerAchievement {
    public final String playerName;
    public final String playerImgUrl;
    public final boolean isBattingAchievement;
    public final int runsScored;
    public final int ballsFaced;
    public final int wicketsTaken;

    public PlayerAchievement(String playerName, String playerImgUrl, boolean isBattingAchievement, int runsScored, int ballsFaced, int wicketsTaken) {
        this.playerName = playerName;
        this.playerImgUrl = playerImgUrl;
        this.isBattingAchievement = isBattingAchievement;
        this.runsScored = runsScored;
        this.ballsFaced = ballsFaced;
        this.wicketsTaken = wicketsTaken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayerAchievement)) return false;

        PlayerAchievement that = (PlayerAchievement) obj;
        // playerName and playerImgUrl must be non-null on this object, since equals and hashCode
        // call methods on them; a null in the other object just makes them unequal.
        if (!playerName.equals(that.playerName)) return false;
        if (!playerImgUrl.equals(that.playerImgUrl)) return false;
        // All counts are compared even when they do not apply to the achievement kind, so two
        // batting records with different wicketsTaken are unequal.
        if (isBattingAchievement != that.isBattingAchievement) return false;
        if (runsScored != that.runsScored) return false;
        if (ballsFaced != that.ballsFaced) return false;
        return wicketsTaken == that.wicketsTaken;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 31 multiplier in declaration order, booleans as 1 or 0,
        // matching the fields equals compares.
        int result = playerName.hashCode();
        result = 31 * result + playerImgUrl.hashCode();
        result = 31 * result + (isBattingAchievement ? 1 : 0);
        result = 31 * result + runsScored;
        result = 31 * result + ballsFaced;
        result = 31 * result + wicketsTaken;
        return result;
    }

    @Override
    public String toString() {
        return "PlayerAchievement(" +
                "playerName=" + playerName +
                ", playerImgUrl=" + playerImgUrl +
                ", isBattingAchievement=" + isBattingAchievement +
                ", runsScored=" + runsScored +
                ", ballsFaced=" + ballsFaced +
                ", wicketsTaken=" + wicketsTaken +
                ')';
    }

}
