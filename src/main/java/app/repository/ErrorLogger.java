/*
 * Logs an exception by appending its message to a prefix builder that the caller supplies, which
 * mutates that builder, and then sends the combined text to debug logging.
 */
package app.repository;

import app.core.CricketUtils;

public final class ErrorLogger {
    public static void logError(Exception exception, StringBuilder prefix) {
        prefix.append(exception.getMessage());
        CricketUtils.logDebug(prefix.toString());
    }
}
