/*
 * Builder over a DialogParams: callers fill params, directly or through setPositiveButton, and
 * create copies them into an AlertDialog.Builder with the stored theme.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Collects DialogParams and builds an androidx AlertDialog in the given style from them. */
public final class DialogBuilder {
   public final Context context;
   public final int themeResId;
   public final DialogParams params = new DialogParams();

   public DialogBuilder(Context context, int themeResId) {
      this.context = context;
      this.themeResId = themeResId;
   }

   /**
    * Returns this so calls can chain; calling it again replaces both the text and the listener.
    */
   public final DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
      this.params.positiveButtonText = text;
      this.params.positiveButtonListener = listener;
      return this;
   }

   /**
    * Each call builds a new dialog from the params as they are at that moment, so later changes to
    * params do not reach dialogs already created.
    */
   public final AlertDialog create() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context, this.themeResId)
            .setTitle(this.params.title)
            .setMessage(this.params.message)
            .setPositiveButton(this.params.positiveButtonText, this.params.positiveButtonListener)
            .setNegativeButton(this.params.negativeButtonText, this.params.negativeButtonListener);
      if (this.params.isSingleChoice) {
         builder.setSingleChoiceItems(this.params.items, this.params.checkedItem, this.params.itemsListener);
      }
      // The dialog is returned without being shown.
      return builder.create();
   }
}
