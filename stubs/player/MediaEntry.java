// Stands in for the video player engine's media item: its id, clipping, playback properties, live
// settings and metadata.
package player;


public final class MediaEntry {
   public final String mediaId;
   public final ClippingSettings clipping;
   public final PlaybackProperties playbackProperties;
   public final LiveSettings liveSettings;
   public final MediaInfo mediaInfo;

   public MediaEntry(String mediaId, ClippingSettings clipping, PlaybackProperties playbackProperties, LiveSettings liveSettings, MediaInfo mediaInfo) {
      this.mediaId = mediaId;
      this.clipping = clipping;
      this.playbackProperties = playbackProperties;
      this.liveSettings = liveSettings;
      this.mediaInfo = mediaInfo;
   }
}
