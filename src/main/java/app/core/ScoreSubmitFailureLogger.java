/*
 * Reports a failed Play Games score submission as an analytics event and writes the exception's
 * localized message to the debug log; one shared INSTANCE serves as the listener.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreSubmitFailureLogger implements OnFailureListener {

    public static final ScoreSubmitFailureLogger INSTANCE = new ScoreSubmitFailureLogger();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (AnalyticsLogger.instance == null)
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        AnalyticsLogger analyticLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticLogger);
        analyticLogger.logEvent("play_games_player_score_submit_failed", null);
        // String concatenation turns a null localized message into the text null.
        CricketUtils.logDebug("Score submission failed " + it.getLocalizedMessage());
    }
}
