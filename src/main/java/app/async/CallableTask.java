package app.async;

import java.util.concurrent.Callable;

// Runs the callable and reports its result or failure to the callback.
final class CallableTask implements Runnable {

    private final TaskCallback callback;
    private final Callable task;

    CallableTask(TaskCallback callback, Callable task) {
        this.callback = callback;
        this.task     = task;
    }

    @Override
    public final void run() {
        // An exception thrown by onSuccess is also caught here and reported again through onError.
        try {
            callback.onSuccess(task.call());
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
