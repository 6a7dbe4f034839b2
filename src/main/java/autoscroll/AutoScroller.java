/*
 * Holds the list to scroll, its speed ramp and three flags for the frame task; shouldAnimate lets
 * that task stop once the list reaches its end in the ramp's direction.
 */
package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a touch rests near its edge; TaskRunnable case 6 is its per-frame task.
 */
public final class AutoScroller {
    public final View targetView;
    public final ListView listView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** True while the list can still scroll the way the ramp is heading. */
    public final boolean shouldAnimate() {
        float velocity = this.scroller.targetVelocity;
        // A positive velocity asks canScrollList(1), which is downwards, and a negative one asks
        // -1; a zero velocity returns false without asking the list.
        return velocity != 0.0f && this.listView.canScrollList(velocity > 0.0f ? 1 : -1);
    }
}
