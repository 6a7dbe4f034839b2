/*
 * Runs one of two screen jobs on target, picked by id, when posted. Target must be an Activity for
 * id 23 and a VideoEditActivity for id 24. Any other id does nothing.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.MainActivity;
import com.evvelix.negativeeffect.activity.VideoEditActivity;

/**
 * The app's own small tasks, chosen by id: 23 opens the home screen from the splash; 24 closes the
 * export dialog of a failed export and says so.
 */
public final class ActivityTaskRunnable implements Runnable {
   public final int id;
   public final Object target;

   public ActivityTaskRunnable(Object target, int id) {
      this.target = target;
      this.id = id;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 23: {
            Activity splash = (Activity) this.target;
            splash.startActivity(new Intent(splash, MainActivity.class));
            // Calling finish() after startActivity takes the splash off the back stack, so Back
            // from the home screen does not lead back to it.
            splash.finish();
            return;
         }
         case 24: {
            // The export failed: the saving dialog closes and a toast says so.
            VideoEditActivity editor = (VideoEditActivity) this.target;
            editor.getProgressDialog().dismiss();
            Toast.makeText(editor, R.string.export_failed, Toast.LENGTH_SHORT).show();
            return;
         }
         default:
            return;
      }
   }
}
