// Stands in for the video player engine's media item: its id, clipping, playback properties, live
// settings and metadata.
package player;

import K0.G_2;
import K0.I_2;
import K0.J_2;

public final class MediaEntry {
   public final String mediaId;
   public final G_2 clipping;
   public final J_2 playbackProperties;
   public final I_2 liveSettings;
   public final MediaInfo mediaInfo;

   public MediaEntry(String mediaId, G_2 clipping, J_2 playbackProperties, I_2 liveSettings, MediaInfo mediaInfo) {
      this.mediaId = mediaId;
      this.clipping = clipping;
      this.playbackProperties = playbackProperties;
      this.liveSettings = liveSettings;
      this.mediaInfo = mediaInfo;
   }
}
