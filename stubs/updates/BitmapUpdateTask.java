// Stand-in for the GPU renderer's texture upload task (id 1): the bitmap becomes the renderer's
// image and texture.
package updates;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import render.GpuImageRenderer;

public final class BitmapUpdateTask implements Runnable {
   public final int id;
   public final GpuImageRenderer renderer;
   public final Bitmap bitmap;
   public final boolean recycle;

   public BitmapUpdateTask(int id, GpuImageRenderer renderer, Bitmap bitmap, boolean recycle) {
      this.id = id;
      this.renderer = renderer;
      this.bitmap = bitmap;
      this.recycle = recycle;
   }

   @Override
   public void run() {
      int[] textures = new int[1];
      // Only an id is made; the library also uploads the pixels.
      GLES20.glGenTextures(1, textures, 0);
      renderer.textureId = textures[0];
      renderer.image = recycle ? bitmap.copy(bitmap.getConfig(), false) : bitmap;
      if (recycle) {
         bitmap.recycle();
      }
      renderer.adjustImageScaling();
   }
}
