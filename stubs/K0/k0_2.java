// Stands in for the video player engine's builder: the context, the renderers factory (d) and
// whether a player was built from it (q).
package K0;

import android.content.Context;

import media.RendererFactory;

public final class k0_2 {
   public final Context context;
   public RendererFactory d;
   public boolean q;

   public k0_2(Context context) {
      this.context = context;
   }
}
