// Stand-in for the recorder's camera-thread handler. Message 2 closes the camera, after which the
// recorder tells its listener; 4 and 5 (sent together by the mute button) flip the microphone's
// muted flag once.
package recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RecorderHandler extends Handler {
    public final CameraController recorder;
    /** Work waiting for the camera thread; nothing waits here. */
    public Object pending;
    public boolean cameraOpen = true;
    public boolean muted;

    public RecorderHandler(CameraController recorder) {
        super(Looper.getMainLooper());
        this.recorder = recorder;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                cameraOpen = false;
                recorder.listener.onCameraClosed();
                return;
            case 4:
                muted = !muted;
                return;
            default:
        }
    }
}
