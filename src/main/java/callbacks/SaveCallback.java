/*
 * Routes a save result to the object stored as target, cast according to id; only id 13 has an
 * action, and every other id does nothing.
 */
package callbacks;

import android.content.Intent;

import com.evvelix.negativeeffect.activity.ImageEditActivity;
import com.evvelix.negativeeffect.activity.ImagePreviewActivity;

import java.io.File;

/** Answers to a finished save, chosen by id: 13 is the image editor's picture. */
public final class SaveCallback {
   public final Object target;
   public final int id;

   public SaveCallback(Object target, int id) {
      this.target = target;
      this.id = id;
   }

   /** Called on the main thread with the saved file, or null when saving failed. */
   public final void onSaved(File file) {
      switch (this.id) {
         case 13: {
            ImageEditActivity activity = (ImageEditActivity) this.target;
            // The progress dialog is dismissed before the null check, so it closes whether or not
            // the save produced a file.
            activity.getProgressDialog().dismiss();
            if (file != null) {
               // The preview screen is opened only for a real file, with its absolute path as the
               // extra.
               activity.startActivity(new Intent(activity, ImagePreviewActivity.class)
                  .putExtra("SAVE_VIDEO_PATH", file.getAbsolutePath()));
            }
            return;
         }
         default:
            return;
      }
   }
}
