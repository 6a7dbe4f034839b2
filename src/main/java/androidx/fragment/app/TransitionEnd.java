/*
 * Bundles the container, the departing view and the effect to complete, all final, so whoever ends
 * the transition has everything in one object; Effect has a single method, so a lambda can supply
 * it.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * The end of a view's transition out of its container: the container, the view and the effect to
 * complete afterwards (TaskRunnable case 8).
 */
public final class TransitionEnd {
    public final ViewGroup container;
    public final View view;
    public final Effect effect;

    public TransitionEnd(ViewGroup container, View view, Effect effect) {
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    /** A special effect that is completed once the transition ends. */
    public interface Effect {
        void complete();
    }
}
