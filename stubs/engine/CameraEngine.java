// Stand-in for the recorder's GL engine, which draws each camera frame through the filter into the
// preview and the encoder, and captures a still when the camera screen asks for one (isSaved, with
// the size in captureWidth and captureHeight). Here a frame draws nothing; a capture writes a plain
// bitmap of the asked size as a JPEG where the image editor saves (Pictures/<app folder>/<images
// folder>/).
package engine;

import android.graphics.Bitmap;
import android.os.Environment;

import com.evvelix.negativeeffect.activity.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import filters.GlFilter;
import preview.CameraPreviewView;
import recorder.CameraController;

public class CameraEngine {
    public final CameraController recorder;
    public final CameraPreviewView glView;
    public GlFilter filter;
    public boolean released;

    public CameraEngine(CameraController recorder, CameraPreviewView glView) {
        this.recorder = recorder;
        this.glView = glView;
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }

    public void onDrawFrame() {
        CameraActivity activity = recorder.listener.activity;
        if (released || !activity.isSaved) {
            return;
        }
        activity.isSaved = false;
        Bitmap bitmap = Bitmap.createBitmap(activity.captureWidth, activity.captureHeight, Bitmap.Config.ARGB_8888);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(2131951753) + File.separator + activity.getString(2131951772));
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            recorder.onError(e);
            return;
        }
        recorder.listener.onPictureSaved(file);
    }
}
