/*
 * Reports a failed leaderboard score submission as an analytics event with no parameters and
 * writes the exception's message to the debug log. One stateless instance is shared.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreSubmitFailureListener implements OnFailureListener {
   public static final ScoreSubmitFailureListener INSTANCE = new ScoreSubmitFailureListener();

   @Override
   public final void onFailure(Exception it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Creates the shared logger the same way getInstance does. The event reaches Firebase only
      // if firebaseAnalytics has been set on that logger.
      if (AnalyticsLogger.instance == null) {
         AnalyticsLogger.instance = new AnalyticsLogger(null);
      }

      AnalyticsLogger logger = AnalyticsLogger.instance;
      Intrinsics.checkNotNull(logger);
      logger.logEvent("play_games_player_score_submit_failed", null);
      CricketUtils.logDebug("Score submission failed " + it.getLocalizedMessage());
   }
}
