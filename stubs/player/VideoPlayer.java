// Stands in for the video player engine. Nothing is decoded: the player keeps its media entries,
// the current entry's position and duration (read from the file's metadata when it prepares), its
// state and play-when-ready, and tells its listeners when the state changes. While it plays, the
// position follows the clock, and at the duration the state becomes 4 (ended).
package player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import metadata.MetadataEntries;
import video.VideoSizeInfo;

public final class VideoPlayer {
   public final Context context;
   public final Handler handler;
   public final PlayerCore internal = new PlayerCore();
   public final Set<PlayerListener> videoListeners = new CopyOnWriteArraySet<>();
   public final Set<PlayerListener> audioListeners = new CopyOnWriteArraySet<>();
   public final Set<PlayerListener> textOutputs = new CopyOnWriteArraySet<>();
   public final Set<PlayerListener> metadataOutputs = new CopyOnWriteArraySet<>();
   public final Set<PlayerListener> deviceListeners = new CopyOnWriteArraySet<>();
   public final TrackRenderer[] renderers;
   public final List<MediaEntry> entries = new ArrayList<>();
   public int index;
   /** 0 while unknown. */
   public long durationMs;
   /** The position at positionTime (SystemClock.elapsedRealtime). */
   public long positionMs;
   public long positionTime;
   public boolean playWhenReady;
   public int suppressionReason;
   public boolean released;
   private final Runnable ending = this::end;

   public VideoPlayer(PlayerBuilder builder) {
      this.context = builder.context;
      Looper looper = Looper.myLooper();
      this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
      this.renderers = builder.renderersFactory.createRenderers(handler, new Relay(videoListeners), new Relay(audioListeners), new Relay(textOutputs), new Relay(metadataOutputs));
   }

   public void setMediaEntries(List<MediaEntry> mediaEntries) {
      entries.clear();
      entries.addAll(mediaEntries);
      index = 0;
      durationMs = 0;
      setPosition(0);
   }

   /** Reads the current entry's duration; a file that can't be read is reported as an error. */
   public void prepare() {
      if (entries.isEmpty()) {
         setState(4);
         return;
      }
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
         retriever.setDataSource(context, entries.get(index).playbackProperties.uri);
         String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
         durationMs = duration != null ? Long.parseLong(duration) : 0;
      } catch (RuntimeException ex) {
         for (PlayerListener listener : internal.listeners) {
            listener.onPlayerError(new PlaybackFailure(ex));
         }
         return;
      } finally {
         try {
            retriever.release();
         } catch (IOException ignored) {
         }
      }
      // The state goes straight to ready (3) during the call, with no buffering (2) state first
      // and no asynchronous load as in the engine.
      setState(3);
   }

   public void setPlayWhenReady(boolean playWhenReady) {
      setPosition(currentPosition());
      this.playWhenReady = playWhenReady;
      schedule();
   }

   public boolean playWhenReady() {
      return playWhenReady;
   }

   public int suppressionReason() {
      return suppressionReason;
   }

   public int currentIndex() {
      return index;
   }

   public long duration() {
      return durationMs;
   }

   public long currentPosition() {
      if (!advancing()) {
         return positionMs;
      }
      long position = positionMs + SystemClock.elapsedRealtime() - positionTime;
      return durationMs > 0 ? Math.min(position, durationMs) : position;
   }

   public void seekTo(int index, long positionMs) {
      this.index = index;
      setPosition(positionMs);
      // Seeking from ended goes straight back to ready (3); the engine passes through buffering
      // (2) first.
      if (internal.playbackInfo.state == 4) {
         setState(3);
      } else {
         schedule();
      }
   }

   public void seekToStart() {
      seekTo(index, 0);
   }

   public void stop() {
      setState(1);
   }

   public void release() {
      handler.removeCallbacks(ending);
      released = true;
   }

   /** The player may be used only on the thread that built it. */
   public void verifyThread() {
      if (Looper.myLooper() != handler.getLooper()) {
         throw new IllegalStateException("Player is accessed on the wrong thread");
      }
   }

   private boolean advancing() {
      return !released && internal.playbackInfo.state == 3 && playWhenReady && suppressionReason == 0;
   }

   private void setPosition(long position) {
      positionMs = position;
      positionTime = SystemClock.elapsedRealtime();
   }

   private void setState(int state) {
      setPosition(currentPosition());
      internal.playbackInfo.state = state;
      for (PlayerListener listener : internal.listeners) {
         listener.onPlaybackStateChanged(state);
      }
      schedule();
   }

   private void schedule() {
      handler.removeCallbacks(ending);
      if (advancing() && durationMs > 0) {
         handler.postDelayed(ending, Math.max(0, durationMs - positionMs));
      }
   }

   private void end() {
      setPosition(durationMs);
      setState(4);
   }

   /** Hands what a renderer reports on to the listeners of its kind. */
   private static final class Relay implements PlayerListener {
      private final Set<PlayerListener> listeners;

      Relay(Set<PlayerListener> listeners) {
         this.listeners = listeners;
      }

      @Override
      public void onVideoSizeChanged(VideoSizeInfo videoSize) {
         for (PlayerListener listener : listeners) {
            listener.onVideoSizeChanged(videoSize);
         }
      }

      @Override
      public void onCuesChanged(List list) {
         for (PlayerListener listener : listeners) {
            listener.onCuesChanged(list);
         }
      }

      @Override
      public void onMetadata(MetadataEntries metadata) {
         for (PlayerListener listener : listeners) {
            listener.onMetadata(metadata);
         }
      }
   }
}
