package dialogs;

import app.cricket.dialogs.EventLogger;

/**
 * The remove-ads offer reads its activity from the shared EventLogger, which MainActivity fills.
 */
public final class DialogHelper {

  public static EventLogger getInstance() {
    if (EventLogger.instance == null) {
      EventLogger.instance = new EventLogger(null);
    }
    return EventLogger.instance;
  }
}
