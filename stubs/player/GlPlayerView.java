// Stands in for the GL player view that shows the player's video through a GL filter: it keeps its
// renderer, its player and whether it is resumed. It draws nothing.
package player;

import android.content.Context;
import android.view.View;

import filters.GlFilter;

public class GlPlayerView extends View implements PlayerListener {
   public final PlayerRenderer renderer = new PlayerRenderer();
   public VideoPlayer player;
   public boolean resumed;

   public GlPlayerView(Context context) {
      super(context);
   }

   public void setGlFilter(GlFilter filter) {
      renderer.filter = filter;
   }

   public void onResume() {
      resumed = true;
   }

   public void onPause() {
      resumed = false;
   }
}
