/*
 * Raises a Play Games leaderboard score by one. It is invoked with the previously loaded score and
 * submits 1 when there is none, or the old raw score plus one otherwise, through the helper's
 * leaderboardsClient. Each branch attaches its own failure listener, which runs on the main
 * thread.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoreSubmitAction extends Lambda implements Function1 {
   public final GameServicesHelper this$0;
   /**
    * Passed as the leaderboard identifier argument of submitScoreImmediate.
    */
   public final String $userId;

   public ScoreSubmitAction(GameServicesHelper helper, String userId) {
      super(1);
      this.this$0 = helper;
      this.$userId = userId;
   }

   // Submits 1 when there is no previous score, otherwise the previous score plus one.
   @Override
   public Object invoke(Object task) {
      // The argument must be an AnnotatedData<LeaderboardScore>; any other type makes this cast
      // throw ClassCastException.
      Object previousScore = ((AnnotatedData<LeaderboardScore>) task).get();
      if (previousScore == null) {
         LeaderboardsClient client = this.this$0.leaderboardsClient;
         // When leaderboardsClient is null nothing is submitted, in either branch.
         if (client != null) {
            // The first submission's failures go to ScoreSubmitFailureLogger, not
            // ScoreSubmitFailureListener.
            Task<ScoreSubmissionData> submission = client.submitScoreImmediate(this.$userId, 1L);
            if (submission != null) {
               submission.addOnFailureListener(TaskExecutors.MAIN_THREAD, ScoreSubmitFailureLogger.INSTANCE);
            }
         }
      } else {
         Intrinsics.checkNotNull(previousScore);
         // For example, a previous raw score of 41 leads to a submission of 42.
         long newScore = ((LeaderboardScore) previousScore).getRawScore() + 1L;
         LeaderboardsClient client = this.this$0.leaderboardsClient;
         if (client != null) {
            Task<ScoreSubmissionData> submission = client.submitScoreImmediate(this.$userId, newScore);
            if (submission != null) {
               ScoreSubmitFailureListener listener = ScoreSubmitFailureListener.INSTANCE;
               submission.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
            }
         }

         // This is logged even when no client was there to submit.
         CricketUtils.logDebug("New score " + newScore);
      }

      return Unit.INSTANCE;
   }
}
