/*
 * A process-wide singleton over the private sign-in SharedPreferences file. getInstance creates
 * the store lazily under a static lock from the application context, and readString reads keys
 * under a lock owned by each instance.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import util.Checks;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInStore {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInStore instance;

    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        Checks.checkNotNull(context);
        // The static lock makes the check-and-create step atomic, so concurrent first calls build
        // only one store.
        instanceLock.lock();
        try {
            SignInStore store = instance;
            if (store == null) {
                // The application context is kept so the singleton does not hold on to a caller's
                // shorter-lived context.
                store = new SignInStore(context.getApplicationContext());
                instance = store;
            }
            return store;
        } finally {
            instanceLock.unlock();
        }
    }

    public final String readString(String key) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // An absent key yields null.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
