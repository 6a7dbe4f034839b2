/*
 * Plays a saved video in a VideoView with standard media controls and wires the toolbar and three
 * image buttons to one shared click listener class. It also loads a banner ad and an interstitial
 * ad ahead of use, and starts a request for an in-app review flow. The save path comes from the
 * intent and is turned into a content URI through FileProvider before playback.
 */
package com.evvelix.negativeeffect.activity

import app.activity.handlers.InterstitialAdListener
import app.activity.handlers.VideoPreparedListener
import app.activity.handlers.VideoPreviewClickListener
import reviewflow.ReviewClient
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.applovin.impl.sdk.ad.ReviewLaunchListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import previewbinding.VideoPreviewBinding
import java.io.File
import views.ViewFinder
import reviewservice.ReviewServiceClient

class VideoPreviewActivity : AppCompatActivity() {
    // Binding
    lateinit var binding: VideoPreviewBinding

    // Save video path
    @JvmField var videoPath: String = ""

    // Video uri
    lateinit var uri: Uri

    // Media controller
    lateinit var mediaC: MediaController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558438, null, false)

        // Reports the first view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing view throws with its resource name before the binding is built.
        val firstButton = ViewFinder.findView(2131362137, view) as ImageView? ?: missingView(2131362137)
        val secondButton = ViewFinder.findView(2131362140, view) as ImageView? ?: missingView(2131362140)
        val thirdButton = ViewFinder.findView(2131362145, view) as ImageView? ?: missingView(2131362145)
        val adContainer = ViewFinder.findView(2131362162, view) as LinearLayout? ?: missingView(2131362162)
        val toolbar = ViewFinder.findView(2131362402, view) as Toolbar? ?: missingView(2131362402)
        val videoView = ViewFinder.findView(2131362461, view) as VideoView? ?: missingView(2131362461)
        binding = VideoPreviewBinding(view as LinearLayout, firstButton, secondButton, thirdButton, adContainer, toolbar, videoView, 3)
        setContentView(binding.root)
        intent = getIntent()
        // The cast throws if the intent lacks the path extra.
        videoPath = intent.getStringExtra("SAVE_VIDEO_PATH") as String
        // The same "<package>.provider" authority as the editing screen is used, so the file must
        // sit under that provider's configured paths.
        uri = FileProvider.getUriForFile(this, "${packageName}.provider", File(videoPath))
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(VideoPreviewClickListener(this, 3))
        binding.videoView.setVideoURI(uri)
        // Playback setup after preparation is left to this listener.
        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        mediaC = MediaController(this)
        // Anchoring places the controller's bar over the video view.
        mediaC.setAnchorView(binding.videoView)
        binding.videoView.setMediaController(mediaC)
        // The codes 0, 1 and 2 go to the second, third and first buttons, and the toolbar gets
        // code 3.
        binding.secondButton.setOnClickListener(VideoPreviewClickListener(this, 0))
        binding.thirdButton.setOnClickListener(VideoPreviewClickListener(this, 1))
        binding.firstButton.setOnClickListener(VideoPreviewClickListener(this, 2))
        val adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID", this)
        adView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(2131166069))
        binding.adContainer.addView(adView)
        adView.loadAd()
        // The interstitial is loaded now, and its listener gets the ad itself so it can act on
        // load events.
        val interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this) // fullscreen
        interstitialAd.setListener(InterstitialAdListener(interstitialAd, 1))
        interstitialAd.loadAd()
        // Prefers the application context and falls back to the activity when it is null.
        val context: Context = applicationContext ?: this
        val manager = ReviewClient(ReviewServiceClient(context))
        // The request completes asynchronously; its listener gets the manager and this activity to
        // launch the flow.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewLaunchListener(manager, 12, this))
    }
}
