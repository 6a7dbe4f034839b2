/*
 * Runs a full-screen camera preview whose frames go through a fragment shader read from a raw
 * resource in onCreate. onCreate inflates the layout, checks each required view in turn, wires six
 * click listeners and builds a progress dialog that cannot be cancelled. On resume, startCamera
 * sizes the video from the display, works out a rotation and constructs a CameraController around
 * the preview view. On pause, releaseRecording stops that controller's writers, queues an engine
 * event, messages its handler and detaches the preview. The getters throw while their field is
 * still null, so calling them also checks that state.
 */
package com.evvelix.negativeeffect.activity;

import app.activity.handlers.CameraActivityHolder;
import app.activity.handlers.CameraClickListener;
import app.activity.handlers.CameraRunnable;

import databinding.CameraBinding;

import filters.CameraSettings;

import util.Checks;

import recorder.CameraController;
import recorder.RecorderHandler;

import encoder.RecordingSession;
import encoder.RecordingWriter;

import engine.CameraEngine;
import engine.CameraEngineEvent;

import views.ViewFinder;

import preview.CameraPreviewView;

import androidx.activity.TaskRunnable;

import dialogs.DialogLoaderBinding;

import io.StreamUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evvelix.negativeeffect.view.PortraitFrameLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Full-screen camera screen. Each onResume builds a fresh CameraController through startCamera,
 * and each onPause tears it down through releaseRecording.
 */
public final class CameraActivity extends AppCompatActivity {

    /**
     * Set once in onCreate after every required view is found; getBinding throws until then.
     */
    public CameraBinding binding;
    public boolean isActive = true;
    /**
     * Replaced on every startCamera; releaseRecording tears down whichever instance is current but
     * leaves this reference in place.
     */
    public CameraController gpuCameraRecorder;
    public boolean isPaused;

    public File outputFile;
    public long startTime;

    public boolean recordingEnabled;
    public int captureHeight;

    public boolean isSaved;
    /**
     * Built in onCreate from whatever fragmentShaderSource holds at that moment.
     */
    public CameraSettings videoFilter;

    /**
     * Preview size handed to CameraController right after the video size; the video size itself
     * comes from the display.
     */
    public final int previewWidth = 1280, previewHeight = 720;

    /**
     * Built once in onCreate, cannot be dismissed by back or an outside touch, and its message is
     * fixed to Saving...
     */
    public Dialog progressDialog;

    /**
     * Read by startCamera and releaseRecording through getSampleGLView, which throws while this is
     * null.
     */
    public CameraPreviewView sampleGLView;

    /**
     * Copied into startCamera and passed to CameraController on each resume, so a change takes
     * effect at the next onResume.
     */
    public int cameraId = 2;

    public int captureWidth;
    public Context context;
    public final Handler mainHandler = new Handler();
    /**
     * Points at the most recently created activity; onCreate overwrites it and nothing here clears
     * it.
     */
    public static CameraActivity instance;

    /**
     * Starts empty and is replaced by the raw resource text in onCreate; if reading fails it stays
     * empty, and that is what the filter receives.
     */
    public String fragmentShaderSource = "";

    public final TaskRunnable timerRunnable = new TaskRunnable(this, 23);

    /**
     * Returns the binding or fails fast: if throwNotInitialized ever returned, throw null would
     * still raise a NullPointerException, so callers never get null. The getters below follow the
     * same pattern.
     */
    public final CameraBinding getBinding() {
        CameraBinding cameraBinding = this.binding;
        if (cameraBinding != null) {
            return cameraBinding;
        }
        Checks.throwNotInitialized("binding");
        throw null;
    }

    public final CameraController getGpuCameraRecorder() {
        CameraController gpuCameraRecorder = this.gpuCameraRecorder;
        if (gpuCameraRecorder != null) {
            return gpuCameraRecorder;
        }
        Checks.throwNotInitialized("gpuCameraRecorder");
        throw null;
    }

    public final Dialog getProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            return dialog;
        }
        Checks.throwNotInitialized("progressDialog");
        throw null;
    }

    public final CameraPreviewView getSampleGLView() {
        CameraPreviewView cameraPreviewView = this.sampleGLView;
        if (cameraPreviewView != null) {
            return cameraPreviewView;
        }
        Checks.throwNotInitialized("sampleGLView");
        throw null;
    }

    public final CameraSettings getVideoFilter() {
        CameraSettings cameraSettings = this.videoFilter;
        if (cameraSettings != null) {
            return cameraSettings;
        }
        Checks.throwNotInitialized("videoFilter");
        throw null;
    }

    public CameraActivity() {
    }

    /**
     * Tears down the current controller in a fixed order: first the preview, then the controller,
     * then the session's writers, the engine and the handler, and last the preview is detached
     * from its container. The bare getter calls only assert that a field is set, so a missing view
     * or controller throws before anything is paused.
     */
    public final void releaseRecording() {
        getSampleGLView();
        getSampleGLView().onPause();
        getGpuCameraRecorder();
        getGpuCameraRecorder().pause();
        CameraController gpuCameraRecorder = getGpuCameraRecorder();
        // The video writer stops before the audio writer, and each reference is cleared even when
        // its writer was null. An exception from either stop is logged and swallowed, so the
        // session may stay attached, but teardown still reaches the engine and the handler.
        try {
            RecordingSession recordingSession = gpuCameraRecorder.session;
            if (recordingSession != null) {
                RecordingWriter recordingWriter = recordingSession.videoWriter;
                if (recordingWriter != null) {
                    recordingWriter.stop();
                }
                recordingSession.videoWriter = null;
                RecordingWriter recordingWriter2 = recordingSession.audioWriter;
                if (recordingWriter2 != null) {
                    recordingWriter2.stop();
                }
                recordingSession.audioWriter = null;
                gpuCameraRecorder.session = null;
            }
        } catch (Exception e) {
            Log.d("TAG", "RuntimeException: stop() is called immediately after start()");
        }
        CameraEngine cameraEngine = gpuCameraRecorder.engine;
        if (cameraEngine != null) {
            // The event carries the engine and the code 1 and is queued on the engine's view
            // rather than run here. The controller then drops its engine reference, so a later
            // release skips this step.
            CameraEngineEvent cameraEngineEvent = new CameraEngineEvent(cameraEngine, 1);
            cameraEngine.glView.queueEvent(cameraEngineEvent);
            gpuCameraRecorder.engine = null;
        }
        RecorderHandler recorderHandler = gpuCameraRecorder.handler;
        if (recorderHandler != null) {
            // Message 2 is sent while holding the handler's own monitor; the handler reference
            // stays on the controller.
            synchronized (recorderHandler) {
                recorderHandler.sendEmptyMessage(2);
                if (recorderHandler.pending == null) {
                }
            }
        }
        getSampleGLView();
        // Detaches the preview from wrapView only after its pause and the controller teardown
        // calls have been issued.
        getBinding().wrapView.removeView(getSampleGLView());
    }

    /**
     * Runs on every onResume and replaces gpuCameraRecorder with a new CameraController each time.
     * The previous one is released by onPause.
     */
    public final void startCamera() {
        // onResume runs on the main thread, so runOnUiThread executes this runnable at once,
        // before the preview view is read below.
        runOnUiThread(new CameraRunnable(this, 1));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        CameraPreviewView cameraPreviewView = this.getSampleGLView();

        Resources resources = getResources();
        CameraActivityHolder cameraActivityHolder = new CameraActivityHolder(this);
        // Display size is rounded down to even numbers: a 1081 by 2340 display gives a 1080 by
        // 2340 video size.
        int videoWidth = (displayMetrics.widthPixels / 2) * 2;
        int videoHeight = (displayMetrics.heightPixels / 2) * 2;
        int cameraId = this.cameraId;
        Object systemService = getSystemService(CAMERA_SERVICE);
        CameraManager cameraManager = (CameraManager) systemService;

        // Only landscape gets a rotation offset; portrait always passes 0.
        boolean isLandscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int rotationDegrees;
        if (isLandscape) {
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            Log.d("GPUCameraRecorder", "Surface.ROTATION_90 = 1 rotation = " + rotation);
            // Maps display rotation to degrees relative to ROTATION_180: ROTATION_90 (1) gives -90
            // and ROTATION_270 (3) gives 90.
            rotationDegrees = (rotation - 2) * 90;
        } else {
            rotationDegrees = 0;
        }
        // Each call builds a new controller and overwrites the reference, so the previous one must
        // already have been released by onPause.
        this.gpuCameraRecorder = new CameraController(
                cameraActivityHolder, cameraPreviewView,
                videoWidth, videoHeight, this.previewWidth, this.previewHeight, cameraId, false,
                cameraManager, isLandscape, rotationDegrees);

        // Posted to the preview's message queue, so it runs after startCamera returns and after
        // the controller above exists.
        getSampleGLView().post(new CameraRunnable(this, 0));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen and keep-screen-on flags are set before the layout is inflated and shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding, so
        // the layout's root must be one.
        View inflate = this.getLayoutInflater().inflate(2131558428, null, false);

        // id always holds the last ID looked up, so when a lookup returns null the exception at
        // the end names that view's resource.
        int id = 2131362134;
        ImageView backButton = (ImageView) ViewFinder.findView(id, inflate);
        if (backButton != null) {
            id = 2131362135;
            ImageView switchCameraButton = (ImageView) ViewFinder.findView(id, inflate);
            if (switchCameraButton != null) {
                id = 2131362136;
                ImageView flashButton = (ImageView) ViewFinder.findView(id, inflate);
                if (flashButton != null) {
                    id = 2131362138;
                    ImageView galleryButton = (ImageView) ViewFinder.findView(id, inflate);
                    if (galleryButton != null) {
                        id = 2131362139;
                        ImageView filterButton = (ImageView) ViewFinder.findView(id, inflate);
                        if (filterButton != null) {
                            id = 2131362146;
                            ImageView recordButton = (ImageView) ViewFinder.findView(id, inflate);
                            if (recordButton != null) {
                                id = 2131362311;
                                // These two containers are only checked for presence and are not
                                // passed to the binding.
                                if ((LinearLayout) ViewFinder.findView(id, inflate) != null) {
                                    id = 2131362312;
                                    if ((RelativeLayout) ViewFinder.findView(id, inflate) != null) {
                                        id = 2131362453;
                                        TextView statusTextView = (TextView) ViewFinder.findView(id, inflate);
                                        if (statusTextView != null) {
                                            id = 2131362483;
                                            PortraitFrameLayout previewContainer = (PortraitFrameLayout) ViewFinder.findView(id, inflate);
                                            if (previewContainer != null) {
                                                CameraBinding cameraBinding = new CameraBinding((RelativeLayout) inflate, backButton, switchCameraButton, flashButton, galleryButton, filterButton, recordButton, statusTextView, previewContainer);
                                                this.binding = cameraBinding;
                                                // binding is assigned before setContentView, so
                                                // getBinding is usable from here on.
                                                this.setContentView(getBinding().root);
                                                this.context = this;
                                                instance = this;
                                                // The shader text is read with the platform default
                                                // charset; on IOException the stack trace is printed
                                                // and the field keeps its previous value.
                                                InputStream fragmentShaderStream = getResources().openRawResource(2131886084);
                                                Checks.checkNotNullExpressionValue(fragmentShaderStream, "resources.openRawResource(R.raw.negative)");
                                                try {
                                                    String fragmentShaderSource = StreamUtils.readText(fragmentShaderStream, Charset.defaultCharset());
                                                    Checks.checkNotNullExpressionValue(fragmentShaderSource, "toString(fragmentShaderS…Charset.defaultCharset())");
                                                    this.fragmentShaderSource = fragmentShaderSource;
                                                    fragmentShaderStream.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                // The local declared inside try is out of scope
                                                // here, so this reads the field: either the loaded
                                                // shader text or the initial empty string.
                                                this.videoFilter = new CameraSettings(fragmentShaderSource);
                                                // Marked selected before its listener is attached.
                                                this.getBinding().speedButton.setSelected(true);
                                                // Each button gets a CameraClickListener built from
                                                // this activity and its own number from 0 to 5, each
                                                // number used once.
                                                getBinding().speedButton.setOnClickListener(new CameraClickListener(this, 0));
                                                getBinding().stopButton.setOnClickListener(new CameraClickListener(this, 1));
                                                getBinding().pauseButton.setOnClickListener(new CameraClickListener(this, 2));
                                                getBinding().recordButton.setOnClickListener(new CameraClickListener(this, 4));
                                                getBinding().switchButton.setOnClickListener(new CameraClickListener(this, 3));
                                                getBinding().muteButton.setOnClickListener(new CameraClickListener(this, 5));
                                                // Every getWindow result below is null-checked
                                                // before use, because Dialog.getWindow can return
                                                // null.
                                                this.progressDialog = new Dialog(this);
                                                DialogLoaderBinding progressDialogBinding = DialogLoaderBinding.bind(LayoutInflater.from(this).inflate(2131558473, null));
                                                this.getProgressDialog().setContentView((CardView) progressDialogBinding.root);
                                                Window dialogWindow = this.getProgressDialog().getWindow();
                                                Checks.checkNotNull(dialogWindow);
                                                // Clearing FLAG_NOT_FOCUSABLE and
                                                // FLAG_ALT_FOCUSABLE_IM lets the dialog window take
                                                // focus and input.
                                                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                                dialogWindow = this.getProgressDialog().getWindow();
                                                Checks.checkNotNull(dialogWindow);
                                                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                                                dialogWindow = this.getProgressDialog().getWindow();
                                                Checks.checkNotNull(dialogWindow);

                                                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                                dialogWindow = this.getProgressDialog().getWindow();
                                                Checks.checkNotNull(dialogWindow);
                                                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                                dialogWindow.setGravity(Gravity.CENTER);
                                                // A fresh LayoutParams copies the window's current
                                                // attributes, and then width, dim and flags are
                                                // overridden.
                                                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                                dialogWindow = this.getProgressDialog().getWindow();
                                                Checks.checkNotNull(dialogWindow);
                                                params.copyFrom(dialogWindow.getAttributes());
                                                // Width is the full screen width divided by 1.2 and
                                                // truncated: 1080 pixels gives 900.
                                                params.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 1.2);
                                                params.dimAmount = 0.7F;
                                                // Assigning rather than OR-ing replaces every copied
                                                // flag with FLAG_DIM_BEHIND alone, which dimAmount
                                                // 0.7 needs in order to take effect.
                                                params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                dialogWindow = this.getProgressDialog().getWindow();
                                                Checks.checkNotNull(dialogWindow);
                                                dialogWindow.setAttributes(params);
                                                // Neither an outside touch nor back dismisses the
                                                // dialog, so code that shows it must also dismiss
                                                // it.
                                                this.getProgressDialog().setCanceledOnTouchOutside(false);
                                                this.getProgressDialog().setCancelable(false);
                                                ((TextView) progressDialogBinding.message).setText("Saving...");

                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; the message names the resource held in
        // id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with releaseRecording in onPause.
        startCamera();
    }

    @Override
    public final void onPause() {
        // super.onPause runs before teardown, so the recorder and the preview are released after
        // the activity is already paused.
        super.onPause();
        this.releaseRecording();
    }

}
