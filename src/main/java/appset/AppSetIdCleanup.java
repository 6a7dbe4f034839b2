/*
 * Keeps the context the cleanup needs and gives static access to the app-private preferences file
 * that stores the id and its last used time.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Clears the stored app-set id when it has gone unused too long (TaskRunnable case 20 does the check).
 */
public final class AppSetIdCleanup {
    public final Context context;

    public AppSetIdCleanup(Context context) {
        this.context = context;
    }

    /** The preferences that hold the app-set id and its last used time. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
