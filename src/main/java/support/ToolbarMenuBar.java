/*
 * Pairs a menu with the window callback that fills it; both are fixed at construction and only
 * read afterwards.
 */
package support;

import android.view.Menu;
import android.view.Window;

/**
 * A toolbar's menu and the window callback that fills it (TaskRunnable case 1 rebuilds the menu).
 */
public final class ToolbarMenuBar {
    public final Window.Callback windowCallback;
    private final Menu menu;

    public ToolbarMenuBar(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public final Menu getMenu() {
        return this.menu;
    }
}
