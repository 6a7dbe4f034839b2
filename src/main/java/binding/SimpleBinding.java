/*
 * Holds the root, its child and the variant as final fields set only by the constructor, which
 * takes variant between the two views.
 */
package binding;

import android.view.View;

/**
 * A view binding of a root view and its one child view; variant tells which layout it binds.
 */
public final class SimpleBinding {
   public final View root;
   public final int variant;
   public final View child;

   public SimpleBinding(View root, int variant, View child) {
      this.root = root;
      this.variant = variant;
      this.child = child;
   }
}
