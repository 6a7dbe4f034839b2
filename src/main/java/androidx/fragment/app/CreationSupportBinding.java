/*
 * Holds five views, each set once by the constructor in the order b, c, d, f, g; nothing checks
 * them for null, and two fields may point at the same view.
 */
package androidx.fragment.app;

import android.view.View;

/**
 * The app's own plain view binding of a root view and four of its views, shared by the creations
 * and the customer support screens (which passes its root twice).
 */
public final class CreationSupportBinding {
   public final View b;
   public final View c;
   public final View d;
   public final View f;
   public final View g;

   public CreationSupportBinding(View b, View c, View d, View f, View g) {
      this.b = b;
      this.c = c;
      this.d = d;
      this.f = f;
      this.g = g;
   }
}
