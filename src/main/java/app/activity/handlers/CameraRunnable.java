/*
 * Runs one of four camera-screen tasks chosen by the action index, posted to the UI thread as
 * CameraActivityHolder does. Case 0 marks the speed button selected, sets the filter speed to 2.0
 * and queues the filter to the recorder's engine. Case 1 replaces the preview view inside
 * wrapView, and case 2 starts the camera again. Any other index, posted with 3 when recording
 * starts, hides the controls, marks the take as paused and starts the timer from the current time.
 */
package app.activity.handlers;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.CameraActivity;

import engine.CameraEngine;
import filters.CameraSettings;
import preview.CameraPreviewView;
import recorder.CameraController;
import tasks.RecordingStarter;
import util.Checks;

public final class CameraRunnable implements Runnable {

    /**
     * Chosen by the caller: 0 to 2 select a case, and any other value runs the recording-started
     * branch.
     */
    public final int action;

    public final CameraActivity activity;

    public CameraRunnable(final CameraActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                activity.getBinding().speedButton.setSelected(true);
                // The button was selected just above, so this test takes the 2.0 branch.
                if (activity.getBinding().speedButton.isSelected()) {
                    activity.getVideoFilter().speed = 2.0f;
                } else {
                    activity.getVideoFilter().speed = 1.0f;
                }
                try {
                    final CameraController gpuCameraRecorder = activity.getGpuCameraRecorder();
                    final CameraSettings videoFilter = activity.getVideoFilter();
                    final CameraEngine engine = gpuCameraRecorder.engine;
                    // The filter is not applied here; it goes to engine.glView through queueEvent,
                    // wrapped in a RecordingStarter with code 13.
                    final RecordingStarter callback = new RecordingStarter(engine, 13, videoFilter);
                    engine.glView.queueEvent(callback);
                } catch (Exception ex) {
                    // Failures while handing the filter to the GL thread are ignored.
                }
                return;
            }
            case 1: {
                if (activity != null) {
                    final ViewGroup wrapView = activity.getBinding().wrapView;
                    Checks.checkNotNullExpressionValue(wrapView, "binding.wrapView");
                    final ViewGroup viewGroup = wrapView;
                    wrapView.removeAllViews();
                    // All older views were removed from wrapView first, so this new
                    // CameraPreviewView, which is its own touch listener and is stored in
                    // activity.sampleGLView, is the only child.
                    final CameraPreviewView sampleGLView = new CameraPreviewView(activity.getApplicationContext(), null);
                    sampleGLView.setOnTouchListener(sampleGLView);
                    activity.sampleGLView = sampleGLView;
                    viewGroup.addView(activity.getSampleGLView());
                    return;
                }
                Checks.checkNotNullParameter(activity, "this$0");
                throw null;
            }
            case 2: {
                Checks.checkNotNullParameter(activity, "this$0");
                activity.startCamera();
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                activity.getBinding().pauseButton.setVisibility(View.INVISIBLE);
                activity.getBinding().stopButton.setVisibility(View.INVISIBLE);
                activity.getBinding().switchButton.setVisibility(View.INVISIBLE);
                activity.getBinding().speedButton.setVisibility(View.INVISIBLE);
                activity.getBinding().recordButton.setImageResource(R.drawable.event_download);
                // isPaused true makes the next record click in CameraClickListener case 4 take the
                // stop path; startTime records uptimeMillis at the start of the take.
                activity.isPaused = true;
                activity.startTime = SystemClock.uptimeMillis();
                // A delay of 0 still queues timerRunnable on the main handler; it does not run
                // inline.
                activity.mainHandler.postDelayed(activity.timerRunnable, 0L);
                activity.getBinding().pausedOverlay.setVisibility(View.VISIBLE);
            }
        }
    }
}
