/*
 * Robolectric tests of the screen that shows a saved video. Before each test a 2048-byte file of
 * zeros named negative_2.mp4 is written to the cache folder, and the activity is started with its
 * path. The tests compare what the screen hands to the VideoView, the share chooser and the info
 * dialog with that file and its content URI. They also check how the delete confirmation ends the
 * screen.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
   private File file;
   private Uri uri;
   private VideoPreviewActivity activity;

   @Before
   public void open() throws Exception {
      file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "negative_2.mp4");
      try (FileOutputStream out = new FileOutputStream(file)) {
         out.write(new byte[2048]);
      }
      // Built through the same provider authority the tests expect the screen to use, so the
      // played and shared URIs can be compared with it.
      uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.evvelix.negativeeffect.provider", file);
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class)
            .putExtra("SAVE_VIDEO_PATH", file.getPath());
      activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
   }

   @Test
   public void playsTheContentUriOncePrepared() {
      VideoView video = activity.findViewById(2131362461);
      ShadowVideoView shadow = shadowOf(video);
      assertEquals(uri.toString(), shadow.getVideoURIString());
      assertFalse(video.isPlaying());
      // The prepared callback gets a null player, so the test needs the listener not to use its
      // argument; the listener must then start playback.
      shadow.getOnPreparedListener().onPrepared(null);
      assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
   }

   @Test
   public void shareStartsAChooserWithTheTextAndTheContentUri() {
      activity.findViewById(2131362145).performClick();
      // The started intent is a chooser, and the send intent sits in its EXTRA_INTENT extra.
      Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Negative Effect"));
      assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
   }

   @Test
   public void deleteYesRemovesTheFileAndFinishesWithResultOk() {
      activity.findViewById(2131362137).performClick();
      // button1 is the AlertDialog positive button.
      ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
      // Idle so that work posted by the confirm click runs before the checks.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(file.exists());
      assertTrue(activity.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
   }

   @Test
   public void deleteYesThatCannotRemoveTheFileKeepsTheScreen() {
      File folder = new File(file.getParentFile(), "negative_4");
      // mkdirs creates negative_4 with an empty kept folder inside it; File.delete fails on a
      // directory that still holds an entry, so removing this path cannot succeed.
      new File(folder, "kept").mkdirs();
      // videoPath is reassigned after setup so that the delete targets the folder instead of the
      // file.
      activity.videoPath = folder.getPath();
      activity.findViewById(2131362137).performClick();
      ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(folder.exists());
      assertFalse(activity.isFinishing());
   }

   @Test
   public void secondTapOnInfoShowsTheFileInfo() {
      activity.findViewById(2131362140).performClick();
      // No dialog has been shown at all after the first tap.
      assertNull(ShadowDialog.getLatestDialog());
      activity.findViewById(2131362140).performClick();
      Dialog info = ShadowDialog.getLatestDialog();
      assertTrue(info.isShowing());
      assertEquals("negative_2", ((TextView) info.findViewById(2131362446)).getText().toString());
      // The title is the file name without its .mp4 extension.
      assertEquals("Path: " + file.getAbsolutePath(), ((TextView) info.findViewById(2131362447)).getText().toString());
      // No readable video metadata: size and duration are hidden, the rest still shows.
      assertEquals(View.GONE, info.findViewById(2131362445).getVisibility());
      assertEquals(View.GONE, info.findViewById(2131362443).getVisibility());
   }
}
