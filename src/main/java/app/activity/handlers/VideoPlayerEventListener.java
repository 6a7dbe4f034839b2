/*
 * Listens to the edit screen's video player and loops the preview: when playback reaches its end
 * state, it seeks back to the start and asks the player to play again. Every other player callback
 * has an empty body, so volume, error, track, metadata and other events change nothing here.
 */
package app.activity.handlers;

import player.MediaEntry;
import player.MediaInfo;
import player.PlaybackFailure;
import player.PlaybackSettings;
import player.PlayerCommands;
import player.PlayerListener;
import player.PositionInfo;
import player.VideoPlayer;

import com.evvelix.negativeeffect.activity.VideoEditActivity;

import java.util.List;

import metadata.MetadataEntries;
import selection.TrackSelections;
import source.TrackGroups;
import video.VideoSizeInfo;

public final class VideoPlayerEventListener implements PlayerListener {

    /**
     * The edit activity, whose player field is read on each callback instead of being kept here,
     * so a replaced player is picked up without changes to this listener.
     */
    public final VideoEditActivity activity;

    public VideoPlayerEventListener(VideoEditActivity videoEditActivity) {
        this.activity = videoEditActivity;
    }

    @Override // player.PlayerListener
    public final void onVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Both steps reread player from the activity, so each is skipped when the activity has no
     * player. The seek comes first so playback resumes from the start rather than the end.
     */
    @Override // player.PlayerListener
    public final void onPlaybackStateChanged(int state) {
        // State 4: playback reached the end, so start again
        if (state == 4) {
            VideoEditActivity videoEditActivity = this.activity;
            VideoPlayer player = videoEditActivity.player;
            if (player != null) {
                player.seekToStart();
            }
            VideoPlayer currentPlayer = videoEditActivity.player;
            if (currentPlayer != null) {
                currentPlayer.setPlayWhenReady(true);
            }
        }
    }

    @Override // player.PlayerListener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // player.PlayerListener
    public final void onMediaInfoChanged(MediaInfo mediaInfo) {
    }

    @Override // player.PlayerListener
    public final void onPlayerError(PlaybackFailure failure) {
    }

    @Override // player.PlayerListener
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override // player.PlayerListener
    public final void onMediaEntryTransition(MediaEntry mediaEntry, int reason) {
    }

    @Override // player.PlayerListener
    public final void onPlaybackSettingsChanged(PlaybackSettings settings) {
    }

    @Override // player.PlayerListener
    public final void onFirstFrameRendered() {
    }

    @Override // player.PlayerListener
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override // player.PlayerListener
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    @Override // player.PlayerListener
    public final void onSkipSilenceChanged(boolean enabled) {
    }

    @Override // player.PlayerListener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // player.PlayerListener
    public final void onSuppressionReasonChanged(int reason) {
    }

    @Override // player.PlayerListener
    public final void onCuesChanged(List list) {
    }

    @Override // player.PlayerListener
    public final void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
    }

    @Override // player.PlayerListener
    public final void onLoadingChanged(boolean loading) {
    }

    @Override // player.PlayerListener
    public final void onSeekProcessed() {
    }

    @Override // player.PlayerListener
    public final void onCommandsChanged(PlayerCommands commands) {
    }

    @Override // player.PlayerListener
    public final void onMetadata(MetadataEntries metadata) {
    }

    @Override // player.PlayerListener
    public final void onStaticMetadataChanged(List list) {
    }

    @Override // player.PlayerListener
    public final void onPlaybackFlagChanged(int reason, boolean flag) {
    }
}
