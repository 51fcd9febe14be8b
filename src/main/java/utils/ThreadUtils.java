package utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() { }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it to the main looper.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
