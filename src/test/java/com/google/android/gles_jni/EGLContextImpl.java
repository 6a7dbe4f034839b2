// Stand-in for the device's EGL context (see EGLImpl): a handle without a GL10 object, as there is
// no GL here; renderers draw through GLES20, whose calls do nothing under Robolectric.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
   /**
    * Holds the handle given at construction; EGLImpl passes a counter, so contexts get 1, 2, 3 and
    * so on.
    */
   long mEGLContext;

   public EGLContextImpl(long context) {
      mEGLContext = context;
   }

   @Override
   public GL getGL() {
      return null;
   }
}
