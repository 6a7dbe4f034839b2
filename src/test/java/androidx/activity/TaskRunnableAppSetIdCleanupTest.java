/*
 * Checks that the cleanup run through TaskRunnable removes the app set id and its last-used time
 * once they have gone unused for more than 390 days, and keeps them otherwise. store seeds the
 * preferences, runs the cleanup on the test thread and returns the preferences for the assertions.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import appset.AppSetIdCleanup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableAppSetIdCleanupTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static SharedPreferences store(long lastUsed) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = AppSetIdCleanup.getPreferences(context);
        // commit writes synchronously, so both values are stored before the cleanup reads them.
        prefs.edit().putString("app_set_id", "id-1").putLong("app_set_id_last_used_time", lastUsed).commit();
        // run is called directly, so the cleanup has finished before store returns.
        new TaskRunnable(new AppSetIdCleanup(context)).run();
        return prefs;
    }

    @Test
    public void clearsIdUnusedForMoreThan390Days() {
        // 391 days is one past the limit in the test name and 389 in the next test is one short,
        // so the cutoff lies between them.
        SharedPreferences prefs = store(System.currentTimeMillis() - 391 * DAY);
        assertFalse(prefs.contains("app_set_id"));
        assertFalse(prefs.contains("app_set_id_last_used_time"));
    }

    @Test
    public void keepsYoungerId() {
        assertEquals("id-1", store(System.currentTimeMillis() - 389 * DAY).getString("app_set_id", null));
    }
}
