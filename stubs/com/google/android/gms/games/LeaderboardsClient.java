// Stand-in for com.google.android.gms.games.LeaderboardsClient (play-services-games, not served):
// keeps the player's best score per leaderboard in memory; the leaderboards screen is a plain
// intent with nothing behind it.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LeaderboardsClient {
    private static final Map<String, Long> best = new ConcurrentHashMap<>();
    private final Context context;

    LeaderboardsClient(Context context) {
        this.context = context;
    }

    /** Stand-in only: the best score submitted to each leaderboard so far. */
    public static Map<String, Long> getScoresForTests() { return best; }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS").setPackage(context.getPackageName()));
    }

    public void submitScore(String leaderboardId, long score) { submitScoreImmediate(leaderboardId, score); }

    public void submitScore(String leaderboardId, long score, String scoreTag) { submitScoreImmediate(leaderboardId, score, scoreTag); }

    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        return submitScoreImmediate(leaderboardId, score, "");
    }

    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score, String scoreTag) {
        // Keeps the larger score per board even where lower is better, and ignores the score tag.
        best.merge(leaderboardId, score, Math::max);
        return Tasks.forResult(new ScoreSubmissionData(leaderboardId, score));
    }

    /**
     * Span and collection are ignored here, so the all-time best comes back whatever window is
     * asked for.
     */
    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int leaderboardCollection) {
        Long score = best.get(leaderboardId);
        return Tasks.forResult(new AnnotatedData<>(score == null ? null : new LeaderboardScore(score)));
    }
}
