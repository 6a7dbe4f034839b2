/*
 * Hosts the image editing screen. It inflates the layout and checks that each required view
 * exists, then reads a fragment shader source from a raw resource. It registers handlers for
 * navigation, radio-group changes and a click, builds a non-cancelable saving dialog and adds a
 * banner ad. The save path comes from the launching intent and is turned into a content Uri
 * through the app's FileProvider. A companion helper rotates bitmaps and frees the source once a
 * new one has been made.
 */
package com.evvelix.negativeeffect.activity

import app.activity.handlers.EditActionClickListener
import app.activity.handlers.FilterRadioListener
import filters.GpuFilter
import views.ViewFinder
import observers.LayoutListener
import io.StreamUtils

import dialogs.DialogLoaderBinding

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider

import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.datepicker.EditorSettingsBinding
import com.evvelix.negativeeffect.R

import jp.co.cyberagent.android.gpuimage.GPUImageView

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

class ImageEditActivity : AppCompatActivity() {

    lateinit var binding: EditorSettingsBinding
    lateinit var progressDialog: Dialog

    var savePath = ""
    lateinit var videoUri: Uri

    var fragmentShaderSource = ""

    companion object {
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, rotationAngle: Int): Bitmap {
            val matrix = Matrix().apply {
                postRotate(rotationAngle.toFloat())
            }
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
            // createBitmap can hand back the same instance when the matrix changes nothing, as
            // with 0 degrees, so only a distinct result triggers recycling; after a real rotation
            // the caller must not use the input bitmap again.
            if (rotatedBitmap !== bitmap) bitmap.recycle()
            return rotatedBitmap
        }
    }

    lateinit var imageFinalFilter: GpuFilter
    lateinit var saveInvertFilter: GpuFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up every required view; a missing one is reported by its id
        binding = run {
            val view = layoutInflater.inflate(2131558431, null, false)
            // id is advanced before each lookup, so the exception below names the first view that
            // was not found.
            var id = 2131362102
            val gpuImageView = ViewFinder.findChildView(2131362102, view) as GPUImageView?
            if (gpuImageView != null) {
                id = 2131362143
                val actionButton = ViewFinder.findChildView(2131362143, view) as ImageView?
                if (actionButton != null) {
                    id = 2131362162
                    val adContainer = ViewFinder.findChildView(2131362162, view) as LinearLayout?
                    if (adContainer != null) {
                        id = 2131362293
                        val radioGroup = ViewFinder.findChildView(2131362293, view) as RadioGroup?
                        if (radioGroup != null) {
                            id = 2131362296
                            val firstRadioButton = ViewFinder.findChildView(2131362296, view) as RadioButton?
                            if (firstRadioButton != null) {
                                id = 2131362297
                                val secondRadioButton = ViewFinder.findChildView(2131362297, view) as RadioButton?
                                if (secondRadioButton != null) {
                                    id = 2131362399
                                    val toolbar = ViewFinder.findChildView(2131362399, view) as Toolbar?
                                    if (toolbar != null) {
                                        return@run EditorSettingsBinding(
                                            view as LinearLayout, gpuImageView, actionButton, adContainer,
                                            radioGroup, firstRadioButton, secondRadioButton, toolbar, 1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(binding.b as LinearLayout)

        // The intent must carry this extra; a missing value is null, and the cast to a non-null
        // String throws and ends onCreate.
        savePath = intent.getStringExtra("SAVE_VIDEO_PATH") as String
        // getUriForFile needs a provider declared with exactly this authority whose paths cover
        // the file, otherwise it throws IllegalArgumentException.
        videoUri = FileProvider.getUriForFile(this, "$packageName.provider", File(savePath))

        val rawInput = resources.openRawResource(R.raw.image_negative)
        try {
            // On an IOException the shader source keeps its previous value and the exception is
            // only printed.
            fragmentShaderSource = StreamUtils.readText(rawInput, Charset.defaultCharset())
            rawInput.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        setSupportActionBar(binding.i as Toolbar)

        (binding.i as Toolbar).setNavigationOnClickListener(EditActionClickListener(this, 0))

        // Any exception while registering the layout listener is swallowed so the rest of onCreate
        // still runs.
        try {
            val prepareGPU = (binding.c as GPUImageView).viewTreeObserver
            prepareGPU.addOnGlobalLayoutListener(LayoutListener(this, 4))
        } catch (e: Exception) {
        }

        // progressDialog is lateinit, so this call must come before anything reads it; it runs
        // here ahead of the click handlers being registered.
        setLoadingDialog()
        setLayoutClicks()

        // The banner is given full width and a fixed height from dimens, added to the container
        // and loaded at once.
        val preview = MaxAdView("YOUR_BANNER_AD_UNIT_ID", this)
        preview.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.adsView)
        )
        (binding.e as LinearLayout).addView(preview)
        preview.loadAd()
    }

    fun setLayoutClicks() {

        (binding.f as RadioGroup).setOnCheckedChangeListener(FilterRadioListener(this, 0))

        // Uses the same listener class as the navigation handler, told apart only by the integer
        // argument.
        binding.d.setOnClickListener(EditActionClickListener(this, 1))

    }

    /**
     * Builds the saving dialog once; it is configured but not shown here, so showing and
     * dismissing it falls to whatever code reads progressDialog.
     */
    fun setLoadingDialog() {

        progressDialog = Dialog(this)

        val dialogLoaderBinding: DialogLoaderBinding = DialogLoaderBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.dialog_loader, null)
        )
        progressDialog.setContentView(dialogLoaderBinding.root as CardView)

        // Clearing these two flags lets the dialog window take focus and interact with the input
        // method.
        progressDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        progressDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val window: Window = progressDialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(progressDialog.window!!.attributes)
        // The dialog gets the screen width divided by 1.2, so a 1080-pixel-wide display gives a
        // 900-pixel dialog.
        layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels / 1.2).toInt()
        layoutParams.dimAmount = 0.7f
        // Assigning flags replaces every flag copied from the window attributes, leaving only the
        // dim behind the dialog at 0.7.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND

        // Setting the attributes last applies width, dim and flags together, overriding the
        // MATCH_PARENT width that setLayout set earlier.
        progressDialog.window!!.attributes = layoutParams

        progressDialog.setCanceledOnTouchOutside(false)
        // With both cancel paths off, neither the back button nor an outside tap closes the
        // dialog; only code can dismiss it.
        progressDialog.setCancelable(false)

        val titleText = dialogLoaderBinding.message as TextView
        titleText.setText("Saving...")

    }

}
