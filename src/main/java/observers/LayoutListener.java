package observers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.view.ViewTreeObserver;

import com.evvelix.negativeeffect.activity.ImageEditActivity;

import filters.GpuFilter;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** Global-layout listeners, chosen by id: 4 sets the image editor's picture and filters up once. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final Object target;
   public final int id;

   public LayoutListener(Object target, int id) {
      this.target = target;
      this.id = id;
   }

   @Override
   public final void onGlobalLayout() {
      switch (this.id) {
         case 4: {
            ImageEditActivity activity = (ImageEditActivity) this.target;
            GPUImageView gpuImageView = (GPUImageView) activity.getBinding().c;
            gpuImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The preview and the save filter are built from the same shader source.
            activity.imageFinalFilter = new GpuFilter(activity.getFragmentShaderSource());
            activity.saveInvertFilter = new GpuFilter(activity.getFragmentShaderSource());
            gpuImageView.setFilter(activity.imageFinalFilter);
            Bitmap bitmap = BitmapFactory.decodeFile(activity.getSavePath());
            if (bitmap != null) {
               gpuImageView.setImage(ImageEditActivity.rotateBitmap(bitmap, rotation(activity.getSavePath())));
            }
            return;
         }
         default:
            return;
      }
   }

   /** Degrees that turn the picture upright, from its EXIF orientation (0 when there is none). */
   private static int rotation(String path) {
      try {
         switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
               return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
               return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
               return 270;
            default:
               return 0;
         }
      } catch (IOException e) {
         return 0;
      }
   }
}
