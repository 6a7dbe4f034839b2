// Stands in for the video player engine's metadata renderer: it keeps its output and looper.
package metadata;

import android.os.Looper;

import player.PlayerListener;
import player.TrackRenderer;

public final class TagRenderer extends TrackRenderer {
   public final PlayerListener output;
   public final Looper looper;

   public TagRenderer(PlayerListener output, Looper looper) {
      this.output = output;
      this.looper = looper;
   }
}
