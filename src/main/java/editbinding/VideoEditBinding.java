/*
 * Only variant is fixed by the constructor; every view field starts null and stays null until
 * assigned, so code reading them must run after all assignments.
 */
package editbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.negativeeffect.view.MovieWrapperView;

/** The views of the video editor layout, set one by one by VideoEditActivity. */
public final class VideoEditBinding {
   public final int variant;
   public LinearLayout root;
   public ImageView playIcon;
   public ImageView actionButton;
   public LinearLayout adContainer;
   public MovieWrapperView movieWrapper;
   public RadioGroup filterGroup;
   public RadioButton firstOption;
   public RadioButton secondOption;
   public Toolbar toolbar;
   public SeekBar seekBar;
   public TextView currentTimeText;
   public TextView totalTimeText;

   public VideoEditBinding(int variant) {
      this.variant = variant;
   }
}
