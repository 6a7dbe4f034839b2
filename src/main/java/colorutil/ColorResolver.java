/*
 * Wraps ContextCompat.getColor, which applies the context's theme on newer platforms and throws
 * Resources.NotFoundException for an unknown id.
 */
package colorutil;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Looks up a colour resource for the context's theme. */
public final class ColorResolver {
   private ColorResolver() {
   }

   public static int resolveColor(Context context, int colorId) {
      return ContextCompat.getColor(context, colorId);
   }
}
