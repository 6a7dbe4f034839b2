/*
 * A single static map shared by the whole app; WeakHashMap is not synchronized, so access from
 * more than one thread needs outside locking.
 */
package viewsupport;

import java.util.WeakHashMap;

/**
 * Per-view data, held weakly so a view that is gone drops its entry.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
