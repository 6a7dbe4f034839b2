/*
 * A DialogFragment that shows a Dialog supplied from outside through the public dialog field.
 * Without one, it falls back to an empty AlertDialog that is built once and reused. Cancel events
 * go on to an optional listener in cancelListener, so callers set these fields before show for
 * onCreateDialog to see them.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class ErrorDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    public ErrorDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // With no listener set, a cancel does nothing beyond the framework's own handling.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // Only on the fallback path is showsDialog turned off, so the fragment does not show the
        // empty AlertDialog it returns.
        setShowsDialog(false);
        if (this.alertDialog == null) {
            this.alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public ErrorDialogFragment(int i) {}
}
