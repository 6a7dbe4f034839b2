/*
 * Sets up the screen that previews a saved video with a shader filter and owns the player's life
 * across pause and resume. onCreate builds the view binding by hand, reads the save path, wires
 * the shared listener classes, prepares a progress dialog and loads a banner ad. onResume builds a
 * fresh player, GL view, filter and timer each time. onPause pauses the GL view, removes it, and
 * releases the player, so onResume must run again before playback resumes. The timer, the
 * listeners and the GL view all reach the player through this activity's fields.
 */
package com.evvelix.negativeeffect.activity

import app.activity.handlers.FilterRadioListener
import app.activity.handlers.SeekBarChangeListener
import app.activity.handlers.VideoEditActivityHolder
import app.activity.handlers.VideoEditClickListener
import app.activity.handlers.VideoPlayerEventListener
import filters.CameraSettings
import timer.PlayerTimer
import player.ClippingSettings
import player.LiveSettings
import player.MediaEntry
import player.MediaInfo
import player.PlayerBuilder
import player.VideoPlayer
import player.PlayerChecks
import player.GlPlayerView
import player.PlaybackProperties
import views.ViewFinder
import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.applovin.mediation.ads.MaxAdView
import com.evvelix.negativeeffect.R
import com.evvelix.negativeeffect.view.MovieWrapperView
import dialogs.DialogLoaderBinding
import io.StreamUtils
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.TimeUnit
import editbinding.VideoEditBinding
import media.RendererFactory

class VideoEditActivity : AppCompatActivity() {
    companion object {
        // Timer handler flag
        const val DEFAULT_FLAG: Int = 0

        // Converts millisecond to duration text
        @JvmStatic
        fun formatDuration(duration: Long): String {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
            val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
            val hours = TimeUnit.MILLISECONDS.toHours(duration) % 24
            return when {
                hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
                else -> String.format("%02d:%02d", minutes, seconds)
            }
        }
    }

    // Binding
    lateinit var binding: VideoEditBinding

    // Dialog
    lateinit var progressDialog: Dialog

    // Dialog layout binding
    lateinit var dialogLoaderBinding: DialogLoaderBinding

    // GPU Player view
    lateinit var gpuPlayerView: GlPlayerView

    // Player
    @JvmField var player: VideoPlayer? = null

    // Player timer
    lateinit var playerTimer: PlayerTimer

    // Player interaction booleans
    var loopEnabled: Boolean = true
    @JvmField var resumeEnabled: Boolean = true

    // Whether the preview plays; the play icon shows while it does not
    @JvmField var isPlaying: Boolean = true

    // Shader source
    var fragmentShaderSource: String = ""

    // Shaders
    lateinit var invertFilter: CameraSettings
    /**
     * Built from the same shader source as invertFilter, but kept apart from the filter attached
     * to the preview.
     */
    lateinit var saveInvertFilter: CameraSettings

    // Save video path
    var path: String = ""

    // Save video URI
    lateinit var uri: Uri

    /**
     * Resolves every required view, then builds the binding, then wires listeners, the dialog and
     * the ad, in that order; any step after setContentView relies on binding being assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558437, null, false)

        // Reports the first view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast to a nullable type, and a null result goes to missingView, so the
        // first absent view aborts onCreate with its resource name.
        val overlayImage = ViewFinder.findView(2131362141, view) as ImageView? ?: missingView(2131362141)
        val actionButton = ViewFinder.findView(2131362143, view) as ImageView? ?: missingView(2131362143)
        val adContainer = ViewFinder.findView(2131362162, view) as LinearLayout? ?: missingView(2131362162)
        val movieWrapper = ViewFinder.findView(2131362228, view) as MovieWrapperView? ?: missingView(2131362228)
        val filterGroup = ViewFinder.findView(2131362293, view) as RadioGroup? ?: missingView(2131362293)
        val firstOption = ViewFinder.findView(2131362296, view) as RadioButton? ?: missingView(2131362296)
        val secondOption = ViewFinder.findView(2131362297, view) as RadioButton? ?: missingView(2131362297)
        val toolbarView = ViewFinder.findView(2131362402, view) as Toolbar? ?: missingView(2131362402)
        val seekBar = ViewFinder.findView(2131362422, view) as SeekBar? ?: missingView(2131362422)
        val currentTimeText = ViewFinder.findView(2131362442, view) as TextView? ?: missingView(2131362442)
        val totalTimeText = ViewFinder.findView(2131362454, view) as TextView? ?: missingView(2131362454)
        val editBinding = VideoEditBinding(0)
        editBinding.root = view as LinearLayout
        editBinding.playIcon = overlayImage
        editBinding.actionButton = actionButton
        editBinding.adContainer = adContainer
        editBinding.movieWrapper = movieWrapper
        editBinding.filterGroup = filterGroup
        editBinding.firstOption = firstOption
        editBinding.secondOption = secondOption
        editBinding.toolbar = toolbarView
        editBinding.seekBar = seekBar
        editBinding.currentTimeText = currentTimeText
        editBinding.totalTimeText = totalTimeText
        binding = editBinding
        setContentView(binding.root)
        // The cast throws if the intent carries no path extra.
        path = intent.getStringExtra("SAVE_VIDEO_PATH") as String
        // The authority must match a FileProvider declared as "<package>.provider", and the file
        // must sit under one of its configured paths, or getUriForFile throws.
        uri = FileProvider.getUriForFile(this, "${packageName}.provider", File(path))
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        // The toolbar, action button and video area share one click listener class and get the
        // codes 0, 1 and 2 to tell them apart.
        binding.toolbar.setNavigationOnClickListener(VideoEditClickListener(this, 0))
        binding.actionButton.setOnClickListener(VideoEditClickListener(this, 1))
        binding.filterGroup.setOnCheckedChangeListener(FilterRadioListener(this, 1))
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        binding.movieWrapper.setOnClickListener(VideoEditClickListener(this, 2))
        // This runs on every layout pass and is never removed, so the wrapper's aspect ratio
        // follows each new measured size.
        binding.movieWrapper.viewTreeObserver.addOnGlobalLayoutListener {
            val height = binding.movieWrapper.measuredHeight
            val width = binding.movieWrapper.measuredWidth

            binding.movieWrapper.setAspectRatio(width, height)
        }
        progressDialog = Dialog(this)
        dialogLoaderBinding = DialogLoaderBinding.bind(LayoutInflater.from(this).inflate(2131558473, null))
        progressDialog.setContentView(dialogLoaderBinding.root)
        // The dialog cannot be cancelled by back or outside touch, so code elsewhere must dismiss
        // it.
        progressDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        progressDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        progressDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        progressDialog.window!!.setGravity(Gravity.CENTER)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        val progressDialogLayoutParams = WindowManager.LayoutParams()
        progressDialogLayoutParams.copyFrom(progressDialog.window!!.attributes)
        // Width is the screen width divided by 1.2, e.g. 1080 px gives 900 px.
        progressDialogLayoutParams.width = (Resources.getSystem().displayMetrics.widthPixels / 1.2).toInt()
        progressDialogLayoutParams.dimAmount = 0.7f
        // Assigning flags replaces every copied flag with FLAG_DIM_BEHIND alone, which is what
        // makes dimAmount 0.7 take effect.
        progressDialogLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        progressDialog.window!!.attributes = progressDialogLayoutParams
        // The dialog is only prepared here with its message and progress text; it is not shown.
        dialogLoaderBinding.message.text = "Saving..."
        dialogLoaderBinding.progressText.visibility = View.VISIBLE
        val adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID", this)
        // The banner height comes from a dimension resource and fills the container's width.
        var heightPx = resources.getDimensionPixelSize(2131166069)
        adView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
        binding.adContainer.addView(adView)
        adView.loadAd()
    }

    /**
     * Ordered so nothing touches a released player. The GL view is paused first, its wrapper is
     * emptied, and the player is stopped and released. The timer is then halted and its pending
     * DEFAULT_FLAG messages are dropped.
     */
    override fun onPause() {
        super.onPause()
        gpuPlayerView.onPause()
        val movieWrapperView = findViewById<View>(R.id.IdMovieWrapperView) as MovieWrapperView
        movieWrapperView.removeAllViews()
        player?.stop()
        player?.release()
        // playerTimer is assigned in onResume, which the lifecycle runs before any onPause.
        playerTimer.running = false
        playerTimer.removeMessages(DEFAULT_FLAG)
    }

    /**
     * Rebuilds everything onPause tore down. isPlaying is set true and the play icon is hidden to
     * match the player starting on its own.
     */
    override fun onResume() {
        super.onResume()
        binding.playIcon.visibility = View.GONE
        isPlaying = true
        val playerBuilder = PlayerBuilder(this)
        val renderersFactory = RendererFactory(this)
        // Each setter checks that the builder is not yet built; setting built to true afterwards
        // keeps this builder from being used twice.
        PlayerChecks.checkState(!playerBuilder.built)
        playerBuilder.renderersFactory = renderersFactory
        PlayerChecks.checkState(!playerBuilder.built)
        playerBuilder.built = true
        val newPlayer = VideoPlayer(playerBuilder)
        player = newPlayer
        // Only the saved URI is given; every other property is null or an empty list.
        val mediaItem = PlaybackProperties(uri, null, null, null, Collections.emptyList(), null, Collections.emptyList(), null)
        val clipSettings = ClippingSettings(0, Long.MIN_VALUE, false, false, false)
        val liveSettings = LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE)
        val playlistItem = MediaEntry("", clipSettings, mediaItem, liveSettings, MediaInfo.EMPTY)
        val playlist = listOf(playlistItem)
        // The playlist holds a single entry for the saved video.
        newPlayer.setMediaEntries(playlist)
        player?.prepare()
        // Playback starts as soon as preparation finishes.
        player?.setPlayWhenReady(true)
        val currentPlayer = player
        if (currentPlayer != null) {
            // One listener object receives audio, video, text, metadata, device and core player
            // events.
            val videoPlayerEventListener = VideoPlayerEventListener(this)
            currentPlayer.audioListeners.add(videoPlayerEventListener)
            currentPlayer.videoListeners.add(videoPlayerEventListener)
            currentPlayer.textOutputs.add(videoPlayerEventListener)
            currentPlayer.metadataOutputs.add(videoPlayerEventListener)
            currentPlayer.deviceListeners.add(videoPlayerEventListener)
            currentPlayer.internal.addListener(videoPlayerEventListener)
        }
        // A new GL view is created on every resume because onPause removed the old one from the
        // wrapper.
        gpuPlayerView = GlPlayerView(this)
        // Releases the previously attached player before attaching the new one
        val attachedPlayer = player
        val previousPlayer = gpuPlayerView.player
        if (previousPlayer != null) {
            previousPlayer.release()
            gpuPlayerView.player = null
        }
        gpuPlayerView.player = attachedPlayer
        // The GL view must be both a video listener and the renderer's player source to draw
        // frames.
        attachedPlayer!!.videoListeners.add(gpuPlayerView)
        gpuPlayerView.renderer.player = attachedPlayer
        binding.movieWrapper.addView(gpuPlayerView)
        gpuPlayerView.onResume()
        // On IOException the trace is printed and fragmentShaderSource keeps its earlier value.
        val inputStream = resources.openRawResource(R.raw.negative)
        try {
            fragmentShaderSource = StreamUtils.readText(inputStream, Charset.defaultCharset())
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        invertFilter = CameraSettings(fragmentShaderSource)
        saveInvertFilter = CameraSettings(fragmentShaderSource)
        // Only invertFilter drives the on-screen preview.
        gpuPlayerView.setGlFilter(invertFilter)
        playerTimer = PlayerTimer()
        // The timer is stopped while its listener is swapped, then started again.
        playerTimer.running = false
        playerTimer.listener = VideoEditActivityHolder(this)
        playerTimer.running = true
        // A new Message has what 0, equal to DEFAULT_FLAG, so the first tick is handled at once on
        // this thread.
        playerTimer.handleMessage(Message())
    }
}
