/*
 * Thin wrapper over Android Log that builds tags with a fixed prefix and formats messages only
 * when the tag is loggable at the requested level.
 */
package app.util.log;

import android.os.Build;
import android.util.Log;

import app.listeners.Strings;

public final class Logger {
    public static void debug(String name, String str, Object obj) {
        String tag = tag(name);
        // Checking first skips String.format when debug output is off.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(str, new Object[]{obj}));
        }
    }

    public static void debugArgs(String name, String str, Object... obj) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(str, obj));
        }
    }

    public static void error(String name, String str, Throwable tr) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, str, tr);
        }
    }

    /**
     * On releases before API 24 the tag is capped at 23 characters, which those releases require;
     * a 30-character tag keeps only its first 23.
     */
    public static String tag(String str) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Strings.concat("TRuntime.", str);
        }
        String tagBuilder = Strings.concat("TRuntime.", str);
        if (tagBuilder.length() > 23) {
            tagBuilder = tagBuilder.substring(0, 23);
        }
        return tagBuilder;
    }

    public static void info(String name, String str, Object obj) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(str, new Object[]{obj}));
        }
    }
}
