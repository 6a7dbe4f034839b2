/*
 * Shows a saved image whose path comes from the launching intent, along with navigation, share,
 * open and edit actions, a banner ad, an interstitial ad and an in-app review request. onCreate
 * inflates the layout and checks each required view, then builds a content Uri for the file
 * through the FileProvider. It registers one listener class four times, passing a different
 * integer for each action. The interstitial load and the review request both start at the end of
 * onCreate and report back later through their listeners.
 */
package com.evvelix.negativeeffect.activity

import app.activity.handlers.PreviewActionClickListener
import app.activity.handlers.InterstitialAdListener

import views.ViewFinder

import reviewflow.ReviewClient

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.applovin.impl.sdk.ad.ReviewLaunchListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.evvelix.negativeeffect.R

import previews.PreviewBinding

import java.io.File

import reviewservice.ReviewServiceClient

class ImagePreviewActivity : AppCompatActivity() {

    lateinit var binding: PreviewBinding

    @JvmField var savePath = ""
    lateinit var videoUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up every required view; a missing one is reported by its id
        binding = run {
            val view = layoutInflater.inflate(2131558432, null, false)
            var id = 2131362137
            // id is updated before each lookup, so the exception names the first missing view.
            val editButton = ViewFinder.findChildView(2131362137, view) as ImageView?
            if (editButton != null) {
                id = 2131362140
                val shareButton = ViewFinder.findChildView(2131362140, view) as ImageView?
                if (shareButton != null) {
                    id = 2131362142
                    val previewImage = ViewFinder.findChildView(2131362142, view) as ImageView?
                    if (previewImage != null) {
                        id = 2131362145
                        val openButton = ViewFinder.findChildView(2131362145, view) as ImageView?
                        if (openButton != null) {
                            id = 2131362162
                            val adContainer = ViewFinder.findChildView(2131362162, view) as LinearLayout?
                            if (adContainer != null) {
                                id = 2131362402
                                val toolbar = ViewFinder.findChildView(2131362402, view) as Toolbar?
                                if (toolbar != null) {
                                    return@run PreviewBinding(
                                        view as LinearLayout, editButton, shareButton, previewImage,
                                        openButton, adContainer, toolbar, 2
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(binding.root)
        setIntent (getIntent ())
        // A missing extra makes this non-null cast throw; the same path feeds both the Uri and the
        // bitmap decode below.
        savePath = intent.getStringExtra("SAVE_VIDEO_PATH") as String
        // The authority must match a declared provider covering this file, or getUriForFile throws
        // IllegalArgumentException.
        videoUri = FileProvider.getUriForFile(this, packageName + ".provider", File(savePath))
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(PreviewActionClickListener(this, 0))

        // The file is decoded at full size; if it cannot be decoded, decodeFile returns null and
        // the image view shows nothing.
        binding.previewImage.setImageBitmap(BitmapFactory.decodeFile(savePath))
        binding.shareButton.setOnClickListener(PreviewActionClickListener(this, 1))

        binding.openButton.setOnClickListener(PreviewActionClickListener(this, 2))

        binding.editButton.setOnClickListener(PreviewActionClickListener(this, 3))

        val preview = MaxAdView("YOUR_BANNER_AD_UNIT_ID", this)
        preview.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.adsView)
        )
        binding.adContainer.addView(preview)
        preview.loadAd()

        val interstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this)
        // The listener is constructed with the same ad instance it is attached to.
        interstitialAd.setListener(InterstitialAdListener(interstitialAd, 0))
        interstitialAd.loadAd()

        // Falls back to the activity itself when applicationContext is null.
        val reviewManager = ReviewClient(ReviewServiceClient(applicationContext ?: this))

        val request = reviewManager.requestReviewFlow()
        // The request is only started here; its result arrives later at the listener, which is
        // handed the manager and this activity.
        request.addOnCompleteListener(ReviewLaunchListener(reviewManager, 11, this))

    }

}
