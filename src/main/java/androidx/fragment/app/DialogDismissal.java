/*
 * Pairs a dismiss listener with the dialog it belongs to; both fields are final and set only by
 * the constructor, so the pair stays fixed once built.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A dialog and the listener to tell when it is dismissed (TaskRunnable case 9).
 */
public final class DialogDismissal {
    public final DialogInterface.OnDismissListener listener;
    public final Dialog dialog;

    public DialogDismissal(DialogInterface.OnDismissListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
