/*
 * Forces the drawable to re-run child selection against its current state set, optionally snapping
 * the chosen child's transition to its end.
 */
package drawables;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A state list drawable that re-selects its child for the current state on request.
 */
public class StateDrawable extends StateListDrawable {
    /**
     * Selects the child that matches the current state; with jumpToEnd that child skips its own
     * transition.
     */
    public final void update(boolean jumpToEnd) {
        onStateChange(getState());
        Drawable current = getCurrent();
        if (jumpToEnd && current != null) {
            current.jumpToCurrentState();
        }
    }
}
