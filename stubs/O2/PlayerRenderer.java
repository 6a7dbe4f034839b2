// Stands in for the GL player view's renderer: the player whose frames it would draw (t) and the
// GL filter it would draw them through. Robolectric has no GL, so nothing is drawn.
package O2;

import filters.GlFilter;
import player.VideoPlayer;

public final class PlayerRenderer {
   public VideoPlayer t;
   public GlFilter filter;
}
