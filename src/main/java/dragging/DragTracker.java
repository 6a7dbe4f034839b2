/*
 * Keeps a drag state beside an OverScroller; continueSettling, called each frame, advances the
 * scroller only while settling and drops to idle once the scroller stops.
 */
package dragging;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Tracks a dragged view's state: 0 idle, 1 dragging, 2 settling (moved by the scroller).
 */
public class DragTracker {
    public final OverScroller scroller;
    public int dragState;

    public DragTracker(Context context) {
        this.scroller = new OverScroller(context);
    }

    public void setDragState(int state) {
        this.dragState = state;
    }

    /** Advances the settle; returns true while it goes on, and turns idle when it has ended. */
    public boolean continueSettling() {
        // In states 0 and 1 the scroller is not touched and false is returned.
        if (this.dragState != 2) {
            return false;
        }
        boolean more = this.scroller.computeScrollOffset();
        if (!more) {
            setDragState(0);
        }
        return more;
    }
}
