/*
 * Process-wide logger, reached through getLogger, that sends debug and warning messages to Logcat
 * under one fixed tag.
 */
package diagnostics;

import android.util.Log;

public final class DiagnosticLogger {
    private static final String TAG = "Diagnostics";
    private static final DiagnosticLogger LOGGER = new DiagnosticLogger();

    public static DiagnosticLogger getLogger() {
        return LOGGER;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }
}
