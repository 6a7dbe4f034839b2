// Stand-in for the GPU image renderer: runs the tasks queued for its GL thread on each frame and
// "draws" its image unchanged (no GPU here) onto the surface current on the calling thread.
package render;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import orientation.Rotation;
import shader.GlProgram;

public class GpuImageRenderer {
   private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();
   public GlProgram program;
   public Bitmap image;
   public int textureId = -1;
   public int outputWidth;
   public int outputHeight;
   public boolean flipHorizontal;
   public boolean flipVertical;
   public Rotation rotation = Rotation.NORMAL;
   public int scaleType;

   public GpuImageRenderer(GlProgram program) {
      this.program = program;
   }

   public void runOnDraw(Runnable task) {
      synchronized (runOnDraw) {
         runOnDraw.add(task);
      }
   }

   /** Nothing to fit: the stand-in draws no vertices. */
   public void adjustImageScaling() {
   }

   public void onSurfaceCreated(GL10 gl, EGLConfig config) {
      program.init();
   }

   /**
    * Only the size is kept; the library renderer also sets the viewport, tells the filter the size
    * and redoes the scaling.
    */
   public void onSurfaceChanged(GL10 gl, int width, int height) {
      outputWidth = width;
      outputHeight = height;
   }

   public void onDrawFrame(GL10 gl) {
      while (true) {
         Runnable task;
         synchronized (runOnDraw) {
            task = runOnDraw.poll();
         }
         if (task == null) {
            break;
         }
         task.run();
      }
      if (program.initialized && image != null) {
         GPUImageNativeLibrary.surface.set(image);
      }
   }
}
