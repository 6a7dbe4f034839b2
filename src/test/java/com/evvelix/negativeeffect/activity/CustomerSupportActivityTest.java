/*
 * Checks how CustomerSupportActivity validates and sends a support message. Blank or short text
 * only shows a toast. Long text starts an ACTION_SEND intent with the message and a content URI to
 * a details file, then the activity finishes. send() sets up a fresh activity, types the message
 * and clicks send. app() builds a ResolveInfo so the shadow package manager can report mail
 * handlers; these are registered before send() so they are in place when sending.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.evvelix.negativeeffect.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerSupportActivityTest {
   private static CustomerSupportActivity send(String message) {
      CustomerSupportActivity activity = Robolectric.setupActivity(CustomerSupportActivity.class);
      ((EditText) activity.findViewById(R.id.etMessage)).setText(message);
      activity.findViewById(R.id.btnSend).performClick();
      return activity;
   }

   private static ResolveInfo app(String packageName, String name) {
      ResolveInfo info = new ResolveInfo();
      info.activityInfo = new ActivityInfo();
      info.activityInfo.packageName = packageName;
      info.activityInfo.name = name;
      return info;
   }

   @Test
   public void refusesEmptyAndShortMessages() {
      // Whitespace alone is treated as no message.
      CustomerSupportActivity activity = send("   ");
      assertEquals(activity.getString(R.string.please_input_message), ShadowToast.getTextOfLatestToast());
      // Padded text that is still short gets the length toast, and neither message starts any
      // activity.
      activity = send("  too short  ");
      assertEquals(activity.getString(R.string.message_must_be_longer), ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(activity).getNextStartedActivity());
   }

   @Test
   public void sendsLongMessageAsEmailWithDeviceDetails() throws Exception {
      ResolveInfo mailApp = app("com.google.android.gm", "Compose");
      Intent mail = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.google.android.gm");
      // The package manager belongs to the application, so a handler registered through a
      // throwaway activity is also seen by the activity send() creates.
      shadowOf(Robolectric.setupActivity(CustomerSupportActivity.class).getPackageManager()).addResolveInfoForIntent(mail, mailApp);

      CustomerSupportActivity activity = send("Please add a sepia effect next time");
      // With a handler for the package-targeted mail intent, the send intent is started directly,
      // not wrapped in a chooser.
      Intent sent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_SEND, sent.getAction());
      assertEquals("Please add a sepia effect next time", sent.getStringExtra(Intent.EXTRA_TEXT));
      Uri details = sent.getParcelableExtra(Intent.EXTRA_STREAM);
      // The details attachment is shared through the app's FileProvider authority, not as a file
      // URI.
      assertEquals("com.evvelix.negativeeffect.provider", details.getAuthority());
      // The details file is read back from the cache dir as UTF-8, and the whole text is shown if
      // the assertion fails.
      String text = new String(Files.readAllBytes(new File(activity.getCacheDir(), "Information.txt").toPath()), "UTF-8");
      assertTrue(text, text.contains("Application Name: Negative Effect"));
      assertTrue(activity.isFinishing());
   }

   @Test
   public void withoutGmailTheChooserOffersTheDevicesMailApps() {
      ShadowPackageManager packages = shadowOf(Robolectric.setupActivity(CustomerSupportActivity.class).getPackageManager());
      // Only a generic text/plain handler and a chooser are known here, so nothing handles an
      // intent aimed at the specific mail package.
      packages.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app("org.example.mail", "Compose"));
      packages.addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), app("android", "Chooser"));

      CustomerSupportActivity activity = send("Please add a sepia effect next time");
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      // The intent wrapped in the chooser must resolve to the mail app that was registered.
      Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals("org.example.mail", activity.getPackageManager().resolveActivity(mail, 0).activityInfo.packageName);
      assertTrue(activity.isFinishing());
   }
}
