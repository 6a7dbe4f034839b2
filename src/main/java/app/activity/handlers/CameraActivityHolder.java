package app.activity.handlers;

import android.content.Intent;
import android.media.MediaScannerConnection;

import com.evvelix.negativeeffect.activity.CameraActivity;
import com.evvelix.negativeeffect.activity.ImagePreviewActivity;
import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

import java.io.File;

/**
 * Keeps a fixed reference to the camera activity, set once at construction. It is the recorder's
 * listener: the recorder tells it when recording has started, when the recorded file is written,
 * when the camera has closed and when a picture is saved.
 */
public final class CameraActivityHolder {
    public final CameraActivity activity;

    public CameraActivityHolder(final CameraActivity activity) {
        this.activity = activity;
    }

    /** Recording has started: the screen enters its recording state and starts the timer. */
    public void onRecordStart() {
        activity.runOnUiThread(new CameraRunnable(activity, 3));
    }

    /** The recorder has written outputFile: it is scanned, and the video preview opens on it. */
    public void onRecordComplete() {
        String path = activity.outputFile.getAbsolutePath();
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener());
        activity.getProgressDialog().dismiss();
        activity.startActivity(new Intent(activity, VideoPreviewActivity.class).putExtra("SAVE_VIDEO_PATH", path));
    }

    /** The old camera has closed: after a camera switch (recordingEnabled) the camera starts again. */
    public void onCameraClosed() {
        if (activity.recordingEnabled) {
            activity.recordingEnabled = false;
            activity.runOnUiThread(new CameraRunnable(activity, 2));
        }
    }

    /** A still from the active mode is saved: it is scanned, and the image preview opens on it. */
    public void onPictureSaved(final File file) {
        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new MediaScanListener());
        activity.getProgressDialog().dismiss();
        activity.startActivity(new Intent(activity, ImagePreviewActivity.class).putExtra("SAVE_VIDEO_PATH", file.getAbsolutePath()));
    }
}
