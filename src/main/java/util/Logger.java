package util;

import app.core.CricketUtils;

/**
 * The game screen's lifecycle log.
 */
public final class Logger {
    public static void log(String text) {
        CricketUtils.logDebug(text);
    }
}
