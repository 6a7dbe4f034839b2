/*
 * Asks for no further input once the user confirms a delete: it removes the file shown by a
 * preview activity and closes that activity with RESULT_OK. The mode chooses the activity type.
 * Mode 0 casts to ImagePreviewActivity and any other value to VideoPreviewActivity, so a
 * mismatched activity fails with a ClassCastException before any file is touched.
 */
package app.activity.handlers;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.negativeeffect.activity.ImagePreviewActivity;
import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

import util.Checks;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final AppCompatActivity activity;

   public DeleteConfirmListener(AppCompatActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The which argument is never read, so the same action runs for whichever button this
      // listener is attached to.
      switch (this.mode) {
         case 0:
            ImagePreviewActivity imageActivity = (ImagePreviewActivity)this.activity;
            Checks.checkNotNullParameter(imageActivity, "this$0");
            // RESULT_OK (-1) is set and the activity finishes only once delete() succeeds. If the
            // file is missing or stays, the activity stays open.
            if (new File(imageActivity.savePath).delete()) {
               imageActivity.setResult(Activity.RESULT_OK);
               imageActivity.finish();
            }

            return;
         default:
            VideoPreviewActivity videoActivity = (VideoPreviewActivity)this.activity;
            Checks.checkNotNullParameter(videoActivity, "this$0");
            // Same rule as the image branch, applied to videoPath: a failed delete leaves the
            // video preview open with no result set.
            if (new File(videoActivity.videoPath).delete()) {
               videoActivity.setResult(Activity.RESULT_OK);
               videoActivity.finish();
            }
      }
   }
}
