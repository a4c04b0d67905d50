/*
 * Reports a failed Play Games achievement unlock as an analytics event; the exception is only
 * null-checked, and one shared INSTANCE serves every registration.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementFailureListener implements OnFailureListener {

    public static final AchievementFailureListener INSTANCE = new AchievementFailureListener();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Creates the shared logger on first use so the event below has a target.
        if (AnalyticsLogger.instance == null)
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        AnalyticsLogger analyticLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticLogger);
        analyticLogger.logEvent("play_games_achievement_unlock_failed", null);
    }
}
