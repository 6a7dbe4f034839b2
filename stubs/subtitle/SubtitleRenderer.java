// Stands in for the video player engine's subtitle renderer: it keeps its output and looper.
package subtitle;

import android.os.Looper;

import player.PlayerListener;
import player.TrackRenderer;

public final class SubtitleRenderer extends TrackRenderer {
   public final PlayerListener output;
   public final Looper looper;

   public SubtitleRenderer(PlayerListener output, Looper looper) {
      this.output = output;
      this.looper = looper;
   }
}
