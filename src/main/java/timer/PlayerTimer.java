/*
 * A Handler on the main looper that polls the player while running is true; each handled message
 * schedules the next, so one first message starts a chain of ticks every INTERVAL milliseconds.
 * Setting running to false ends the chain at the next tick, and a new message must be sent to
 * start it again. listener must be set before the first message arrives.
 */
package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.activity.handlers.VideoEditActivityHolder;

import com.evvelix.negativeeffect.activity.VideoEditActivity;

import editbinding.VideoEditBinding;
import player.VideoPlayer;

/**
 * While running, each tick shows the player's position and duration on the seek bar (in seconds)
 * and in the two time texts, then schedules the next tick.
 */
public final class PlayerTimer extends Handler {
   /** Time between ticks in milliseconds. */
   public static final long INTERVAL = 100L;

   public boolean running;
   public VideoEditActivityHolder listener;

   public PlayerTimer() {
      super(Looper.getMainLooper());
   }

   @Override
   public void handleMessage(Message msg) {
      if (!running) {
         return;
      }
      VideoEditActivity activity = listener.activity;
      VideoPlayer player = activity.player;
      // With no player yet the display is left alone, but the chain goes on, so updates begin once
      // a player exists.
      if (player != null) {
         long position = player.currentPosition();
         long duration = player.duration();
         VideoEditBinding binding = activity.getBinding();
         // Player times are in milliseconds and the seek bar counts whole seconds: a 95500 ms
         // video gives max 95, and position 42900 gives progress 42, truncated.
         binding.seekBar.setMax((int) (duration / 1000));
         binding.seekBar.setProgress((int) (position / 1000));
         binding.currentTimeText.setText(VideoEditActivity.formatDuration(position));
         binding.totalTimeText.setText(VideoEditActivity.formatDuration(duration));
      }
      // Rescheduling always uses DEFAULT_FLAG, whatever message started the chain.
      sendEmptyMessageDelayed(VideoEditActivity.DEFAULT_FLAG, INTERVAL);
   }
}
