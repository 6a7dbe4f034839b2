// Stand-in for the device's EGL (javax.microedition.khronos.egl.EGLContext.getEGL() builds this
// class). Robolectric has no EGL and loads javax.* outside its sandbox, where no shadow reaches, so
// this class takes the native one's place on the test class path. It hands out plain displays,
// configs, contexts and surfaces and keeps which ones are current.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * One instance holds a single current display, surface and context, shared by every thread rather
 * than kept per thread. Creation calls always succeed, and the attribute queries fail.
 */
public class EGLImpl implements EGL10 {
   /**
    * Counter for context handles; it is bumped inside a synchronized method, so concurrent creates
    * never share a value.
    */
   private long handles;
   /**
    * The current values start as the EGL none markers, so a query before any eglMakeCurrent gets
    * those.
    */
   private EGLDisplay currentDisplay = EGL_NO_DISPLAY;
   private EGLSurface currentSurface = EGL_NO_SURFACE;
   private EGLContext currentContext = EGL_NO_CONTEXT;

   public synchronized boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
      // count must be non-null with room for one value; one matching config is always reported and
      // the attribute list is ignored.
      count[0] = 1;
      if (configs != null && size > 0) {
         // A fresh anonymous config is made on each call and written only when the caller gave an
         // array with room.
         configs[0] = new EGLConfig() { };
      }
      return true;
   }

   public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object target) {
      return true;
   }

   public synchronized EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
      return new EGLContextImpl(++handles);
   }

   public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
      return new EGLSurfaceImpl();
   }

   public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
      return new EGLSurfaceImpl();
   }

   public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
      return new EGLSurfaceImpl();
   }

   public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
      return true;
   }

   public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
      return true;
   }

   public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
      // Fails without writing value, so callers see whatever the array already held.
      return false;
   }

   public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
      // Same as choosing with no attributes: one config is reported.
      return eglChooseConfig(display, null, configs, size, count);
   }

   public synchronized EGLContext eglGetCurrentContext() {
      return currentContext;
   }

   public synchronized EGLDisplay eglGetCurrentDisplay() {
      return currentDisplay;
   }

   public synchronized EGLSurface eglGetCurrentSurface(int readdraw) {
      return currentSurface;
   }

   public EGLDisplay eglGetDisplay(Object nativeDisplay) {
      // A new display object on each call, every one built with 1.
      return new EGLDisplayImpl(1);
   }

   public int eglGetError() {
      // Reports no error, since no call here records one.
      return EGL_SUCCESS;
   }

   public boolean eglInitialize(EGLDisplay display, int[] version) {
      if (version != null) {
         // Reports EGL version 1.4 through the array.
         version[0] = 1;
         version[1] = 4;
      }
      return true;
   }

   public synchronized boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
      // Records the given values without checking them; passing the none markers clears what is
      // current.
      currentDisplay = display;
      currentSurface = draw;
      currentContext = context;
      return true;
   }

   public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
      return false;
   }

   public String eglQueryString(EGLDisplay display, int name) {
      return "";
   }

   public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
      return false;
   }

   public boolean eglReleaseThread() {
      return true;
   }

   public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
      return true;
   }

   public boolean eglTerminate(EGLDisplay display) {
      return true;
   }

   public boolean eglWaitGL() {
      return true;
   }

   public boolean eglWaitNative(int engine, Object bindTarget) {
      return true;
   }
}
