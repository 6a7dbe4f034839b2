/*
 * Maps the two radio buttons of a level selector onto filter levels 1.0 and 2.0 for the image or
 * video editor. Mode 0 drives the image editor: it sets both of its GpuFilter objects through
 * setLevel and then asks the GPUImageView to redraw. Any other mode writes the level field of the
 * video editor's two CameraSettings objects and requests no redraw. In both branches every
 * exception is swallowed, so a missing filter leaves the levels partly or fully unchanged with no
 * visible error.
 */
package app.activity.handlers;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evvelix.negativeeffect.activity.ImageEditActivity;
import com.evvelix.negativeeffect.activity.VideoEditActivity;

import filters.CameraSettings;
import filters.GpuFilter;
import util.Checks;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FilterRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final int mode;
   public final AppCompatActivity activity;

   public FilterRadioListener(AppCompatActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      switch (this.mode) {
         case 0:
            ImageEditActivity imageActivity = (ImageEditActivity)this.activity;
            Checks.checkNotNullParameter(imageActivity, "this$0");

            try {
               GpuFilter filter;
               // Only two radio IDs are recognised; any other checkedId changes no level, although
               // the image branch still requests a render.
               if (checkedId == 2131362297) {
                  filter = imageActivity.imageFinalFilter;
                  // A null field ends the branch with an exception before its level is set. The
                  // catch below absorbs it.
                  if (filter == null) {
                     Checks.throwUninitialized("imageFinalFilter");
                     throw null;
                  }

                  filter.setLevel(1.0F);
                  // If saveInvertFilter is null at this point, imageFinalFilter has already been
                  // changed, so the two filters can end up at different levels.
                  filter = imageActivity.saveInvertFilter;
                  if (filter == null) {
                     Checks.throwUninitialized("saveInvertFilter");
                     throw null;
                  }

                  filter.setLevel(1.0F);
               } else if (checkedId == 2131362296) {
                  filter = imageActivity.imageFinalFilter;
                  if (filter == null) {
                     Checks.throwUninitialized("imageFinalFilter");
                     throw null;
                  }

                  filter.setLevel(2.0F);
                  filter = imageActivity.saveInvertFilter;
                  if (filter == null) {
                     Checks.throwUninitialized("saveInvertFilter");
                     throw null;
                  }

                  filter.setLevel(2.0F);
               }

               ((GPUImageView)imageActivity.getBinding().c).requestRender();
            } catch (Exception e) {
            }

            return;
         default:
            VideoEditActivity videoActivity = (VideoEditActivity)this.activity;
            Checks.checkNotNullParameter(videoActivity, "this$0");

            try {
               CameraSettings settings;
               if (checkedId == 2131362297) {
                  // The video branch sets the level field directly instead of calling a setter,
                  // and triggers no redraw here.
                  settings = videoActivity.invertFilter;
                  if (settings == null) {
                     Checks.throwUninitialized("invertFilter");
                     throw null;
                  }

                  settings.level = 1.0F;
                  settings = videoActivity.saveInvertFilter;
                  if (settings == null) {
                     Checks.throwUninitialized("saveInvertFilter");
                     throw null;
                  }

                  settings.level = 1.0F;
               } else if (checkedId == 2131362296) {
                  settings = videoActivity.invertFilter;
                  if (settings == null) {
                     Checks.throwUninitialized("invertFilter");
                     throw null;
                  }

                  settings.level = 2.0F;
                  settings = videoActivity.saveInvertFilter;
                  if (settings == null) {
                     Checks.throwUninitialized("saveInvertFilter");
                     throw null;
                  }

                  settings.level = 2.0F;
               }
            } catch (Exception e) {
            }

            return;
      }
   }
}
