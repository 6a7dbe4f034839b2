/*
 * Reports a failed video export back to the edit screen by posting an ActivityTaskRunnable for the
 * activity onto its UI thread, so onError may be called from the export worker thread.
 */
package app.activity.handlers;

import android.app.Activity;

import com.evvelix.negativeeffect.activity.VideoEditActivity;

import java.io.File;

public final class ExportCallback {

    public final VideoEditActivity activity;
    public final File outputFile;

    public ExportCallback(VideoEditActivity videoEditActivity, File file) {
        this.activity = videoEditActivity;
        this.outputFile = file;
    }

    public final void onError(Exception exc) {
        Activity activity = this.activity;
        activity.runOnUiThread(new androidx.activity.ActivityTaskRunnable(activity, 24));
    }
}
