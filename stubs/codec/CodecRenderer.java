// Stands in for the video player engine's codec-based renderer: it keeps what it is given and the
// switches that media.RendererFactory sets. No codec runs.
package codec;

import android.content.Context;
import android.os.Handler;

import player.PlayerListener;
import player.TrackRenderer;

public abstract class CodecRenderer extends TrackRenderer {
   public final Context context;
   public final Handler handler;
   public final PlayerListener listener;
   public boolean asyncQueueing;
   public boolean asyncWorkaround;
   public boolean syncInteractions;

   protected CodecRenderer(Context context, Handler handler, PlayerListener listener) {
      this.context = context;
      this.handler = handler;
      this.listener = listener;
   }
}
