// Stand-in for the GPU image library's GPUImageView: a frame holding the surface (a plain
// ImageView) that its GpuImage draws on.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import render.GpuImage;
import shader.GlProgram;

public class GPUImageView extends FrameLayout {
   private final GpuImage gpuImage = new GpuImage();

   public GPUImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // A plain ImageView stands where the library puts a GL surface view.
      ImageView surface = new ImageView(context);
      addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      gpuImage.surfaceView = surface;
   }

   public GpuImage getGPUImage() {
      return gpuImage;
   }

   public void setFilter(GlProgram program) {
      gpuImage.setFilter(program);
   }

   public void setImage(Bitmap bitmap) {
      gpuImage.setImage(bitmap);
   }

   /** Requests a new frame. */
   public void requestRender() {
      gpuImage.requestRender();
   }

   /** Draws a frame on the GL thread and reads its pixels; call it off the main thread. */
   public Bitmap capture() throws Exception {
      return gpuImage.glThread.submit(() -> {
         gpuImage.renderer.onDrawFrame(null);
         Bitmap image = gpuImage.renderer.image;
         Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
         GPUImageNativeLibrary.adjustBitmap(bitmap);
         return bitmap;
      }).get();
   }
}
