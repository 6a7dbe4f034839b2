/*
 * Holds one shared MAIN instance, built when the class loads around a new Dispatcher; each
 * instance keeps only the Dispatcher it is given.
 */
package api;

import android.os.Looper;

import exec.Dispatcher;

public final class MainExecutor {
    public static final MainExecutor MAIN;
    public final Dispatcher executor;

    static {
        Dispatcher dispatcher = new Dispatcher(22);
        MAIN = new MainExecutor(dispatcher, Looper.getMainLooper());
    }

    public MainExecutor(Dispatcher executor, Looper looper) {
        this.executor = executor;
    }
}
