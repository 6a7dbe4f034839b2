/*
 * Checks that SignInStore reads back a string written straight into the shared preferences file
 * the test opens: a stored key returns its value and an absent key returns null.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInStoreTest {
    @Test
    public void readsBackStoredString() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is in place before the store is created.
        context.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("defaultGoogleSignInAccount", "user").commit();

        SignInStore store = SignInStore.getInstance(context);
        assertEquals("user", store.readString("defaultGoogleSignInAccount"));
        assertNull(store.readString("missing"));
    }
}
