package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A dialog and the listener to tell when it is dismissed (j_2 case 9).
 */
public final class n_2 {
    public final DialogInterface.OnDismissListener Z;
    public final Dialog h0;

    public n_2(DialogInterface.OnDismissListener listener, Dialog dialog) {
        this.Z = listener;
        this.h0 = dialog;
    }
}
