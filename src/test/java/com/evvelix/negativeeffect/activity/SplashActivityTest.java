/*
 * Robolectric test that the splash screen opens the main activity after a fixed delay and finishes
 * itself.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
   @Test
   public void opensHomeAfterItsDelay() {
      SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      // The splash is not finished at 2400 ms but is done by 2500 ms, so the delay is above 2400
      // ms and at most 2500 ms.
      ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
      assertFalse(splash.isFinishing());
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
      // Finishing goes with the start, so the splash does not stay under the main activity.
      assertTrue(splash.isFinishing());
   }
}
