/*
 * Shows export progress in a loader dialog. Each instance carries one progress fraction and, when
 * run on the UI thread, writes it as a whole percentage into the dialog's progress text.
 */
package app.activity.handlers;

import android.widget.TextView;

import com.evvelix.negativeeffect.activity.VideoEditActivity;

import dialogs.DialogLoaderBinding;
import util.Checks;

public final class ExportProgressRunnable implements Runnable {

    public final VideoEditActivity activity;
    public final double progress;

    public ExportProgressRunnable(VideoEditActivity videoEditActivity, double progress) {
        this.activity = videoEditActivity;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoEditActivity videoEditActivity = this.activity;
        double progress = this.progress;
        Checks.checkNotNullParameter(videoEditActivity, "this$0");
        DialogLoaderBinding loaderBinding = videoEditActivity.dialogLoaderBinding;
        if (loaderBinding != null) {
            ((TextView) loaderBinding.progressText).setText(((int) (progress * 100)) + " %");
            return;
        }
        // Reached only when the dialog binding was never set, and the run then ends by throwing,
        // so the binding must exist before progress is posted.
        Checks.throwUninitializedProperty("dialogLoaderBinding");
        throw null;
    }
}
