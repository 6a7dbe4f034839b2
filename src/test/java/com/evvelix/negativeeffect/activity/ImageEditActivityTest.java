/*
 * Opens ImageEditActivity on a small JPEG in a temporary folder, optionally tagged with an EXIF
 * orientation, and checks what GPUImage is given. The tests cover the bitmap's size, the filter
 * and its level radio buttons, and saving to the images folder. open() writes the file, passes its
 * path in SAVE_VIDEO_PATH and drains the main looper, so loading has finished before any
 * assertion. Graphics run in Robolectric's legacy mode for this class.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;

import com.evvelix.negativeeffect.R;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ImageEditActivityTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   private ImageEditActivity open(String orientation) throws Exception {
      File photo = tmp.newFile("photo.jpg");
      try (FileOutputStream out = new FileOutputStream(photo)) {
         // 40 wide by 30 high, so a quarter turn shows up as swapped dimensions.
         Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      if (orientation != null) {
         // The orientation tag is written into the file itself, so only the activity's own EXIF
         // handling can turn the image.
         ExifInterface exif = new ExifInterface(photo.getPath());
         exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
         exif.saveAttributes();
      }
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)
         .putExtra("SAVE_VIDEO_PATH", photo.getPath());
      ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   private static Bitmap shown(ImageEditActivity activity) {
      // Reads the bitmap GPUImage currently holds, after any rotation the activity applied.
      return ((GPUImageView) activity.findViewById(R.id.gpuImageView)).getGPUImage().currentBitmap;
   }

   @Test
   public void showsThePickedImageThroughTheNegativeFilter() throws Exception {
      ImageEditActivity activity = open(null);
      assertEquals(40, shown(activity).getWidth());
      assertEquals(30, shown(activity).getHeight());
      assertFalse(shown(activity).isRecycled());
      GPUImageView view = activity.findViewById(R.id.gpuImageView);
      // Compares references: GPUImage must be drawing with the same filter instance the activity
      // keeps.
      assertTrue(view.getGPUImage().program == activity.imageFinalFilter);
      // The shader source must declare the level uniform that the radio buttons set.
      assertTrue(activity.imageFinalFilter.fragmentShader.contains("uniform float level"));
   }

   @Test
   public void turnsARotatedPhotoUpright() throws Exception {
      ImageEditActivity activity = open(String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
      // ORIENTATION_ROTATE_90 turns the 40x30 photo into 30x40.
      assertEquals(30, shown(activity).getWidth());
      assertEquals(40, shown(activity).getHeight());
   }

   @Test
   public void radioButtonsSetTheFilterLevel() throws Exception {
      ImageEditActivity activity = open(null);
      RadioGroup group = activity.findViewById(R.id.radioGroup);
      group.check(R.id.rbStrong);
      // The on-screen filter and the filter used for saving both take the level: 2.0 for strong,
      // 1.0 for normal.
      assertEquals(2.0f, activity.imageFinalFilter.level, 0f);
      assertEquals(2.0f, activity.saveInvertFilter.level, 0f);
      group.check(R.id.rbNormal);
      assertEquals(1.0f, activity.imageFinalFilter.level, 0f);
      assertEquals(1.0f, activity.saveInvertFilter.level, 0f);
   }

   @Test
   public void saveWritesAJpegAndOpensThePreviewOnIt() throws Exception {
      ImageEditActivity activity = open(null);
      activity.findViewById(R.id.ivSave).performClick();
      assertTrue(activity.getProgressDialog().isShowing());
      Intent next = null;
      // The save finishes off the main looper, so the loop sleeps 10 ms and drains the looper up
      // to 500 times, about five seconds, until the preview is started.
      for (int i = 0; i < 500 && next == null; i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
         next = shadowOf(activity).getNextStartedActivity();
      }
      assertNotNull(next);
      assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
      File saved = new File(next.getStringExtra("SAVE_VIDEO_PATH"));
      File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
         activity.getString(R.string.app_folder) + File.separator + activity.getString(R.string.images_folder));
      // The JPEG must land in the app's images folder under the public Pictures directory.
      assertEquals(folder, saved.getParentFile());
      assertTrue(saved.getName().endsWith(".jpg"));
      assertTrue(saved.length() > 0);
      assertTrue(!activity.getProgressDialog().isShowing());
   }
}
