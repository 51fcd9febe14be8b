/*
 * Static Logcat helpers under one app tag, except warn, which takes the caller's tag.
 */
package logging;

import android.util.Log;

public class Logger {
    private static final String TAG = "Intercheck";

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is returned as is, so "100%" logs unchanged; debug("%d
        // drugs", 3) logs "3 drugs".
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
