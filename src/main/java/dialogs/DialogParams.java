/*
 * Plain mutable fields read by DialogBuilder.create; items and itemsListener take effect only when
 * isSingleChoice is true, and checkedItem -1 means no item starts checked.
 */
package dialogs;

import android.content.DialogInterface;

/** What an alert dialog shows, filled in by the callers before DialogBuilder.create(). */
public final class DialogParams {
   public CharSequence title;
   public CharSequence message;
   public CharSequence[] items;
   public DialogInterface.OnClickListener itemsListener;
   public int checkedItem = -1;
   public boolean isSingleChoice;
   public CharSequence positiveButtonText;
   public DialogInterface.OnClickListener positiveButtonListener;
   public CharSequence negativeButtonText;
   public DialogInterface.OnClickListener negativeButtonListener;
}
