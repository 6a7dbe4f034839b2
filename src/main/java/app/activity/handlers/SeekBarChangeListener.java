/*
 * Links the edit screen's seek bar to its video player, with the bar's progress counted in
 * seconds. It seeks when the user drags. When the bar reaches its maximum, it restarts playback
 * and clicks the play icon. The activity's resumeEnabled flag works as a one-shot skip of that end
 * check.
 */
package app.activity.handlers;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.evvelix.negativeeffect.activity.VideoEditActivity;

import player.VideoPlayer;
import util.Checks;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoEditActivity activity;

    public SeekBarChangeListener(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
        VideoEditActivity videoEditActivity = this.activity;
        if (videoEditActivity.player != null) {
            // The first callback after resumeEnabled is set only clears the flag, so that one
            // update does not restart playback even if it lands on the maximum.
            if (videoEditActivity.resumeEnabled) {
                videoEditActivity.resumeEnabled = false;
            } else if (progress == ((SeekBar) videoEditActivity.getBinding().seekBar).getMax()) {
                VideoPlayer player = videoEditActivity.player;
                if (player != null) {
                    player.seekTo(player.currentIndex(), 0L);
                }
                ((ImageView) videoEditActivity.getBinding().playIcon).performClick();
            }
            // This runs after the end check, so a user drag to the maximum first restarts at 0 and
            // then seeks back to the maximum times 1000 ms.
            if (fromUser) {
                VideoPlayer currentPlayer = videoEditActivity.player;
                if (currentPlayer != null) {
                    // The long cast comes before the multiply, so seconds become milliseconds
                    // without int overflow: progress 90 seeks to 90000.
                    currentPlayer.seekTo(currentPlayer.currentIndex(), (long) progress * 1000);
                }
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }
}
