package app.activity.handlers;

import android.content.DialogInterface;

import com.evvelix.negativeeffect.activity.ImagePreviewActivity;
import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public final int mode;

   public DismissDialogListener(int mode) {
      this.mode = mode;
   }

   /**
    * The body only reads a constant. The alert dialog closes itself after a button press, so no
    * dismiss call is needed here.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode) {
         case 0:
            which = ImagePreviewActivity.DEFAULT_MODE;
            break;
         default:
            which = VideoPreviewActivity.DEFAULT_FLAG;
      }
   }
}
