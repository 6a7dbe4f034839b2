/*
 * Robolectric test of the privacy policy screen. It starts the activity and checks that its
 * WebView loaded the activity's privacyPolicyUrl. It then drives the WebView's chrome client by
 * hand, showing that the progress bar stays visible below full load and is hidden once progress
 * reaches 100.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.evvelix.negativeeffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
   @Test
   public void loadsPolicyAndHidesProgressAtHundred() {
      PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
      WebView web = activity.findViewById(R.id.webView);
      ProgressBar bar = activity.findViewById(R.id.progressBar);
      assertTrue("nothing sets its progress", bar.isIndeterminate());
      assertEquals(activity.privacyPolicyUrl, shadowOf(web).getLastLoadedUrl());
      // Nothing is fetched under Robolectric, so progress callbacks are invoked directly; 60
      // stands for any value between start and full load.
      shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
      assertEquals(View.VISIBLE, bar.getVisibility());
      shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
      assertEquals(View.GONE, bar.getVisibility());
   }
}
