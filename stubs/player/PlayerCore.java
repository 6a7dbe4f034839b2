// Stands in for the video player engine's internal player: its playback info and the listeners
// that hear of state changes.
package player;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerCore {
   public final PlaybackInfo playbackInfo = new PlaybackInfo();
   public final Set<PlayerListener> listeners = new CopyOnWriteArraySet<>();

   public void addListener(PlayerListener listener) {
      listeners.add(listener);
   }
}
