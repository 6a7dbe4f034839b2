// Stands in for the video player engine's media metadata; the app passes only the empty one.
package player;

public final class MediaInfo {
   public static final MediaInfo EMPTY = new MediaInfo();
}
