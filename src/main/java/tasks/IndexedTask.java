/*
 * A progress listener whose behaviour is picked by id; only 27 acts, relaying export progress to
 * the video editor's UI thread. For that id the target must be a TaskRunnable whose own target is
 * the TranscodeRequest being exported; any other id ignores the progress.
 */
package tasks;

import androidx.activity.TaskRunnable;

import app.activity.handlers.ExportCallback;
import app.activity.handlers.ExportProgressRunnable;

import transcode.ProgressListener;
import transcode.TranscodeRequest;

/** The app's own small callbacks, chosen by id: 27 shows an export's progress. */
public final class IndexedTask implements ProgressListener {
   public final Object target;
   public final int id;

   public IndexedTask(Object target, int id) {
      this.target = target;
      this.id = id;
   }

   @Override
   public final void onProgress(double progress) {
      switch (this.id) {
         case 27: {
            // The target is the export task; its request's callback knows the editor.
            ExportCallback callback = ((TranscodeRequest) ((TaskRunnable) this.target).target).callback;
            // A request exported without a callback drops its progress silently.
            if (callback != null) {
               // runOnUiThread lets this be called from any thread: off the UI thread it queues
               // the update, on it the update runs at once.
               callback.activity.runOnUiThread(new ExportProgressRunnable(callback.activity, progress));
            }
            return;
         }
         default:
            return;
      }
   }
}
