/*
 * Acts on a click according to id, casting target to the type that id needs, so an id paired with
 * the wrong target fails with ClassCastException at click time.
 */
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The app's own click lambdas, chosen by id: 5 and 6 go back from the creations and the privacy
 * policy screens, 7 dismisses the rate dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
   public final Object target;
   public final int id;

   public CloseClickListener(Object target, int id) {
      this.target = target;
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         // Ids 5 and 6 share onBackPressed, so the screen closes exactly as if the back key had
         // been pressed.
         case 5:
         case 6:
            ((Activity) this.target).onBackPressed();
            return;
         case 7:
            ((Dialog) this.target).dismiss();
            return;
         default:
            return;
      }
   }
}
