/*
 * Every method forwards to parent.findViewById, so the extra names behave identically; parent must
 * not be null.
 */
package views;

import android.view.View;

/** Finds a child view by id; null when the view holds none. */
public final class ViewFinder {
   private ViewFinder() {
   }

   public static View findView(int id, View parent) {
      // The search covers parent itself and all its descendants, not only direct children,
      // returning the first match.
      return parent.findViewById(id);
   }

   public static View findChildById(int id, View parent) {
      return findView(id, parent);
   }

   public static View findChildView(int id, View parent) {
      return findView(id, parent);
   }

   public static View find(int id, View parent) {
      return findView(id, parent);
   }

   public static View findChild(int id, View parent) {
      return findView(id, parent);
   }
}
