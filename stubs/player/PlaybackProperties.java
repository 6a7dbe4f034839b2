// Stands in for the video player engine's media item playback properties: where the media is and
// what goes with it.
package player;

import android.net.Uri;

import java.util.List;

public final class PlaybackProperties {
   public final Uri uri;
   public final String mimeType;
   public final Object drmConfiguration;
   public final Object adsConfiguration;
   public final List<Object> streamKeys;
   public final String customCacheKey;
   public final List<Object> subtitles;
   public final Object tag;

   public PlaybackProperties(Uri uri, String mimeType, Object drmConfiguration, Object adsConfiguration, List<Object> streamKeys, String customCacheKey, List<Object> subtitles, Object tag) {
      this.uri = uri;
      this.mimeType = mimeType;
      this.drmConfiguration = drmConfiguration;
      this.adsConfiguration = adsConfiguration;
      this.streamKeys = streamKeys;
      this.customCacheKey = customCacheKey;
      this.subtitles = subtitles;
      this.tag = tag;
   }
}
