// Stands in for the GL player view's renderer: the player whose frames it would draw and the
// GL filter it would draw them through. Robolectric has no GL, so nothing is drawn.
package player;

import filters.GlFilter;

public final class PlayerRenderer {
   public VideoPlayer player;
   public GlFilter filter;
}
