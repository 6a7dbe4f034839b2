// Stand-in for the GPU image library's GPUImage: holds the image, the program (filter) and the
// renderer, and draws frames on its own thread (the GL thread) onto the surface view it was given.
package render;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import shader.GlProgram;
import tasks.RecordingStarter;
import updates.BitmapUpdateTask;

public class GpuImage {
   public final ExecutorService glThread = Executors.newSingleThreadExecutor(task -> {
      Thread thread = new Thread(task, "GLThread");
      thread.setDaemon(true);
      return thread;
   });
   public GlProgram program = new GlProgram(null);
   public final GpuImageRenderer renderer = new GpuImageRenderer(program);
   public Bitmap currentBitmap;
   public ImageView surfaceView;
   public View textureView;
   public int scaleType;

   public void setFilter(GlProgram program) {
      this.program = program;
      renderer.runOnDraw(new RecordingStarter(renderer, 17, program));
      requestRender();
   }

   public void setImage(Bitmap bitmap) {
      currentBitmap = bitmap;
      renderer.runOnDraw(new BitmapUpdateTask(1, renderer, bitmap, false));
      requestRender();
   }

   /** Draws a frame on the GL thread and shows it on the surface view. */
   public void requestRender() {
      final ImageView surface = surfaceView;
      if (surface == null) {
         return;
      }
      glThread.execute(() -> {
         renderer.onDrawFrame(null);
         final Bitmap frame = GPUImageNativeLibrary.surface.get();
         surface.post(() -> surface.setImageBitmap(frame));
      });
   }
}
