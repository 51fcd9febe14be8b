/*
 * Thin wrappers over Android's Log.e. The overloads with no tag use the fixed TAG; the others pass
 * the caller's tag, and logError matches log(tag, message, error).
 */
package utils;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "Intercheck";

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
