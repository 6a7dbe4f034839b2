// Stands in for the video player engine's media item live settings: target, minimum and maximum
// offsets and playback speeds.
package player;

public final class LiveSettings {
   public final long targetOffsetMs;
   public final long minOffsetMs;
   public final long maxOffsetMs;
   public final float minPlaybackSpeed;
   public final float maxPlaybackSpeed;

   public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
      this.targetOffsetMs = targetOffsetMs;
      this.minOffsetMs = minOffsetMs;
      this.maxOffsetMs = maxOffsetMs;
      this.minPlaybackSpeed = minPlaybackSpeed;
      this.maxPlaybackSpeed = maxPlaybackSpeed;
   }
}
