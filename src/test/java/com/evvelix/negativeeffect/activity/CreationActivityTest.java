/*
 * Checks that CreationActivity lists saved images and videos on separate pages, that tapping a
 * thumbnail opens its preview with the file path, and that a delete in the image preview refreshes
 * the lists. Files are written before the activity is set up, so its pages list them. page() finds
 * a page fragment by its FileHost mode (0 images, 1 videos). thumbnail() waits for the first row's
 * drawable to load before it is clicked.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.negativeeffect.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ui.FileHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationActivityTest {
   private static File save(File folder, String name) throws Exception {
      folder.mkdirs();
      File file = new File(folder, name);
      try (FileOutputStream out = new FileOutputStream(file)) {
         // A real 8x8 JPEG is written so the thumbnail loader can decode it.
         Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      return file;
   }

   private static RecyclerView page(CreationActivity activity, int mode) {
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
         // Every fragment in the manager is cast to FileHost, so any other kind of fragment here
         // would throw ClassCastException.
         if (((FileHost) fragment).mode == mode) {
            return (RecyclerView) fragment.getView();
         }
      }
      throw new AssertionError("no page " + mode);
   }

   private static ImageView thumbnail(RecyclerView list) throws Exception {
      ImageView view = list.getChildAt(0).findViewById(R.id.fileImageView);
      // Glide loads on background threads, so the loop sleeps 50 ms and drains the main looper up
      // to 100 times, about five seconds, until the drawable is set.
      for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
         Thread.sleep(50);
         shadowOf(Looper.getMainLooper()).idle();
      }
      assertNotNull(view.getDrawable());
      return view;
   }

   @Test
   public void tabsListFilesAndOpenTheirPreviews() throws Exception {
      File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      File image = save(new File(pictures, "NegativeEffect/Images"), "1.jpg");
      // Added after the image is saved and before getExternalMediaDirs() is called, so the media
      // dir returned lies under this external dir.
      ShadowEnvironment.addExternalDir("storage");
      File media = RuntimeEnvironment.getApplication().getExternalMediaDirs()[0];
      // JPEG bytes: Robolectric has no video frames, Glide decodes the thumbnail from the bytes
      File video = save(new File(media, "NegativeEffect/Videos"), "2.mp4");
      CreationActivity activity = Robolectric.setupActivity(CreationActivity.class);

      // Page 1 lists videos; its first item is clicked and the intent started for a result carries
      // the video path.
      thumbnail(page(activity, 1)).performClick();
      Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(VideoPreviewActivity.class.getName(), opened.getComponent().getClassName());
      assertEquals(video.getAbsolutePath(), opened.getStringExtra("SAVE_VIDEO_PATH"));

      thumbnail(page(activity, 0)).performClick();
      opened = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(image.getAbsolutePath(), opened.getStringExtra("SAVE_VIDEO_PATH"));
      // the image preview deletes it and answers RESULT_OK
      ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
      preview.findViewById(R.id.ivDelete).performClick();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(image.exists());
      // The preview's result is delivered by hand with its own result code, because the test does
      // not link the two activities.
      shadowOf(activity).receiveResult(opened, shadowOf(preview).getResultCode(), null);
      // After that result, the image page is empty while the video page still lists its one file.
      assertEquals(0, page(activity, 0).getAdapter().getItemCount());
      assertEquals(1, page(activity, 1).getAdapter().getItemCount());
   }
}
