// Stand-in for the camera's GL preview surface (a GLSurfaceView that shows the camera frames
// through the filter). There is no GL thread here: queued events run at once, and while resumed the
// view asks its renderer for a frame about 30 times a second on the main looper.
package preview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import engine.CameraEngine;

public class CameraPreviewView extends View implements View.OnTouchListener, Runnable {
    public CameraEngine renderer;
    public boolean paused;
    private final Handler frames = new Handler(Looper.getMainLooper());

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(CameraEngine renderer) {
        this.renderer = renderer;
        frames.postDelayed(this, 33);
    }

    /** One frame. */
    @Override
    public void run() {
        if (!paused && renderer != null) {
            renderer.onDrawFrame();
            frames.postDelayed(this, 33);
        }
    }

    public void queueEvent(Runnable event) {
        event.run();
    }

    /**
     * Nothing here clears paused, so no frame is asked for after this; a GLSurfaceView starts
     * drawing again on onResume.
     */
    public void onPause() {
        paused = true;
        frames.removeCallbacks(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
