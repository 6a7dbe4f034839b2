// Stands in for the video player engine's playback info: its state (1 idle, 2 buffering, 3 ready,
// 4 ended).
package player;

public final class PlaybackInfo {
   public int state = 1;
}
