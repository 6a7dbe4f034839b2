/*
 * Plain mutable holder for the home screen's views; every field stays null until assigned, and
 * nothing here checks them.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

/** The home screen's views (layout activity_main), bound by MainActivity.onCreate. */
public final class MainBinding {
   public ScrollView root;
   public CardView videoCard;
   public CardView imageCard;
   public CardView cameraCard;
   public ImageView headerImage;
   public FrameLayout adContainer;
}
