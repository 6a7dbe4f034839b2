/*
 * Starts playback once the media player is prepared, by calling start on the preview activity's
 * video view rather than on the MediaPlayer passed in.
 */
package app.activity.handlers;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

import util.Checks;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPreviewActivity activity;

    public VideoPreparedListener(final VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        // A null activity skips playback and ends in the check below and then throw null.
        if (this.activity != null) {
            ((VideoView) this.activity.getBinding().videoView).start();
            return;
        }
        Checks.checkNotNullParameter(this.activity, "this$0");
        throw null;
    }
}
