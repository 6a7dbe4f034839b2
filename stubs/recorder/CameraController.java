// Stand-in for the camera recorder: the camera device, its GL preview engine and the video and
// audio encoders. It keeps what it was built with, starts a session on an output path, writes the
// file when the session's writers stop, and answers its listener (the camera screen's holder).
package recorder;

import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.TaskRunnable;

import app.activity.handlers.CameraActivityHolder;

import encoder.RecordingSession;
import engine.CameraEngine;
import preview.CameraPreviewView;

public class CameraController {
    public final CameraActivityHolder listener;
    public final CameraPreviewView view;
    public final int videoWidth, videoHeight, previewWidth, previewHeight;
    public final int cameraId;
    public final boolean flipHorizontal, isLandscape;
    public final int degrees;
    public final CameraManager cameraManager;
    public CameraEngine engine;
    public RecorderHandler handler;
    public RecordingSession session;
    public boolean isStarted, isRecording, paused;
    public Exception error;

    public CameraController(CameraActivityHolder listener, CameraPreviewView view, int videoWidth, int videoHeight,
            int previewWidth, int previewHeight, int cameraId, boolean flipHorizontal, CameraManager cameraManager,
            boolean isLandscape, int degrees) {
        this.listener = listener;
        this.view = view;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.cameraId = cameraId;
        this.flipHorizontal = flipHorizontal;
        this.cameraManager = cameraManager;
        this.isLandscape = isLandscape;
        this.degrees = degrees;
        this.engine = new CameraEngine(this, view);
        this.handler = new RecorderHandler(this);
        view.setRenderer(engine);
    }

    public void start(String outputPath) {
        session = new RecordingSession(this, outputPath);
        isRecording = true;
        listener.onRecordStart();
    }

    /** Stops the session's writers on the recorder's thread (task 24). */
    public void stopRecording() {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 24));
    }

    public void pause() {
        paused = true;
    }

    public void onError(Exception e) {
        error = e;
    }

    /** Called by the session once its file is written; the listener hears of it on the main looper. */
    public void onFileWritten() {
        isRecording = false;
        new Handler(Looper.getMainLooper()).post(listener::onRecordComplete);
    }
}
