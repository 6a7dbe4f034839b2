/*
 * Exposes MenuBuilder's pause and resume of item-change dispatch, so many items can be changed and
 * reported as one change at the end.
 */
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu whose item-change notifications can be held back while it is rebuilt.
 */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    public final void pauseChangeDispatch() {
        // Until resumeChangeDispatch is called, item changes are only recorded, not reported to
        // listeners.
        stopDispatchingItemsChanged();
    }

    /** Resumes notifications; changes made while paused are reported now. */
    public final void resumeChangeDispatch() {
        startDispatchingItemsChanged();
    }
}
