// Stands in for the video player engine's media item clipping: start and end (Long.MIN_VALUE: the
// end of the media) in milliseconds and its flags.
package player;

public final class ClippingSettings {
   public final long startPositionMs;
   public final long endPositionMs;
   public final boolean relativeToLiveWindow;
   public final boolean relativeToDefaultPosition;
   public final boolean startsAtKeyFrame;

   public ClippingSettings(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
      this.startPositionMs = startPositionMs;
      this.endPositionMs = endPositionMs;
      this.relativeToLiveWindow = relativeToLiveWindow;
      this.relativeToDefaultPosition = relativeToDefaultPosition;
      this.startsAtKeyFrame = startsAtKeyFrame;
   }
}
