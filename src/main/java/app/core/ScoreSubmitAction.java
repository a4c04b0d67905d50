package app.core;

import com.google.android.gms.tasks.Task;
import Task;
import h9.v_2;
import h9.k_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoreSubmitAction extends Lambda implements Function1 {
   public final GameServicesHelper this$0;
   public final String $userId;

   public ScoreSubmitAction(GameServicesHelper helper, String userId) {
      super(1);
      this.this$0 = helper;
      this.$userId = userId;
   }

   // Submits 1 when there is no previous score, otherwise the previous score plus one.
   @Override
   public Object invoke(Object task) {
      // A null result means there is no previous score.
      Object previousScore = ((f8.b_2) task).a;
      if (previousScore == null) {
         // With no leaderboardsClient, nothing is submitted on either branch.
         f8.h_2 client = this.this$0.leaderboardsClient;
         if (client != null) {
            // The first submission's failures go to ScoreSubmitFailureReporter, not
            // ScoreSubmitFailureListener.
            i_2<i8.d_2> submission = ((v8.g_2) client).g(this.$userId, 1L);
            if (submission != null) {
               ScoreSubmitFailureReporter reporter = ScoreSubmitFailureReporter.INSTANCE;
               ((v_2) submission).g(k_2.a, reporter);
            }
         }
      } else {
         Intrinsics.checkNotNull(previousScore);
         // For example, a previous score of 41 submits 42.
         long newScore = ((i8.a_2) previousScore).l1() + 1L;
         f8.h_2 client = this.this$0.leaderboardsClient;
         if (client != null) {
            i_2<i8.d_2> submission = ((v8.g_2) client).g(this.$userId, newScore);
            if (submission != null) {
               ScoreSubmitFailureListener listener = ScoreSubmitFailureListener.INSTANCE;
               ((v_2) submission).g(k_2.a, listener);
            }
         }

         // Only this branch logs; a first submission of 1 is not logged.
         CricketUtils.logDebug("New score " + newScore);
      }

      return Unit.INSTANCE;
   }
}
