// Stands in for the video player engine's listener: the events that the player, its renderers and
// the GL player view report. Each method does nothing unless a listener overrides it.
package player;

import java.util.List;

import metadata.MetadataEntries;
import selection.TrackSelections;
import source.TrackGroups;
import video.VideoSizeInfo;

public interface PlayerListener {
   default void onVolumeChanged(int volume, boolean muted) {
   }

   /** 1 idle, 2 buffering, 3 ready, 4 ended. */
   default void onPlaybackStateChanged(int state) {
   }

   default void onSurfaceSizeChanged(int width, int height) {
   }

   default void onMediaInfoChanged(MediaInfo mediaInfo) {
   }

   default void onPlayerError(PlaybackFailure failure) {
   }

   default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
   }

   default void onMediaEntryTransition(MediaEntry mediaEntry, int reason) {
   }

   default void onPlaybackSettingsChanged(PlaybackSettings settings) {
   }

   default void onFirstFrameRendered() {
   }

   default void onIsPlayingChanged(boolean isPlaying) {
   }

   default void onVideoSizeChanged(VideoSizeInfo videoSize) {
   }

   default void onSkipSilenceChanged(boolean enabled) {
   }

   default void onRepeatModeChanged(int repeatMode) {
   }

   default void onSuppressionReasonChanged(int reason) {
   }

   default void onCuesChanged(List list) {
   }

   default void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
   }

   default void onLoadingChanged(boolean loading) {
   }

   default void onSeekProcessed() {
   }

   default void onCommandsChanged(PlayerCommands commands) {
   }

   default void onMetadata(MetadataEntries metadata) {
   }

   default void onStaticMetadataChanged(List list) {
   }

   default void onPlaybackFlagChanged(int reason, boolean flag) {
   }
}
