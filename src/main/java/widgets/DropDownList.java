/*
 * A ListView that carries a pending hover runnable and widens drawableStateChanged to public, so
 * code outside the view can make it refresh its drawable state.
 */
package widgets;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down; a pending hover runnable resolves the hovered row.
 */
public class DropDownList extends ListView {
    public Runnable pendingHoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    // Public so the hover task can refresh the drawable state.
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
