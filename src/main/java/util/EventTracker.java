package util;

import app.core.AnalyticsLogger;

/**
 * Logs the game screen's TrackedEvents through the app's analytics logger.
 */
public final class EventTracker {
    public static EventTracker instance;

    public EventTracker(Object unused) {
    }

    public final void track(TrackedEvent event) {
        AnalyticsLogger.getInstance().logEvent(event.eventName, null);
    }
}
