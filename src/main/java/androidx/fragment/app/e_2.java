package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * The end of a view's transition out of its container: the container (b), the view (c) and the
 * effect to complete afterwards (d) (j_2 case 8).
 */
public final class e_2 {
    public final ViewGroup b;
    public final View c;
    public final Effect d;

    public e_2(ViewGroup container, View view, Effect effect) {
        this.b = container;
        this.c = view;
        this.d = effect;
    }

    /** A special effect that is completed once the transition ends. */
    public interface Effect {
        void c();
    }
}
