// Stands in for the video player engine's builder: the context, the renderers factory and
// whether a player was built from it.
package player;

import android.content.Context;

import media.RendererFactory;

public final class PlayerBuilder {
   public final Context context;
   public RendererFactory renderersFactory;
   public boolean built;

   public PlayerBuilder(Context context) {
      this.context = context;
   }
}
