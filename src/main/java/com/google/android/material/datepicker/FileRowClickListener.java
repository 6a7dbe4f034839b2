/*
 * Dispatches a click by id to the FileAdapter target's listener; the position is fixed when the
 * listener is built, unlike ClickHandler, which reads it at click time.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.ui.list.FileAdapter;

/**
 * The app's own click lambdas, chosen by id: 1 hands the tapped image row's position to the
 * adapter's listener.
 */
public final class FileRowClickListener implements View.OnClickListener {
   public final Object target;
   public final int position;
   public final int id;

   public FileRowClickListener(Object target, int position, int id) {
      this.target = target;
      this.position = position;
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         // If rows move without being rebound, the stored index is still the one passed on.
         case 1:
            ((FileAdapter) this.target).listener.onFileClick(this.position);
            return;
         default:
            return;
      }
   }
}
