/*
 * Routes clicks on the camera screen to one of six behaviours, chosen by the action index given at
 * construction, and acts directly on the fields and views of the shared CameraActivity. Case 0
 * toggles the filter speed between 1.0 and 2.0, and 1 closes the screen. Case 2 swaps the record
 * and pause icons along with isActive, and 3 releases the recording and flips cameraId for a later
 * restart. Case 4 starts, saves or stops a take, and any other index toggles mute through recorder
 * messages. The flags isPaused and recordingEnabled are also set or read by CameraRunnable and
 * CameraActivityHolder later in the record cycle.
 */
package app.activity.handlers;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.CameraActivity;

import databinding.CameraBinding;
import recorder.CameraController;
import tasks.RecordingStarter;
import util.Checks;

import java.io.File;

public final class CameraClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 4 each pick a case, and any other value falls to the
     * mute toggle.
     */
    public final int action;

    /**
     * The screen whose fields and views every branch reads and writes; a null value leads only to
     * the exception branches.
     */
    public final CameraActivity activity;

    public CameraClickListener(final CameraActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The action index selects which of the camera screen's buttons was handled.
        switch (this.action) {
            case 0: {
                if (this.activity != null) {
                    // The speed follows the button's state before the click flips it: a selected
                    // button gives 1.0 and an unselected one gives 2.0. The selection is then
                    // inverted, so after the click a selected button goes with speed 2.0 and an
                    // unselected one with 1.0.
                    if (this.activity.getBinding().speedButton.isSelected()) {
                        this.activity.getVideoFilter().speed = 1.0f;
                    } else {
                        this.activity.getVideoFilter().speed = 2.0f;

                    }
                    final CameraBinding binding = this.activity.getBinding();
                    binding.speedButton.setSelected(!this.activity.getBinding().speedButton.isSelected());
                    return;
                }
                // Reached only when activity is null; if the check returns, throw null raises a
                // NullPointerException.
                Checks.checkNotNullParameter(this.activity, "this$0");
                throw null;
            }
            case 1: {
                if (this.activity != null) {
                    this.activity.finish();
                    return;
                }
                Checks.checkNotNullParameter(this.activity, "this$0");
                throw null;
            }
            case 2: {
                if (this.activity != null) {
                    // isActive flips on each click, and the record and pause buttons trade the
                    // event and pause images. When isActive is true, the record button shows pause
                    // and the pause button shows event; when it is false, the images are the other
                    // way round.
                    if (activity.isActive) {
                        activity.isActive = false;
                        activity.getBinding().recordButton.setImageResource(R.drawable.event);
                        activity.getBinding().pauseButton.setImageResource(R.drawable.pause);
                        return;
                    } else {
                        activity.isActive = true;
                        activity.getBinding().pauseButton.setImageResource(R.drawable.event);
                        activity.getBinding().recordButton.setImageResource(R.drawable.pause);
                        return;
                    }
                } else {
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
            }
            case 3: {
                if (this.activity != null) {
                    // The new cameraId and recordingEnabled take effect only later:
                    // CameraActivityHolder.onCameraClosed sees recordingEnabled, clears it and
                    // posts the camera restart.
                    this.activity.releaseRecording();
                    // cameraId alternates: 2 becomes 1, and any other value, including 1, becomes
                    // 2.
                    activity.cameraId = ((activity.cameraId == 2) ? 1 : 2);
                    activity.recordingEnabled = true;
                    return;
                }
                Checks.checkNotNullParameter(this.activity, "this$0");
                throw null;
            }
            case 4: {
                if (this.activity != null) {
                    // While active, the click saves instead of recording: it keeps the preview's
                    // measured width and height as the capture size.
                    if (activity.isActive) {
                        // The activity's progress dialog opened here is dismissed by
                        // CameraActivityHolder when a picture or a recording is saved.
                        activity.getProgressDialog().show();
                        activity.captureWidth = activity.getSampleGLView().getMeasuredWidth();
                        activity.captureHeight = activity.getSampleGLView().getMeasuredHeight();
                        activity.isSaved = true;
                        Log.e("CHECK_SIZE", activity.captureWidth + " === " + activity.captureHeight);
                        return;
                    }
                    // isPaused false means no take is running, so a new file is prepared and
                    // recording starts. isPaused true is set by CameraRunnable when recording
                    // starts, and then this click stops the take.
                    if (!activity.isPaused) {
                        // The folder is built under the first external media directory from two
                        // string resources; mkdirs runs only when the folder is missing, and its
                        // result is not checked.
                        final File folder = new File(activity.getExternalMediaDirs()[0].toString() + File.separator + activity.getResources().getString(2131951753) +
                                File.separator + activity.getResources().getString(R.string.editing));
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        // Named by the current time in milliseconds plus .mp4. This outputFile is
                        // what CameraActivityHolder.onRecordComplete later scans and opens in the
                        // video preview.
                        activity.outputFile = new File(folder, System.currentTimeMillis() + ".mp4");
                        final CameraController gpuCameraRecorder = activity.getGpuCameraRecorder();
                        final File outputFile = activity.outputFile;
                        if (outputFile != null) {
                            final String absolutePath = outputFile.getAbsolutePath();
                            // Recording is started only once per recorder.
                            if (!gpuCameraRecorder.isStarted) {
                                // RecordingStarter with code 12 and the path is posted to a
                                // Handler on the calling thread's looper, so the start runs after
                                // this click returns.
                                new Handler().post(new RecordingStarter(gpuCameraRecorder, 12, absolutePath));
                                gpuCameraRecorder.isStarted = true;
                            }
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("videoFile");
                        throw null;
                    }
                    // The stop path clears isPaused, hides the overlay and stops the recorder,
                    // then brings back the hidden buttons and resets the record icon. The progress
                    // dialog stays up until onRecordComplete dismisses it.
                    activity.isPaused = false;
                    activity.getBinding().pausedOverlay.setVisibility(View.GONE);
                    activity.getGpuCameraRecorder().stopRecording();
                    // The timer reposts itself at once: it stops with the take.
                    activity.mainHandler.removeCallbacks(activity.timerRunnable);
                    activity.getBinding().pauseButton.setVisibility(View.VISIBLE);
                    activity.getBinding().stopButton.setVisibility(View.VISIBLE);
                    activity.getBinding().switchButton.setVisibility(View.VISIBLE);
                    activity.getBinding().speedButton.setVisibility(View.VISIBLE);
                    activity.getBinding().recordButton.setImageResource(R.drawable.event);
                    activity.getProgressDialog().show();
                    return;
                } else {
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
            }
            default: {
                if (this.activity != null) {
                    activity.getGpuCameraRecorder();
                    // Nothing happens unless the recorder is recording, and the mute button's
                    // selection flips only after both messages have been attempted.
                    if (activity.getGpuCameraRecorder().isRecording) {
                        final CameraController recorder = activity.getGpuCameraRecorder();
                        // Messages 4 and 5 are handled by the recorder's handler.
                        if (recorder.isRecording) {
                            final Handler handler = recorder.handler;
                            if (handler != null) {
                                handler.sendMessage(handler.obtainMessage(4));
                            }
                        }
                        // Message 5 is sent without the inner recording check; when either handler
                        // is null, its message is skipped.
                        final Handler handler2 = activity.getGpuCameraRecorder().handler;
                        if (handler2 != null) {
                            handler2.sendMessage(handler2.obtainMessage(5));
                        }
                        activity.getBinding().muteButton.setSelected(!activity.getBinding().muteButton.isSelected());
                        return;
                    }
                    return;
                } else {
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
            }
        }
    }
}
