/*
 * Holds the camera screen's views as final fields set once by the constructor, which receives them
 * in the layout's id order; field and parameter names differ, so the assignments, not the names,
 * tell which view each field holds.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvelix.negativeeffect.view.PortraitFrameLayout;

/**
 * View binding of the camera screen (R.layout.activity_camera), filled by CameraActivity with its
 * views in id order. Each field is named by what the screen does with that view.
 */
public final class CameraBinding {
    public final RelativeLayout root;
    /** The back button; hidden with the other controls while recording. */
    public final ImageView stopButton;
    public final ImageView switchButton;
    /** The photo/video mode toggle; its icon swaps with the record button's. */
    public final ImageView pauseButton;
    public final ImageView muteButton;
    /** The filter toggle, which sets the filter's speed. */
    public final ImageView speedButton;
    public final ImageView recordButton;
    public final TextView tvTimer;
    /** Shown while recording: the timer. */
    public final View pausedOverlay;
    public final PortraitFrameLayout wrapView;

    public CameraBinding(RelativeLayout root, ImageView backButton, ImageView switchCameraButton, ImageView flashButton, ImageView galleryButton, ImageView filterButton, ImageView recordButton, TextView statusTextView, PortraitFrameLayout previewContainer) {
        this.root = root;
        this.stopButton = backButton;
        this.switchButton = switchCameraButton;
        this.pauseButton = flashButton;
        this.muteButton = galleryButton;
        this.speedButton = filterButton;
        this.recordButton = recordButton;
        this.tvTimer = statusTextView;
        // tvTimer and pausedOverlay are the same TextView, so a change made through either field,
        // such as its visibility or text, shows through the other.
        this.pausedOverlay = statusTextView;
        this.wrapView = previewContainer;
    }
}
