// Stands in for the GL player view that shows the player's video through a GL filter: it keeps its
// renderer (b), its player (c) and whether it is resumed. It draws nothing.
package O2;

import android.content.Context;
import android.view.View;

import filters.GlFilter;
import player.PlayerListener;
import player.VideoPlayer;

public class b_2 extends View implements PlayerListener {
   public final PlayerRenderer b = new PlayerRenderer();
   public VideoPlayer c;
   public boolean resumed;

   public b_2(Context context) {
      super(context);
   }

   public void setGlFilter(GlFilter filter) {
      b.filter = filter;
   }

   public void onResume() {
      resumed = true;
   }

   public void onPause() {
      resumed = false;
   }
}
