/*
 * Handles the two toolbar actions of the image editor: mode 0 goes back, and any other mode
 * exports the filtered image. The export first waits for the on-screen GPUImage renderer to finish
 * its queued work. It then renders the source bitmap through the same filter program on a
 * temporary EGL pbuffer sized to that bitmap and reads the pixels back. The program is torn down
 * in that context and handed back to the on-screen renderer, and the save runs as a background
 * task. Everything up to that task runs synchronously on the clicking thread, so the progress
 * dialog shown first stays up across the blocking GL work.
 */
package app.activity.handlers;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.activity.TaskRunnable;

import com.evvelix.negativeeffect.activity.ImageEditActivity;

import callbacks.SaveCallback;
import orientation.Rotation;
import tasks.RecordingStarter;
import render.BitmapSaveTask;
import render.GpuImage;
import render.GpuImageRenderer;
import shader.GlProgram;
import updates.BitmapUpdateTask;
import util.Checks;

import java.io.File;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class EditActionClickListener implements View.OnClickListener {
   public final int mode;
   public final ImageEditActivity activity;

   public EditActionClickListener(ImageEditActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(this.activity, "this$0");
            this.activity.onBackPressed();
            return;
         default:
            ImageEditActivity editActivity = this.activity;
            Checks.checkNotNullParameter(editActivity, "this$0");
            // Nothing in this method dismisses the dialog; it stays visible until other code
            // closes it.
            editActivity.getProgressDialog().show();

            final GpuImage gpuImage = ((GPUImageView)editActivity.getBinding().c).getGPUImage();
            Bitmap sourceBitmap = gpuImage.currentBitmap;
            // With no attached surface or texture view there is no render thread to wait for, so
            // the queue-and-wait step is skipped.
            if (gpuImage.surfaceView != null || gpuImage.textureView != null) {
               GpuImageRenderer mainRenderer = gpuImage.renderer;
               mainRenderer.getClass();
               mainRenderer.runOnDraw(new TaskRunnable(mainRenderer, 27));
               gpuImage.renderer.runOnDraw(new TaskRunnable(gpuImage, 26));
               GlProgram program = gpuImage.program;
               // Holding program's monitor while requesting the render means another thread's
               // notify on program cannot run until this thread is inside wait(), so the wake-up
               // is not lost. This thread blocks until that notify arrives.
               synchronized(program) {
                  gpuImage.requestRender();

                  try {
                     program.wait();
                  } catch (InterruptedException e) {
                     // An interrupt only prints the trace; export then continues without knowing
                     // the queued tasks ran.
                     e.printStackTrace();
                  }
               }
            }

            // Render the filtered image offscreen into a pbuffer surface
            final GpuImageRenderer renderer = new GpuImageRenderer(gpuImage.program);
            // Copying the flip flags and fixing rotation at NORMAL gives the offscreen output the
            // same mirroring as the on-screen view, without any on-screen rotation.
            Rotation rotation = Rotation.NORMAL;
            GpuImageRenderer currentRenderer = gpuImage.renderer;
            boolean flipHorizontal = currentRenderer.flipHorizontal;
            boolean flipVertical = currentRenderer.flipVertical;
            renderer.flipHorizontal = flipHorizontal;
            renderer.flipVertical = flipVertical;
            renderer.rotation = rotation;
            renderer.adjustImageScaling();
            renderer.scaleType = gpuImage.scaleType;
            // EGL attribute lists are key/value pairs. The bitmap's width and height go in the
            // value slots, so the pbuffer matches the source pixel size, for example 1080 by 1920
            // for a 1080x1920 bitmap.
            int[] surfaceAttribs = new int[5];
            surfaceAttribs[0] = 12375;
            int width = sourceBitmap.getWidth();
            surfaceAttribs[1] = width;
            surfaceAttribs[2] = 12374;
            int height = sourceBitmap.getHeight();
            surfaceAttribs[3] = height;
            surfaceAttribs[4] = 12344;
            int[] version = new int[2];
            EGL10 egl = (EGL10)EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, version);
            int[] configAttribs = new int[]{12325, 0, 12326, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344};
            int[] configCount = new int[1];
            // Two-pass config query: the first call, with a null array, only reports how many
            // configs match, and the second fills an array of that size. If none match, count is 0
            // and configs[0] throws.
            egl.eglChooseConfig(display, configAttribs, null, 0, configCount);
            int count = configCount[0];
            EGLConfig[] configs = new EGLConfig[count];
            egl.eglChooseConfig(display, configAttribs, configs, count, configCount);
            EGLConfig config = configs[0];
            int[] contextAttribs = new int[]{12440, 2, 12344};
            EGLContext noContext = EGL10.EGL_NO_CONTEXT;
            EGLContext eglContext = egl.eglCreateContext(display, config, noContext, contextAttribs);
            EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);
            // Binding the new context and pbuffer to this thread makes every GL call below target
            // the offscreen surface instead of the on-screen view.
            egl.eglMakeCurrent(display, surface, surface, eglContext);
            GL10 gl = (GL10)eglContext.getGL();
            String threadName = Thread.currentThread().getName();
            if (!Thread.currentThread().getName().equals(threadName)) {
               Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
            } else {
               // The renderer's surface callbacks are driven by hand here, because no view owns
               // this surface.
               renderer.onSurfaceCreated(gl, config);
               renderer.onSurfaceChanged(gl, width, height);
            }

            // The upload is queued with runOnDraw, so the bitmap only reaches the GL texture
            // during the next onDrawFrame call.
            renderer.runOnDraw(new BitmapUpdateTask(1, renderer, sourceBitmap, false));
            Bitmap bitmap;
            if (!Thread.currentThread().getName().equals(threadName)) {
               Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
               bitmap = null;
            } else {
               // Two frames are drawn before reading. Then GPUImageNativeLibrary.adjustBitmap
               // copies the current framebuffer into a fresh ARGB_8888 bitmap of the same size.
               renderer.onDrawFrame(gl);
               renderer.onDrawFrame(gl);
               bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
               GPUImageNativeLibrary.adjustBitmap(bitmap);
            }

            GlProgram filterProgram = gpuImage.program;
            // The program object is deleted inside the offscreen context and flagged
            // uninitialized, so its next use must build it again.
            filterProgram.initialized = false;
            GLES20.glDeleteProgram(filterProgram.programId);
            // The queued teardown task only runs during a draw, so frames are drawn while the
            // offscreen context is still current.
            renderer.runOnDraw(new TaskRunnable(renderer, 27));
            renderer.onDrawFrame(gl);
            renderer.onDrawFrame(gl);
            EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
            // Release order matters: the context is unbound first, then the surface and context
            // are destroyed, and finally the display is terminated.
            egl.eglMakeCurrent(display, noSurface, noSurface, noContext);
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, eglContext);
            egl.eglTerminate(display);
            GpuImageRenderer imageRenderer = gpuImage.renderer;
            GlProgram currentProgram = gpuImage.program;
            imageRenderer.getClass();
            // Because initialized was cleared above, the shared program is passed back to the
            // on-screen renderer through a queued task that runs on its next frame.
            imageRenderer.runOnDraw(new RecordingStarter(imageRenderer, 17, currentProgram));
            Bitmap currentBitmap = gpuImage.currentBitmap;
            if (currentBitmap != null) {
               GpuImageRenderer bitmapRenderer = gpuImage.renderer;
               bitmapRenderer.getClass();
               // The on-screen bitmap is queued for upload again, so the view redraws its image
               // with the restored program after requestRender.
               bitmapRenderer.runOnDraw(new BitmapUpdateTask(1, bitmapRenderer, currentBitmap, false));
            }

            gpuImage.requestRender();
            Log.d("CHECK_SIZE", bitmap.getHeight() + "==" + bitmap.getWidth());
            GPUImageView imageView = (GPUImageView)editActivity.getBinding().c;
            // The target folder is two string resources joined by the platform path separator.
            String folder = editActivity.getResources().getString(2131951753) + File.separator
               + editActivity.getResources().getString(2131951772);
            // The name is the current time in milliseconds plus .jpg, so two saves within the same
            // millisecond would get the same name.
            String fileName = System.currentTimeMillis() + ".jpg";
            SaveCallback callback = new SaveCallback(editActivity, 13);
            imageView.getClass();
            // The save runs on the shared thread pool, off the clicking thread, and reports to a
            // SaveCallback built for this activity.
            new BitmapSaveTask(imageView, folder, fileName, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
      }
   }
}
