// Stand-in for the GPU image library's native part: reads the pixels of the GL surface current on
// the calling thread (here: the image its renderer last drew) into a bitmap.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageNativeLibrary {
   /** What the last frame drawn on this thread's GL surface shows. */
   public static final ThreadLocal<Bitmap> surface = new ThreadLocal<>();

   public static void adjustBitmap(Bitmap bitmap) {
      Bitmap frame = surface.get();
      // With no frame drawn on this thread the bitmap stays untouched, whereas the real library
      // reads GL pixels.
      if (frame == null) {
         return;
      }
      int width = Math.min(bitmap.getWidth(), frame.getWidth());
      int height = Math.min(bitmap.getHeight(), frame.getHeight());
      int[] pixels = new int[width * height];
      frame.getPixels(pixels, 0, width, 0, 0, width, height);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
   }
}
