// Stands in for the video player engine's video renderer: it keeps what it is given.
package video;

import android.content.Context;
import android.os.Handler;

import codec.CodecRenderer;
import player.PlayerListener;

public final class VideoRenderer extends CodecRenderer {
   public VideoRenderer(Context context, Handler handler, PlayerListener listener) {
      super(context, handler, listener);
   }
}
