/*
 * Routes clicks on the video preview screen by action index. Case 0 installs a file-info listener
 * on secondButton, 1 shares the video through a chooser, 2 asks to confirm deletion and 3 acts as
 * back. Any other index shows a dialog with the file's details. Each branch reads fields of the
 * shared VideoPreviewActivity, such as uri for sharing and videoPath for the file info.
 */
package app.activity.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

import dialogs.DialogBuilder;
import dialogs.DialogParams;
import media.PreviewDialog;
import util.Checks;

import java.io.File;

public final class VideoPreviewClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is created; case 0 creates a second listener with 4, so that value
     * reaches the default branch.
     */
    public final int action;

    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(final VideoPreviewActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The action index selects which of the preview screen's buttons was handled.
        switch (this.action) {
            // Does not act on the click itself; it arms the view in binding.secondButton so its next click
            // shows file info (action 4).
            case 0: {
                if (this.activity != null) {
                    this.activity.getBinding().secondButton.setOnClickListener(new VideoPreviewClickListener(this.activity, 4));
                    return;
                }
                Checks.checkNotNullParameter(this.activity, "this$0");
                throw null;
            }
            case 1: {
                if (this.activity != null) {
                    VideoPreviewActivity videoPreviewActivity = this.activity;
                    final Intent sendIntent = new Intent("android.intent.action.SEND");
                    // trimIndent drops the blank first and last lines and the shared indentation,
                    // which leaves the app name, an empty line and the store line.
                    sendIntent.putExtra("android.intent.extra.TEXT",
                            kotlin.text.StringsKt.trimIndent("\n                    " + videoPreviewActivity.getResources().getString(R.string.app_name) +
                                    "\n                    " +
                                    "\n                    Check out the App at: https://play.google.com/store/apps/details?id=" +
                                    videoPreviewActivity.getPackageName() + "\n                    "));
                    sendIntent.setType("video/*");
                    // A null uri ends in the uninitialized-property check, so the chooser opens
                    // only after the activity has set uri.
                    final Uri uri = videoPreviewActivity.uri;
                    if (uri != null) {
                        sendIntent.putExtra("android.intent.extra.STREAM", uri);
                        videoPreviewActivity.startActivity(Intent.createChooser(sendIntent, "Send Video:"));
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("uri");
                    throw null;
                } else {
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
            }
            case 2: {
                if (this.activity != null) {
                    VideoPreviewActivity videoPreviewActivity2 = this.activity;
                    final DialogBuilder builder = new DialogBuilder(videoPreviewActivity2, 2132017476);
                    ((DialogParams) builder.params).message = "Do you want to delete this video?";
                    // Yes hands deletion to DeleteConfirmListener with index 1, and No uses
                    // DismissDialogListener, set directly on the builder's params rather than
                    // through a builder method.
                    builder.setPositiveButton("Yes", new DeleteConfirmListener(videoPreviewActivity2, 1));
                    final DismissDialogListener dismissDialogListener = new DismissDialogListener(1);
                    final DialogParams params = (DialogParams) builder.params;
                    params.negativeButtonText = "No";
                    params.negativeButtonListener = dismissDialogListener;
                    builder.create().show();
                    return;
                } else {
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
            }
            case 3: {
                if (this.activity != null) {
                    // Routes through the activity's back handling, so any override there applies.
                    this.activity.onBackPressed();
                    return;
                }
                Checks.checkNotNullParameter(this.activity, "this$0");
                throw null;
            }
            default: {
                if (this.activity != null) {
                    // showFileInfo receives a File built from videoPath, together with false,
                    // before the dialog is shown.
                    final PreviewDialog previewDialog = new PreviewDialog(this.activity, 0);
                    final VideoPreviewActivity videoPreviewActivity3 = this.activity;
                    previewDialog.showFileInfo(new File(videoPreviewActivity3.videoPath), false);
                    previewDialog.show();
                    return;
                }
                Checks.checkNotNullParameter(this.activity, "this$0");
                throw null;
            }
        }
    }
}
