package app.activity.handlers;

import com.evvelix.negativeeffect.activity.CameraActivity;

/**
 * Keeps a fixed reference to the camera activity, set once at construction.
 */
public final class CameraActivityHolder {
    public final CameraActivity activity;

    public CameraActivityHolder(final CameraActivity activity) {
        this.activity = activity;
    }
}
