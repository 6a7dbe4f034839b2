/*
 * Runs every submitted task asynchronously on the main thread by posting it to a Handler bound to
 * the main looper.
 */
package exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor selected by kind. Kind 22, the only one used here, runs each task on the main looper.
 */
public final class Dispatcher implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable task) {
        // Posting only queues the task, so even a call made on the main thread returns before the
        // task runs.
        this.handler.post(task);
    }
}
