package app.activity.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public final int mode;

   public DismissDialogListener(int mode) {
      this.mode = mode;
   }

   /**
    * Does nothing: the alert dialog closes itself after a button press, so no dismiss call is
    * needed here.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
