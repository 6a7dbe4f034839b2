/*
 * Dispatches the image preview's actions by mode: 0 goes back, 1 shows a file-info dialog, 2
 * shares the image, and any other value asks to confirm deletion. The delete dialog wires
 * DeleteConfirmListener in image mode to its Yes button, so a confirmed delete removes savePath
 * and finishes the activity. The No button uses DismissDialogListener, which does nothing.
 */
package app.activity.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvelix.negativeeffect.activity.ImagePreviewActivity;

import dialogs.DialogBuilder;
import dialogs.DialogParams;
import media.PreviewDialog;
import util.Checks;

import java.io.File;

public final class PreviewActionClickListener implements View.OnClickListener {
   public final int mode;
   public final ImagePreviewActivity activity;

   public PreviewActionClickListener(ImagePreviewActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(this.activity, "this$0");
            this.activity.onBackPressed();
            return;
         case 1:
            Checks.checkNotNullParameter(this.activity, "this$0");
            PreviewDialog previewDialog = new PreviewDialog(this.activity, 0);
            // File info reads savePath, while sharing below uses videoUri. These are separate fields on
            // the activity.
            previewDialog.showFileInfo(new File(this.activity.savePath), true);
            previewDialog.show();
            return;
         case 2:
            Checks.checkNotNullParameter(this.activity, "this$0");
            Intent intent = new Intent("android.intent.action.SEND");
            ImagePreviewActivity previewActivity = this.activity;
            // trimIndent removes the first and last blank lines and the shared leading
            // indentation. What remains is the resource string, an empty line, and a line with the
            // store link built from the package name.
            intent.putExtra(
               "android.intent.extra.TEXT",
               kotlin.text.StringsKt.trimIndent(
                  "\n                     "
                     + previewActivity.getResources().getString(2131951698)
                     + "\n                     \n                     Check out the App at: https://play.google.com/store/apps/details?id="
                     + previewActivity.getPackageName()
                     + "\n                     "
               )
            );
            intent.setType("image/*");
            Uri uri = previewActivity.videoUri;
            // An unset videoUri ends the click with an exception before the chooser opens, so
            // nothing is shared.
            if (uri == null) {
               Checks.throwUninitialized("videoUri");
               throw null;
            }

            intent.putExtra("android.intent.extra.STREAM", uri);
            previewActivity.startActivity(Intent.createChooser(intent, "Send Image:"));
            return;
         default:
            Checks.checkNotNullParameter(this.activity, "this$0");
            DialogBuilder builder = new DialogBuilder(this.activity, 2132017476);
            ((DialogParams)builder.params).message = "Do you want to delete this image?";
            // Mode 0 of DeleteConfirmListener is its image branch, matching this
            // ImagePreviewActivity.
            builder.setPositiveButton("Yes", new DeleteConfirmListener(this.activity, 0));
            DismissDialogListener dismissListener = new DismissDialogListener(0);
            DialogParams params = (DialogParams)builder.params;
            params.negativeButtonText = "No";
            // The negative button's listener does nothing; the dialog closes on its own when No is
            // pressed.
            params.negativeButtonListener = dismissListener;
            builder.create().show();
            return;
      }
   }
}
