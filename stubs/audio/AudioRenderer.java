// Stands in for the video player engine's audio renderer: it keeps what it is given, its audio
// output included.
package audio;

import android.content.Context;
import android.os.Handler;

import codec.CodecRenderer;
import player.PlayerListener;

public final class AudioRenderer extends CodecRenderer {
   public final AudioOutput audioOutput;

   public AudioRenderer(Context context, Handler handler, PlayerListener listener, AudioOutput audioOutput) {
      super(context, handler, listener);
      this.audioOutput = audioOutput;
   }
}
