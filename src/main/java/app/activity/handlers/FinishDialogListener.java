/*
 * Closes the camera activity when any button of its dialog is clicked; the dialog and the button
 * index are ignored.
 */
package app.activity.handlers;

import android.content.DialogInterface;

import com.evvelix.negativeeffect.activity.CameraActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {

    public final CameraActivity activity;

    public FinishDialogListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.finish();
    }
}
