/*
 * Holds a fixed reference to a VideoEditActivity, set once at construction, and has no behaviour
 * of its own.
 */
package app.activity.handlers;

import com.evvelix.negativeeffect.activity.VideoEditActivity;

public final class VideoEditActivityHolder {

    public final VideoEditActivity activity;

    public VideoEditActivityHolder(final VideoEditActivity activity) {
        this.activity = activity;
    }
}
