/*
 * Drives CameraActivity under Robolectric with camera and audio permissions granted and an
 * external storage dir added. start() returns the controller for tests that move through lifecycle
 * states, and open() takes only the activity. Because the main looper is paused, each test runs
 * posted work itself: idle() where the queue drains, and runOneTask() while the recording timer
 * keeps reposting. Assertions read the activity's recorder, filter, handler and output file
 * directly.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvelix.negativeeffect.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import preview.CameraPreviewView;
import recorder.CameraController;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    /**
     * Shadow of the main looper, used by every test; posted work runs only when a test drives it.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    private CameraActivity open() {
        return start().get();
    }

    private ActivityController<CameraActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before setup(), so the activity is created with them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Robolectric has no external storage volume unless one is added.
        ShadowEnvironment.addExternalDir(new File(app.getCacheDir(), "sdcard").getPath());
        return Robolectric.buildActivity(CameraActivity.class).setup();
    }

    /** Runs queued tasks one by one (the running timer reposts itself at once, so idle() would not end). */
    private void runTasks(int count) {
        for (int i = 0; i < count; i++) {
            looper.runOneTask();
        }
    }

    @Test
    public void opensWithPreviewAndTheFilterToggleFlipsSpeedAndSelection() {
        CameraActivity activity = open();
        assertTrue(activity.getBinding().wrapView.getChildAt(0) instanceof CameraPreviewView);
        // The start state is speed 2.0 with ivFilter selected; one click below changes it to speed
        // 1.0 and deselected.
        assertEquals(2.0f, activity.getVideoFilter().speed, 0f);
        assertTrue(activity.findViewById(R.id.ivFilter).isSelected());
        // Photo mode's look: the record button shows pause, the mode button event.
        assertEquals(R.drawable.pause, shadowOf(((ImageView) activity.findViewById(R.id.ivRecord)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.event, shadowOf(((ImageView) activity.findViewById(R.id.ivFlash)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.ivFilter).performClick();
        assertEquals(1.0f, activity.getVideoFilter().speed, 0f);
        assertFalse(activity.findViewById(R.id.ivFilter).isSelected());
    }

    @Test
    public void switchCameraRebuildsTheRecorderWithTheOtherCamera() {
        ActivityController<CameraActivity> controller = start();
        CameraActivity activity = controller.get();
        // The first recorder is kept so its camera id can be compared with the new one after the
        // switch.
        CameraController old = activity.getGpuCameraRecorder();
        activity.findViewById(R.id.ivSwitchCamera).performClick();
        // The looper is drained so everything the click posted has run before the recorder is read
        // again.
        looper.idle();
        assertNotSame(old, activity.getGpuCameraRecorder());
        // The first recorder keeps camera id 2 after being replaced, and the new recorder uses id
        // 1.
        assertEquals(2, old.cameraId);
        assertEquals(1, activity.getGpuCameraRecorder().cameraId);
        assertTrue(activity.getBinding().wrapView.getChildAt(0) instanceof CameraPreviewView);

        // The camera starts again only after a switch, not each time it closes.
        CameraController current = activity.getGpuCameraRecorder();
        // Pausing and stopping after a switch must leave the same recorder in place.
        controller.pause().stop();
        looper.idle();
        assertSame(current, activity.getGpuCameraRecorder());
    }

    @Test
    public void pausingReleasesTheCameraAndResumingStartsItAgain() {
        ActivityController<CameraActivity> controller = start();
        CameraController first = controller.get().getGpuCameraRecorder();
        controller.pause();
        // On pause, the recorder's engine is cleared immediately, without running the looper.
        assertNull(first.engine);
        controller.resume();
        looper.idle();
        // After resume and idle, a new recorder object replaces the released one, and a preview
        // view is back in wrapView.
        assertNotSame(first, controller.get().getGpuCameraRecorder());
        assertTrue(controller.get().getBinding().wrapView.getChildAt(0) instanceof CameraPreviewView);
    }

    @Test
    public void recordsWithATimerThenSavesAndOpensTheVideoPreview() {
        CameraActivity activity = open();
        // ivFlash leaves photo mode; in photo mode ivRecord takes a picture instead, as the last
        // test shows.
        activity.findViewById(R.id.ivFlash).performClick();
        activity.findViewById(R.id.ivGallery).performClick();
        assertFalse("mute works only while recording", activity.findViewById(R.id.ivGallery).isSelected());
        activity.findViewById(R.id.ivRecord).performClick();
        // Runs at most ten tasks, stopping as soon as isPaused turns true, because the repeating
        // timer never lets the queue empty.
        for (int i = 0; i < 10 && !activity.isPaused; i++) {
            looper.runOneTask();
        }
        // Takes land in the folder that Creations > Videos lists.
        File folder = new File(activity.getExternalMediaDirs()[0],
                activity.getString(R.string.app_folder) + File.separator + activity.getString(R.string.videos_folder));
        assertEquals(folder, activity.outputFile.getParentFile());
        assertTrue(activity.isPaused);

        // Moving the clock 65 seconds and running three tasks shows the elapsed time as minutes
        // and seconds, 01:05.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(65));
        runTasks(3);
        TextView timer = activity.findViewById(R.id.tvTimer);
        assertEquals("01:05", timer.getText().toString());
        activity.findViewById(R.id.ivGallery).performClick();
        assertTrue(activity.findViewById(R.id.ivGallery).isSelected());

        // Tapping ivRecord a second time ends the take; the timer must be unposted and the saving
        // dialog shown at once.
        activity.findViewById(R.id.ivRecord).performClick();
        assertFalse("the timer stops", activity.mainHandler.hasCallbacks(activity.timerRunnable));
        assertTrue(activity.getProgressDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSwitchCamera).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivFilter).getVisibility());
        assertEquals("Saving...", ((TextView) activity.getProgressDialog().findViewById(R.id.tvMessage)).getText().toString());
        Intent next = null;
        // Runs up to twenty queued tasks, checking after each one whether the save has started the
        // next activity.
        for (int i = 0; i < 20 && next == null; i++) {
            looper.runOneTask();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview receives the absolute path of the same outputFile the take was written to.
        assertEquals(activity.outputFile.getAbsolutePath(), next.getStringExtra("SAVE_VIDEO_PATH"));
        assertTrue(activity.outputFile.exists());
        assertFalse(activity.getProgressDialog().isShowing());
    }

    @Test
    public void activeModeSavesAPictureAndOpensTheImagePreview() {
        CameraActivity activity = open();
        activity.findViewById(R.id.ivRecord).performClick();
        assertTrue(activity.getProgressDialog().isShowing());
        // 100 ms of looper time is enough for the capture and save to finish, including any
        // delayed posts inside that window.
        looper.idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("SAVE_VIDEO_PATH")).isFile());
        assertFalse(activity.getProgressDialog().isShowing());
    }
}
