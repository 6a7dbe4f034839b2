/*
 * A Runnable carrying an activity, an id and a value; only id 3 acts, and it needs the activity to
 * be a VideoEditActivity and the value the exported File. It dismisses a dialog and starts an
 * activity, so it must run on the UI thread.
 */
package ui;

import android.app.Activity;
import android.content.Intent;

import com.evvelix.negativeeffect.activity.VideoEditActivity;
import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

import java.io.File;

/** The app's own tasks run on an activity's UI thread, chosen by id: 3 ends a video export. */
public final class UiTask implements Runnable {
   public final Activity activity;
   public final int id;
   public final Object value;

   public UiTask(Activity activity, int id, Object value) {
      this.activity = activity;
      this.id = id;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 3: {
            // The export is done: the saving dialog closes and the new file opens in the preview.
            VideoEditActivity editor = (VideoEditActivity) this.activity;
            editor.getProgressDialog().dismiss();
            editor.startActivity(new Intent(editor, VideoPreviewActivity.class)
                  .putExtra("SAVE_VIDEO_PATH", ((File) this.value).getAbsolutePath()));
            return;
         }
         default:
            return;
      }
   }
}
