/*
 * Immutable set of the video preview screen's views plus an int kind, all stored as given by the
 * one constructor.
 */
package previewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of the video preview screen (layout 2131558438).
 */
public final class VideoPreviewBinding {
    public final LinearLayout root;
    public final ImageView firstButton;
    public final ImageView secondButton;
    public final ImageView thirdButton;
    public final LinearLayout adContainer;
    public final Toolbar toolbar;
    public final VideoView videoView;
    /**
     * Only stored here; nothing in this class reads it.
     */
    public final int kind;

    /**
     * The three ImageView parameters share a type, so passing them in the wrong order compiles and
     * binds the wrong buttons; no argument is checked for null.
     */
    public VideoPreviewBinding(LinearLayout root, ImageView firstButton, ImageView secondButton, ImageView thirdButton,
            LinearLayout adContainer, Toolbar toolbar, VideoView videoView, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.kind = kind;
    }
}
