/*
 * Robolectric tests of the video editor, each opening it on a clip file in the cache folder whose
 * 65 s duration is registered with the metadata retriever shadow. The tests drive the preview,
 * seek bar, level buttons and toolbar, then read the activity's player, filters and time labels.
 * The export tests start the save and poll with await until a result from another thread reaches
 * the main thread. The controller field keeps the last opened activity's lifecycle so a test can
 * pause and resume it.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.view.MovieWrapperView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private ActivityController<VideoEditActivity> controller;

   /** Opens the editor on a video file of the given bytes (none: no file) that lasts 65 s. */
   private VideoEditActivity open(byte[] bytes) throws Exception {
      File file = new File(context.getCacheDir(), "clip.mp4");
      // With null bytes no file is written, which the failed export test relies on.
      if (bytes != null) {
         Files.write(file.toPath(), bytes);
      }
      // Registers an external storage folder with the environment shadow; the export test expects
      // its output under NegativeEffect/Videos.
      ShadowEnvironment.addExternalDir("storage");
      // The duration is keyed by this content URI, so it reaches only a retriever given the same
      // URI through the same provider authority.
      DataSource source = DataSource.toDataSource(context, FileProvider.getUriForFile(context, "com.evvelix.negativeeffect.provider", file));
      ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
      Intent intent = new Intent(context, VideoEditActivity.class).putExtra("SAVE_VIDEO_PATH", file.getPath());
      controller = Robolectric.buildActivity(VideoEditActivity.class, intent).setup();
      return controller.get();
   }

   private static String text(VideoEditActivity activity, int id) {
      return ((TextView) activity.findViewById(id)).getText().toString();
   }

   /**
    * Polls up to 500 times, 10 ms apart, so for about 5 s at most, idling the main looper each
    * round so results posted from another thread run. On timeout it returns quietly and leaves the
    * failure to the next assertion.
    */
   private static void await(BooleanSupplier done) throws InterruptedException {
      for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }

   @Test
   public void showsTheTimesOfTheFileAsItPlays() throws Exception {
      VideoEditActivity activity = open(new byte[1]);
      View wrapper = activity.findViewById(R.id.IdMovieWrapperView);
      // 65000 ms is 65 s, shown as 01:05.
      assertEquals("01:05", text(activity, R.id.tvTotalTime));
      // The preview wrapper is expected to fill its parent's width.
      assertEquals(((View) wrapper.getParent()).getWidth(), wrapper.getMeasuredWidth());
      ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
      // After 3.5 s the label shows whole seconds, 00:03, and the seek bar counts seconds too, so
      // its progress is 3.
      assertEquals("00:03", text(activity, R.id.tvCurrentTime));
      assertEquals(3, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
      // At the end the player starts again from the start
      ShadowLooper.idleMainLooper(63, TimeUnit.SECONDS);
      // 3.5 s plus 63 s is 66.5 s; past the 65 s end, playback restarts, leaving 1.5 s, and
      // integer division gives 1.
      assertEquals(1, activity.player.currentPosition() / 1000);
   }

   @Test
   public void tappingThePreviewTogglesPlayAndTheIcon() throws Exception {
      VideoEditActivity activity = open(new byte[1]);
      View icon = activity.findViewById(R.id.ivPlay);
      activity.findViewById(R.id.IdMovieWrapperView).performClick();
      // The player plays after setup, so the first tap pauses it and shows the play icon.
      assertFalse(activity.player.playWhenReady());
      assertEquals(View.VISIBLE, icon.getVisibility());
      activity.findViewById(R.id.IdMovieWrapperView).performClick();
      assertTrue(activity.player.playWhenReady());
      assertEquals(View.GONE, icon.getVisibility());
      // Back on the screen after a pause, the new player plays, so a tap pauses it
      activity.findViewById(R.id.IdMovieWrapperView).performClick();
      controller.pause().resume();
      activity.findViewById(R.id.IdMovieWrapperView).performClick();
      assertFalse(activity.player.playWhenReady());
   }

   @Test
   public void thePreviewWrapperTakesItsContentSizeUnderALooseSpec() {
      MovieWrapperView wrapper = new MovieWrapperView(context, null);
      wrapper.addView(new View(context), new ViewGroup.LayoutParams(100, 50));
      // AT_MOST 300 lets the wrapper take its 100 px child width, and the UNSPECIFIED height lets
      // it take 50.
      wrapper.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      assertEquals(100, wrapper.getMeasuredWidth());
      assertEquals(50, wrapper.getMeasuredHeight());
   }

   @Test
   public void toolbarBackClosesTheEditor() throws Exception {
      VideoEditActivity activity = open(new byte[1]);
      ViewGroup bar = activity.findViewById(R.id.toolbar);
      // Every direct toolbar child is clicked, so the test holds whichever one closes the editor.
      for (int i = 0; i < bar.getChildCount(); i++) {
         bar.getChildAt(i).performClick();
      }
      assertTrue(activity.isFinishing());
   }

   @Test
   public void draggingTheSeekBarMovesThePlayer() throws Exception {
      VideoEditActivity activity = open(new byte[1]);
      SeekBar seekBar = activity.findViewById(R.id.seekBar);
      // Progress 30 from the user moves the player to 30 s, which is 30000 ms, so the bar counts
      // in seconds.
      shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30, true);
      assertEquals(30000, activity.player.currentPosition());
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      assertEquals("00:30", text(activity, R.id.tvCurrentTime));
   }

   @Test
   public void radioButtonsChangeTheLevel() throws Exception {
      VideoEditActivity activity = open(new byte[1]);
      activity.findViewById(R.id.rbStrong).performClick();
      // Strong sets level 2.0 on both the preview filter and the export filter; delta 0 asks for
      // exact floats.
      assertEquals(2.0F, activity.invertFilter.level, 0);
      assertEquals(2.0F, activity.saveInvertFilter.level, 0);
      activity.findViewById(R.id.rbNormal).performClick();
      assertEquals(1.0F, activity.saveInvertFilter.level, 0);
   }

   @Test
   public void exportShowsPercentWritesTheFileAndOpensThePreview() throws Exception {
      byte[] bytes = new byte[200000];
      // One non-zero byte means that a written file of zeros of the same length fails the byte
      // comparison below.
      bytes[7] = 7;
      VideoEditActivity activity = open(bytes);
      activity.findViewById(R.id.ivSave).performClick();
      // peekNextStartedActivity leaves the intent queued for the next line to take.
      await(() -> shadowOf(activity).peekNextStartedActivity() != null);
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
      File output = new File(next.getStringExtra("SAVE_VIDEO_PATH"));
      assertTrue(output.getParent().endsWith("NegativeEffect/Videos"));
      assertArrayEquals(bytes, Files.readAllBytes(output.toPath()));
      assertEquals("100 %", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvProgress)).getText().toString());
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
   }

   @Test
   public void aFailedExportClosesTheDialogWithAToast() throws Exception {
      VideoEditActivity activity = open(null);
      activity.findViewById(R.id.ivSave).performClick();
      assertTrue(ShadowDialog.getLatestDialog().isShowing());
      // The failure arrives asynchronously, so the test waits for the toast before checking the
      // dialog.
      await(() -> ShadowToast.getLatestToast() != null);
      assertEquals(activity.getString(R.string.export_failed), ShadowToast.getTextOfLatestToast());
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
      assertEquals(null, shadowOf(activity).getNextStartedActivity());
   }
}
