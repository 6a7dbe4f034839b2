// Stands in for the video player engine's playback error: the cause it wraps.
package player;

public final class PlaybackFailure extends Exception {
   public PlaybackFailure(Throwable cause) {
      super(cause);
   }
}
