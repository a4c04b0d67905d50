// Stand-in for com.google.android.gms.games.leaderboard.ScoreSubmissionData (play-services-games, not served).
package com.google.android.gms.games.leaderboard;

public class ScoreSubmissionData {
    private final String leaderboardId;
    private final long rawScore;

    public ScoreSubmissionData(String leaderboardId, long rawScore) {
        this.leaderboardId = leaderboardId;
        this.rawScore = rawScore;
    }

    public String getLeaderboardId() { return leaderboardId; }

    public long getRawScore() { return rawScore; }
}
