/*
 * Opens ImagePreviewActivity on a 64x48 PNG in the cache dir before every test. The tests check
 * the image shown, the toolbar back button, the info dialog, sharing through a chooser and the
 * three outcomes of a delete. Views are found by numeric resource ids. Each test clicks one view
 * and reads the outcome from the activity's shadow or the latest dialog. file and activity are
 * fields set by open(), so the delete tests can check the file afterwards.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.GregorianCalendar;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {
   private File file;
   private ImagePreviewActivity activity;

   @Before
   public void open() throws Exception {
      file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "negative_1.png");
      // ImageIO writes the PNG on the JVM side, without going through Android's bitmap encoder.
      ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
      // A fixed last-modified time keeps the date line in the info dialog predictable; Calendar
      // months count from zero.
      file.setLastModified(new GregorianCalendar(2024, 2, 5, 12, 0).getTimeInMillis());
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
            .putExtra("SAVE_VIDEO_PATH", file.getPath());
      activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
   }

   private String text(Dialog dialog, int id) {
      return ((TextView) dialog.findViewById(id)).getText().toString();
   }

   @Test
   public void showsTheImage() {
      ImageView image = activity.findViewById(2131362142);
      // A width of 64 shows that the file's own bitmap is displayed at full size.
      assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
   }

   @Test
   public void toolbarBackClosesTheScreen() {
      ViewGroup bar = activity.findViewById(2131362402);
      // Every ImageButton child of the toolbar is clicked, so the back button is reached without
      // looking up its id.
      for (int i = 0; i < bar.getChildCount(); i++) {
         if (bar.getChildAt(i) instanceof ImageButton) {
            bar.getChildAt(i).performClick();
         }
      }
      assertTrue(activity.isFinishing());
   }

   @Test
   public void infoGivesNamePixelSizeFileSizeDateAndPath() {
      activity.findViewById(2131362140).performClick();
      Dialog info = ShadowDialog.getLatestDialog();
      assertTrue(info.isShowing());
      // The name is shown without its extension.
      assertEquals("negative_1", text(info, 2131362446));
      assertEquals("Size: 64 x 48", text(info, 2131362445));
      // The file size is shown as the raw byte count followed by B, with no unit scaling.
      assertEquals("File size: " + file.length() + " B", text(info, 2131362448));
      assertTrue(text(info, 2131362449).startsWith("March 05,2024"));
      assertEquals("Path: " + file.getAbsolutePath(), text(info, 2131362447));
   }

   @Test
   public void shareStartsAChooserWithTheTextAndTheContentUri() {
      activity.findViewById(2131362145).performClick();
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(2131951698)));
      assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.evvelix.negativeeffect"));
      // The stream extra must equal the FileProvider URI built for the same file and authority.
      Uri expected = FileProvider.getUriForFile(activity, "com.evvelix.negativeeffect.provider", file);
      assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
   }

   @Test
   public void deleteYesRemovesTheFileAndFinishesWithResultOk() {
      activity.findViewById(2131362137).performClick();
      // android.R.id.button1 is the dialog's positive button; button2 is its negative one.
      ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
      // Deletion and finishing are checked only after the looper has run what the click posted.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(file.exists());
      assertTrue(activity.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
   }

   @Test
   public void deleteYesThatCannotRemoveTheFileKeepsTheScreen() {
      // savePath is pointed at a folder that holds a file, so it cannot be removed as a single
      // file, and the activity must stay open.
      File folder = new File(file.getParentFile(), "negative_3");
      new File(folder, "kept").mkdirs();
      activity.savePath = folder.getPath();
      activity.findViewById(2131362137).performClick();
      ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(folder.exists());
      assertFalse(activity.isFinishing());
   }

   @Test
   public void deleteNoKeepsTheFileAndTheScreen() {
      activity.findViewById(2131362137).performClick();
      Dialog ask = ShadowDialog.getLatestDialog();
      ask.findViewById(android.R.id.button2).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Declining dismisses the dialog and leaves both the file and the activity as they were.
      assertFalse(ask.isShowing());
      assertTrue(file.exists());
      assertFalse(activity.isFinishing());
   }
}
