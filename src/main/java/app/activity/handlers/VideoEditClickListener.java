/*
 * Handles the three edit-screen buttons, chosen by variant: 0 goes back, 1 exports the filtered
 * video to a new MP4, and any other value toggles preview playback. Export pauses the preview,
 * shows the progress dialog and prepares an output folder. It then hands a TranscodeRequest
 * carrying the saved filter and an ExportCallback to a single-thread executor, so the work leaves
 * the UI thread. The toggle keeps the activity's isPlaying flag and play icon in step with the
 * player.
 */
package app.activity.handlers;

import android.view.View;

import com.evvelix.negativeeffect.activity.VideoEditActivity;
import com.evvelix.negativeeffect.view.MovieWrapperView;

import filters.CameraSettings;
import transcode.TranscodeRequest;
import player.VideoPlayer;
import util.Checks;

import java.io.File;
import java.util.concurrent.Executors;

public final class VideoEditClickListener implements View.OnClickListener {

    public final int variant;
    public final VideoEditActivity activity;

    public VideoEditClickListener(VideoEditActivity videoEditActivity, int variant) {
        this.variant = variant;
        this.activity = videoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        VideoEditActivity videoEditActivity = this.activity;
        switch (variant) {
            case 0: {
                Checks.checkNotNullParameter(videoEditActivity, "this$0");
                videoEditActivity.onBackPressed();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(videoEditActivity, "this$0");
                VideoPlayer player = videoEditActivity.player;
                if (player != null) {
                    player.verifyThread();
                    // Pause the preview first if it is currently playing
                    if (player.internal.playbackInfo.state == 3 && player.playWhenReady() && player.suppressionReason() == 0) {
                        ((MovieWrapperView) videoEditActivity.getBinding().movieWrapper).performClick();
                    }
                }
                // Shown before the work is queued, so it is on screen while the export runs.
                videoEditActivity.getProgressDialog().show();
                String separator;
                // The folder sits under the first external media directory, nested by two string
                // resources, and mkdirs creates any missing parents.
                File file = new File(videoEditActivity.getExternalMediaDirs()[0].toString() + (separator = File.separator)
                        + videoEditActivity.getResources().getString(2131951753) + separator + videoEditActivity.getString(2131951907));
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The file name is the current time in milliseconds plus .mp4, so each export gets
                // a new name.
                File outputFile = new File(file.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
                TranscodeRequest exporter = new TranscodeRequest(videoEditActivity.getPath(), outputFile.getAbsolutePath());
                CameraSettings saveInvertFilter = videoEditActivity.saveInvertFilter;
                // The filter must already be set on the activity. Otherwise this reports the
                // uninitialized property and throws, while the progress dialog is already showing.
                if (saveInvertFilter == null) {
                    Checks.throwUninitializedProperty("saveInvertFilter");
                    throw null;
                }
                exporter.filter = saveInvertFilter;
                exporter.enabled = false;
                exporter.callback = new ExportCallback(videoEditActivity, outputFile);
                // The executor is created lazily and kept on the request, and its single thread
                // runs queued tasks one after another.
                if (exporter.executor == null) {
                    exporter.executor = Executors.newSingleThreadExecutor();
                }
                exporter.executor.execute(new androidx.activity.TaskRunnable(exporter, 25));
                return;
            }
            default: {
                Checks.checkNotNullParameter(videoEditActivity, "this$0");
                VideoPlayer player = videoEditActivity.player;
                if (player != null) {
                    // isPlaying, not the player's own state, decides the direction, so the flag
                    // must stay in step with anything else that starts or stops playback.
                    if (videoEditActivity.isPlaying) {
                        player.setPlayWhenReady(false);
                        // The play icon is visible only while the preview is paused.
                        videoEditActivity.getBinding().playIcon.setVisibility(View.VISIBLE);
                        videoEditActivity.isPlaying = false;
                    } else {
                        player.setPlayWhenReady(true);
                        VideoPlayer currentPlayer = videoEditActivity.player;
                        if (currentPlayer != null) {
                            currentPlayer.setPlayWhenReady(true);
                        }
                        videoEditActivity.getBinding().playIcon.setVisibility(View.GONE);
                        videoEditActivity.isPlaying = true;
                    }
                }
                return;
            }
        }
    }
}
