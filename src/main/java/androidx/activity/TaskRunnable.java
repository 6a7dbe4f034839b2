/*
 * Runs one small job picked by taskId, against a target whose type depends on that id. The jobs
 * cover UI, playback, connection, cleanup, export and GL work. Each case casts target, reads or
 * writes its fields directly and returns, so the job shares state with the object that posted it.
 * Cases 6 and 23 post this same instance again, which makes them run every frame or handler turn
 * until a condition stops them. Case 25 gives its Transcoder an IndexedTask built from this
 * runnable and id 27. Ids with no case of their own, including 11 and 27, fall to the default
 * branch, which needs a GpuImageRenderer.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import api.ApiClient;

import appset.AppSetIdCleanup;

import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;

import app.activity.handlers.CameraActivityHolder;
import app.activity.handlers.ExportCallback;

import recorder.CameraController;

import color.Enums;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.evvelix.negativeeffect.activity.CameraActivity;

import connection.ConnectionStatus;

import dragging.DragTracker;

import drawables.StateDrawable;

import drm.DrmSessionHandle;

import encoder.RecordingSession;
import encoder.RecordingWriter;

import enums.EnumRange;

import extractors.StreamExtractor;

import filters.GlFilter;

import shader.GlProgram;

import render.GpuImage;
import render.GpuImageRenderer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.WeakHashMap;

import menus.MenuModel;

import playback.LoadPeriod;
import playback.SampleBuffer;

import refcache.ReferenceTracker;
import refcache.TrackedReference;

import util.Checks;

import support.ExtractorHolder;
import support.ToolbarMenuBar;

import tasks.IndexedTask;

import transcode.TranscodeRequest;
import transcode.Transcoder;

import ui.UiTask;

import viewsupport.ViewRegistry;

import widgets.DropDownList;

/** Runnable that dispatches to one of several small tasks selected by {@link #taskId}. */
public final class TaskRunnable implements Runnable {
    /**
     * The value selects the branch in run(), and target must be the type that branch casts to, or
     * run() throws ClassCastException.
     */
    public final int taskId;
    /**
     * Held strongly for as long as this runnable is referenced. For the self-reposting ids the
     * target stays reachable while the task keeps being posted.
     */
    public final Object target;

    /**
     * Fixed id 20 selects the app set expiry branch.
     */
    public TaskRunnable(AppSetIdCleanup target) {
        this.taskId = 20;
        this.target = target;
    }

    /**
     * Both fields are final, so a posted instance always runs the same branch on the same target,
     * including every time it reposts itself.
     */
    public TaskRunnable(Object target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            // Handles a back press on a ComponentActivity. The two messages checked below say
            // either that state was already saved or that the fragment host callback was null, and
            // only those are ignored.
            case 0:
                try {
                    ((ComponentActivity) obj).onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    // Only these two exact messages are swallowed; any other exception of the same
                    // type is rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e;
                }
            // Rebuilds the toolbar menu through the window callback in this order: clear, create
            // panel 0, then prepare panel 0.
            case 1:
                ToolbarMenuBar menuBar = (ToolbarMenuBar) obj;
                Window.Callback callback = menuBar.windowCallback;
                Menu menu = menuBar.getMenu();
                // Only a MenuModel can pause change dispatch. Any other Menu is rebuilt without
                // batching, and observers may see the clear and the rebuild as separate changes.
                MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
                if (menuModel != null) {
                    // Change dispatch is paused so the clear and the rebuild reach observers as
                    // one change. The finally block resumes it even if a callback throws.
                    menuModel.pauseChangeDispatch();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is left empty instead of half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, (View) null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeChangeDispatch();
                    }
                }
            case 2:
                StateDrawable stateDrawable = (StateDrawable) obj;
                // After the update, the drawable is invalidated so the new state is drawn.
                stateDrawable.update(true);
                stateDrawable.invalidateSelf();
                return;
            case 3:
                DropDownList dropDownList = (DropDownList) obj;
                // The pending hover runnable is cleared before the drawable state is refreshed.
                dropDownList.pendingHoverRunnable = null;
                dropDownList.drawableStateChanged();
                return;
            case 4:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) obj;
                // SearchAutoComplete keeps its pending soft-input request private and shows the
                // soft input itself.
                return;
            // Opens the toolbar's overflow menu; the boolean that showOverflowMenu returns is
            // ignored.
            case 5:
                ((Toolbar) obj).showOverflowMenu();
                return;
            // Runs one frame of auto-scrolling. While animating, it takes the ramp value and the
            // time since the last frame, turns them into a pixel step, scrolls the list and posts
            // itself again.
            case 6:
                AutoScroller autoScroller = (AutoScroller) obj;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp at the current time. Because deltaTime is
                    // set to now, the first frame after a reset measures an elapsed time of almost
                    // zero and scrolls almost nothing.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ScrollRamp resetRamp = autoScroller.scroller;
                        // getClass() is called only so that a null scroller throws
                        // NullPointerException here.
                        resetRamp.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        resetRamp.startTime = currentAnimationTimeMillis;
                        resetRamp.stopTime = -1;
                        resetRamp.deltaTime = currentAnimationTimeMillis;
                        resetRamp.stopValue = 0.5f;
                    }
                    ScrollRamp scrollRamp = autoScroller.scroller;
                    // Scrolling continues while no stop time is set (stopTime is -1 after a reset)
                    // or while the ramp-down window after stopTime has not passed, and only if
                    // shouldAnimate() agrees. Otherwise animating is cleared and the task is not
                    // posted again.
                    if ((scrollRamp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollRamp.stopTime + scrollRamp.rampDownDuration) && autoScroller.shouldAnimate()) {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            View view = autoScroller.targetView;
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once so the target
                            // view drops any touch in progress before scrolling takes over, and
                            // the obtained event is recycled right after.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime is the time base for elapsed; it stays 0 until the ramp is
                        // started, and a 0 here would produce a huge elapsed value.
                        if (scrollRamp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollRamp.getValueAt(now);
                        // elapsed covers only the time since the previous frame, because deltaTime
                        // moves to now right after. Each frame's step therefore grows with the
                        // real frame interval, not with the total time spent scrolling.
                        long elapsed = now - scrollRamp.deltaTime;
                        scrollRamp.deltaTime = now;
                        // The factor value*4 - 4*value*value equals 4v(1 - v), which is 0 at v = 0
                        // and v = 1 and peaks at 1 when v = 0.5. For example, 16 ms elapsed at v =
                        // 0.5 with targetVelocity 2 gives 16 * 1 * 2 = 32; the int cast truncates
                        // toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollRamp.targetVelocity);
                        // A negative delta, from a negative targetVelocity, scrolls the list the
                        // other way.
                        autoScroller.listView.scrollListBy(delta);
                        WeakHashMap weakHashMap = ViewRegistry.viewMap;
                        // This reposts the task for the next animation frame, so the loop runs
                        // until the condition above fails.
                        autoScroller.targetView.postOnAnimation(this);
                        return;
                    }
                    // Once animating is false, a repost of this task does nothing, because the
                    // outer check fails until the flag is set again.
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 7:
                ((DragTracker) obj).setDragState(0);
                return;
            // The container ends the view transition before the effect is completed, so the view
            // is already let go by the container when completion is signalled.
            case 8:
                androidx.fragment.app.TransitionEnd transitionEnd = (androidx.fragment.app.TransitionEnd) obj;
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.effect.complete();
                return;
            // Passes the stored dialog to the stored dismiss listener.
            case 9:
                androidx.fragment.app.DialogDismissal dismissal = (androidx.fragment.app.DialogDismissal) obj;
                dismissal.listener.onDismiss(dismissal.dialog);
                return;
            // Runs the fragment manager's queued transactions at once, on whichever thread runs
            // this task.
            case 10:
                ((FragmentManager) obj).executePendingTransactions();
                return;
            case 12:
                ViewPager viewPager = (ViewPager) obj;
                // ViewPager keeps setScrollState and populate package-private and runs its own
                // end-of-scroll task (idle state, then populate).
                return;
            // Registers the target as a listener on its own lifecycle, so it gets that lifecycle's
            // callbacks from now on.
            case 13:
                com.bumptech.glide.LifecycleTarget lifecycleTarget = (com.bumptech.glide.LifecycleTarget) obj;
                lifecycleTarget.lifecycle.addListener(lifecycleTarget);
                return;
            // remove() blocks until a reference is queued, so this branch holds its thread for as
            // long as the loop runs. It belongs on its own thread, not the UI thread.
            case 14:
                ReferenceTracker tracker = (ReferenceTracker) obj;
                tracker.getClass();
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        // Every queued entry is cast to TrackedReference, so the queue must only
                        // ever receive references of that type, or the loop ends with
                        // ClassCastException.
                        tracker.cleanup((TrackedReference) tracker.queue.remove());
                    } catch (InterruptedException e) {
                        // Interruption restores the thread's interrupt flag and ends the loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 15:
                MediaView mediaView = (MediaView) obj;
                // Old child views and the component API are dropped before a new media view API is
                // created, attached and initialized.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                // The loader is made from the context in the constructor params. The new API is
                // attached to the view before initialize() runs, so it is already bound when it
                // receives the params and this view.
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 16:
                LoadPeriod loadPeriod = (LoadPeriod) obj;
                // Each buffer's DRM session is released with its own dispatcher before the
                // reference and the current format are cleared.
                for (SampleBuffer sampleBuffer : loadPeriod.sampleQueues) {
                    // reset(true) runs on every buffer, whether or not that buffer holds a DRM
                    // session.
                    sampleBuffer.reset(true);
                    DrmSessionHandle drmSession = sampleBuffer.drmSession;
                    if (drmSession != null) {
                        drmSession.release(sampleBuffer.drmDispatcher);
                        sampleBuffer.drmSession = null;
                        // currentFormat is cleared only on buffers that held a session. Buffers
                        // without one keep their format after the reset.
                        sampleBuffer.currentFormat = null;
                    }
                }
                ExtractorHolder extractorHolder = loadPeriod.extractorHolder;
                StreamExtractor extractor = (StreamExtractor) extractorHolder.extractor;
                // The extractor is released once and then nulled, so running this again skips the
                // release.
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extractor = null;
                }
                // input is cleared every time, even when the extractor was already null.
                extractorHolder.input = null;
                return;
            case 17:
                ((com.google.android.gms.common.api.internal.ClientConnection) obj).onConnected();
                return;
            // The IndexedTask's target must be a ClientConnection, or the cast throws.
            case 18:
                ApiClient apiClient = ((com.google.android.gms.common.api.internal.ClientConnection) ((IndexedTask) obj).target).client;
                // The disconnect reason is built from the client's runtime class name.
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 19:
                // The coordinator's callback must be a SignInResultCallback, or the cast throws.
                // It receives a new ConnectionStatus built with code 4.
                com.google.android.gms.common.api.internal.SignInCallback connectionCallback = ((com.google.android.gms.common.api.internal.SignInCoordinator) obj).callback;
                ((com.google.android.gms.common.api.internal.SignInResultCallback) connectionCallback).onResult(new ConnectionStatus(4));
                return;
            case 20:
                AppSetIdCleanup appSetCleanup = (AppSetIdCleanup) obj;
                // The stored time comes from the preferences that getPreferences returns. The
                // default -1 covers a missing key.
                long lastUsed = AppSetIdCleanup.getPreferences(appSetCleanup.context).getLong("app_set_id_last_used_time", -1);
                // 33,696,000,000 ms is 390 days after the last recorded use. A stored value of -1
                // means no use was ever recorded, so nothing expires.
                long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1;
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = appSetCleanup.context;
                    // Each removal is committed synchronously. A failed commit is only logged, and
                    // the second removal is still attempted.
                    if (!AppSetIdCleanup.getPreferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                    }
                    // The timestamp is removed through the "app_set_id_storage" preferences opened
                    // directly by name. The ID itself is removed through getPreferences.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
                        return;
                    }
                    return;
                }
                return;
            case 21:
                com.google.android.gms.common.api.internal.SettleTask settleTracker = (com.google.android.gms.common.api.internal.SettleTask) obj;
                // posted is cleared first, so the repost below can mark it again.
                settleTracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                // BottomSheetBehavior keeps its drag helper private and continues its own settle.
                DragTracker dragTracker = null;
                if (dragTracker == null || !dragTracker.continueSettling()) {
                    BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) settleTracker.behavior;
                    // The target state is applied only while the sheet is still settling. If
                    // something else has moved it off STATE_SETTLING in the meantime, that newer
                    // state is kept.
                    if (bottomSheetBehavior2.getState() == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior2.setState(settleTracker.targetState);
                        return;
                    }
                    return;
                }
                // Reposts with the same target state, so settling continues on the next run.
                settleTracker.repost(settleTracker.targetState);
                return;
            case 22:
                ((TextInputLayout) obj).passwordVisibilityToggleRequested(true);
                return;
            case 23:
                CameraActivity cameraActivity = (CameraActivity) obj;
                // uptimeMillis is the clock startTime has to come from. Both leave out deep sleep,
                // so time spent asleep is not counted on the timer.
                long elapsedMillis = SystemClock.uptimeMillis() - cameraActivity.startTime;
                cameraActivity.getClass();
                // The static activity reference must be set before the timer is formatted;
                // otherwise this throws.
                if (CameraActivity.instance == null) {
                    Checks.throwUninitialized("cameraActivity");
                    throw null;
                }
                // Elapsed time is split into parts. For example, 3,725,000 ms is 3725 s, which
                // gives 62 minutes, 5 seconds and 1 hour, shown as "01:02:05". 125,000 ms is shown
                // as "02:05".
                int totalSeconds = (int) (elapsedMillis / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                int hours = minutes / 60;
                // minutes % 60 is used only in this branch. Without hours the raw minute count is
                // shown, so 3,599 s gives 59 minutes and 59 seconds, "59:59", the longest short
                // form.
                if (hours > 0) {
                    TextView textView = cameraActivity.getBinding().tvTimer;
                    Checks.checkNotNullValue(textView, "binding.tvTimer");
                    Object[] hourArgs = new Object[1];
                    hourArgs[0] = Integer.valueOf(hours);
                    // %02d pads to at least two digits but sets no upper limit: 100 hours show as
                    // "100:00:00".
                    String format = String.format("%02d", Arrays.copyOf(hourArgs, 1));
                    Object[] minuteArgs = new Object[1];
                    minuteArgs[0] = Integer.valueOf(minutes % 60);
                    String format2 = String.format("%02d", Arrays.copyOf(minuteArgs, 1));
                    Object[] secondArgs = new Object[1];
                    secondArgs[0] = Integer.valueOf(seconds);
                    String format3 = String.format("%02d", Arrays.copyOf(secondArgs, 1));
                    textView.setText(format + ":" + format2 + ":" + format3);
                    // A delay of 0 reposts at once, so the timer text refreshes as often as the
                    // handler runs it.
                    cameraActivity.mainHandler.postDelayed(this, 0);
                    return;
                }
                TextView textView2 = cameraActivity.getBinding().tvTimer;
                Checks.checkNotNullValue(textView2, "binding.tvTimer");
                Object[] shortMinuteArgs = new Object[1];
                shortMinuteArgs[0] = Integer.valueOf(minutes);
                String format4 = String.format("%02d", Arrays.copyOf(shortMinuteArgs, 1));
                Object[] shortSecondArgs = new Object[1];
                shortSecondArgs[0] = Integer.valueOf(seconds);
                String format5 = String.format("%02d", Arrays.copyOf(shortSecondArgs, 1));
                textView2.setText(format4 + ":" + format5);
                // Posting again with no delay keeps the short-form timer updating like the long
                // form, until the handler's queued callbacks for this runnable are removed.
                cameraActivity.mainHandler.postDelayed(this, 0);
                return;
            case 24:
                try {
                    // If a stop() throws, the fields after it keep their references. The error
                    // goes to onError, and the dialog below is still shown unless the activity is
                    // finishing.
                    if (((CameraController) obj).session != null) {
                        RecordingSession encoderPair = ((CameraController) obj).session;
                        RecordingWriter primaryEncoder = encoderPair.videoWriter;
                        if (primaryEncoder != null) {
                            primaryEncoder.stop();
                        }
                        // Each writer field is nulled only after its stop() returns, so a later
                        // run skips any writer that has already stopped.
                        encoderPair.videoWriter = null;
                        RecordingWriter secondaryEncoder = encoderPair.audioWriter;
                        if (secondaryEncoder != null) {
                            secondaryEncoder.stop();
                        }
                        // session is cleared last, and only when both writers stopped without
                        // throwing.
                        encoderPair.audioWriter = null;
                        ((CameraController) obj).session = null;
                    }
                } catch (Exception e) {
                    Log.d("TAG", "RuntimeException: stop() is called immediately after start()");
                    ((CameraController) obj).onError(e);
                }
                // The listener is read whether the stops succeeded or went to onError.
                CameraActivityHolder cameraActivityHolder = ((CameraController) obj).listener;
                if (cameraActivityHolder != null) {
                    CameraActivity hostActivity = cameraActivityHolder.activity;
                    // A finishing activity gets no dialog, so no window is shown for an activity
                    // that is being closed.
                    if (!hostActivity.isFinishing()) {
                        hostActivity.getProgressDialog().show();
                        return;
                    }
                    return;
                }
                return;
            // Runs an export. It opens the input, reads rotation and size from metadata, fills in
            // default options, works out the resolution and bitrate, transcodes, then reports to
            // the callback and shuts down request.executor.
            case 25:
                Transcoder transcoder = new Transcoder();
                // The progress listener is an IndexedTask made from this runnable and id 27.
                transcoder.progressListener = new IndexedTask(this, 27);
                TranscodeRequest request = (TranscodeRequest) obj;
                // The File is built before the check, but it is opened only when the path does not
                // contain "content:/".
                File file = new File(request.inputPath);
                FileInputStream fileInputStream;
                try {
                    // A path containing "content:/" throws NullPointerException on purpose, so it
                    // takes the same error path as the catch below.
                    if (!request.inputPath.contains("content:/")) {
                        fileInputStream = new FileInputStream(file);
                    } else {
                        // Content URIs cannot be opened here; reported as a missing context below.
                        throw null;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A missing input is reported to the callback, if one is set, and the export
                    // stops before any metadata is read.
                    ExportCallback exportCallback = request.callback;
                    if (exportCallback != null) {
                        exportCallback.onError(e);
                    }
                    return;
                } catch (NullPointerException e) {
                    Log.e("f", "Must have a context when use ScopedStorage");
                    e.printStackTrace();
                    ExportCallback exportCallback = request.callback;
                    if (exportCallback != null) {
                        exportCallback.onError(e);
                    }
                    return;
                }
                try {
                    // The transcoder reads from this descriptor, so the stream must stay open
                    // until transcode returns. The finally further down closes it only after that.
                    transcoder.inputDescriptor = fileInputStream.getFD();
                } catch (IOException e) {
                    e.printStackTrace();
                    ExportCallback exportCallback = request.callback;
                    if (exportCallback != null) {
                        exportCallback.onError(e);
                    }
                    return;
                }
                // Rotation and size are each read with a fresh MediaMetadataRetriever on the same
                // path. Each is released in its own finally.
                String rotationPath = request.inputPath;
                int rotation = 0;
                MediaMetadataRetriever rotationRetriever = null;
                try {
                    rotationRetriever = new MediaMetadataRetriever();
                    rotationRetriever.setDataSource(rotationPath);
                    // A missing value makes Integer.valueOf throw, and rotation then stays 0.
                    rotation = Integer.valueOf(rotationRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)).intValue();
                } catch (IllegalArgumentException e) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation IllegalArgumentException");
                } catch (RuntimeException e) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation RuntimeException");
                } catch (Exception e) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation Exception");
                } finally {
                    if (rotationRetriever != null) {
                        try {
                            rotationRetriever.release();
                        } catch (RuntimeException e) {
                            Log.e("f", "Failed to release mediaMetadataRetriever.", e);
                        } catch (IOException e) {
                            // An IOException from release is rethrown unchecked here and leaves
                            // run() before the size is read. The size retriever below ignores the
                            // same case.
                            throw new RuntimeException(e);
                        }
                    }
                }
                String sizePath = request.inputPath;
                Size size;
                MediaMetadataRetriever sizeRetriever = null;
                try {
                    sizeRetriever = new MediaMetadataRetriever();
                    sizeRetriever.setDataSource(sizePath);
                    // Both sides are parsed in one expression, so if either the width or the
                    // height is missing, the catch replaces both.
                    size = new Size(Integer.valueOf(sizeRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue(), Integer.valueOf(sizeRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)).intValue());
                } catch (Exception e) {
                    // When the size cannot be read, it falls back to 0x0, and an output resolution
                    // derived from it is 0x0 as well.
                    size = new Size(0, 0);
                } finally {
                    if (sizeRetriever != null) {
                        try {
                            sizeRetriever.release();
                        } catch (RuntimeException e) {
                            Log.e("f", "Failed to release mediaMetadataRetriever.", e);
                        } catch (IOException e) {
                        }
                    }
                }
                // Unset options get defaults before the output size and bitrate are derived: a
                // plain GlFilter, fillMode 1 when it is 0, and scale 1 when it is below 2.
                if (request.filter == null) {
                    request.filter = new GlFilter();
                }
                if (request.fillMode == 0) {
                    request.fillMode = 1;
                }
                if (request.outputResolution == null) {
                    // fillMode 3 keeps the input size unrotated. Other modes look up the rotation
                    // mode whose degrees match the metadata, falling back to 1, and modes 2 and 4
                    // swap the sides, so 1920x1080 becomes 1080x1920.
                    if (request.fillMode == 3) {
                        request.outputResolution = size;
                    } else {
                        // Candidate modes from EnumRange.range(4) are tried in order, and the
                        // first whose rotationDegrees equals rotation is used. A rotation that no
                        // mode matches gives mode 1.
                        int[] values = EnumRange.range(4);
                        int length = values.length;
                        int index = 0;
                        int rotationMode;
                        while (true) {
                            if (index >= length) {
                                rotationMode = 1;
                                break;
                            }
                            rotationMode = values[index];
                            if (rotation == Enums.rotationDegrees(rotationMode)) {
                                break;
                            }
                            index++;
                        }
                        if (rotationMode == 2 || rotationMode == 4) {
                            request.outputResolution = new Size(size.getHeight(), size.getWidth());
                        } else {
                            request.outputResolution = size;
                        }
                    }
                }
                if (request.scale < 2) {
                    request.scale = 1;
                }
                Log.d("f", "rotation = " + rotation);
                Log.d("f", "inputResolution width = " + size.getWidth() + " height = " + size.getHeight());
                Log.d("f", "outputResolution width = " + request.outputResolution.getWidth() + " height = " + request.outputResolution.getHeight());
                // Only logs go out between the defaults and the transcode. From here on the
                // request holds the final filter, fill mode, resolution and scale.
                Log.d("f", "fillMode = ".concat(Enums.fillModeName(request.fillMode)));
                try {
                    // A negative bitrate means it is derived as width * height * 7.5. For example,
                    // 1280x720 gives 6,912,000.
                    if (request.bitrate < 0) {
                        int width = request.outputResolution.getWidth();
                        int height = request.outputResolution.getHeight();
                        // The product is computed as a double and then truncated by the cast. For
                        // example, 1281x721 gives 6,927,007.5, which becomes 6,927,007.
                        int bitrate = (int) (width * 7.5 * height);
                        Log.i("f", "bitrate=" + bitrate);
                        request.bitrate = bitrate;
                    }
                    String outputPath = request.outputPath;
                    Size outputSize = request.outputResolution;
                    GlFilter filter = request.filter;
                    int bitrate = request.bitrate;
                    // enabled is passed through unchanged from the request.
                    boolean enabled = request.enabled;
                    int[] values = EnumRange.range(4);
                    int length = values.length;
                    int index = 0;
                    int rotationMode;
                    // This repeats the rotation lookup above because the transcoder needs the mode
                    // even when outputResolution was set by the caller.
                    while (true) {
                        if (index >= length) {
                            rotationMode = 1;
                            break;
                        }
                        rotationMode = values[index];
                        if (rotation == Enums.rotationDegrees(rotationMode)) {
                            break;
                        }
                        index++;
                    }
                    int fillMode = request.fillMode;
                    int scale = request.scale;
                    // An exception thrown here or in the bitrate step goes to the catch below.
                    // There the callback gets onError, and the executor is shut down without a
                    // success report.
                    transcoder.transcode(outputPath, outputSize, filter, bitrate, enabled, rotationMode, size, fillMode, scale);
                } catch (Exception e) {
                    e.printStackTrace();
                    ExportCallback exportCallback = request.callback;
                    if (exportCallback != null) {
                        exportCallback.onError(e);
                    }
                    // The executor is shut down on both the failure and the success path, so each
                    // request runs once.
                    request.executor.shutdown();
                    return;
                } finally {
                    try {
                        // The stream is closed on both the success and the failure path. A failed
                        // close is only printed and does not change the outcome.
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // This success report runs only if transcode returned normally, because the catch
                // above returns early.
                ExportCallback exportCallback = request.callback;
                if (exportCallback != null) {
                    Activity activity = exportCallback.activity;
                    File outputFile = exportCallback.outputFile;
                    // Completion is reported on the UI thread of the callback's activity.
                    activity.runOnUiThread(new UiTask(activity, 3, outputFile));
                }
                request.executor.shutdown();
                return;
            case 26:
                // The flag is cleared and the program deleted while holding the program's monitor.
                // notify() then wakes one thread waiting on that same monitor.
                synchronized (((GpuImage) obj).program) {
                    GlProgram glProgram = ((GpuImage) obj).program;
                    glProgram.initialized = false;
                    // glDeleteProgram works on the GL context current on this thread, so this task
                    // must run on the thread that owns the program's context.
                    GLES20.glDeleteProgram(glProgram.programId);
                    ((GpuImage) obj).program.notify();
                }
                return;
            default:
                // Every taskId without its own case, including 11, ends here and requires a
                // GpuImageRenderer target.
                GpuImageRenderer renderer = (GpuImageRenderer) obj;
                // The texture id is wrapped in a one-element array because glDeleteTextures takes
                // an array and an offset.
                GLES20.glDeleteTextures(1, new int[]{renderer.textureId}, 0);
                // -1 marks that no texture is held any more.
                renderer.textureId = -1;
                return;
        }
    }
}
