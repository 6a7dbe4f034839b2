/*
 * A Runnable whose job is chosen by id, with target and arg cast to what that job expects: 12
 * starts a recorder on a path, 13 swaps the camera engine's filter, 17 installs a program in a
 * renderer. Other ids do nothing, and a wrongly typed target or arg throws ClassCastException when
 * run.
 */
package tasks;

import android.opengl.GLES20;

import engine.CameraEngine;
import filters.GlFilter;
import recorder.CameraController;
import render.GpuImageRenderer;
import shader.GlProgram;

/** The app's small tasks that carry a target and one argument, chosen by id. */
public final class RecordingStarter implements Runnable {
   public final Object target;
   public final int id;
   public final Object arg;

   public RecordingStarter(Object target, int id, Object arg) {
      this.target = target;
      this.id = id;
      this.arg = arg;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 12:
            // Starts the recorder on the output file's path.
            ((CameraController) this.target).start((String) this.arg);
            return;
         case 13:
            // Runs on the GL thread: the engine draws through this filter from the next frame.
            ((CameraEngine) this.target).setFilter((GlFilter) this.arg);
            return;
         case 17: {
            // Runs on the renderer's thread: the program becomes the renderer's and is set up in
            // its GL context (again, when another context deleted it).
            GpuImageRenderer renderer = (GpuImageRenderer) this.target;
            GlProgram program = (GlProgram) this.arg;
            renderer.program = program;
            // init builds the program in the GL context current on this thread, so it must run on
            // the renderer's thread.
            program.init();
            // programId is only usable after init, hence the order of these two lines.
            GLES20.glUseProgram(program.programId);
            return;
         }
         default:
            return;
      }
   }
}
