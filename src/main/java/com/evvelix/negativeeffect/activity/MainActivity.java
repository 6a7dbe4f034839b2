/*
 * Main menu that sends the user to image editing, video editing or the camera. onCreate checks
 * five required views and stores them in a MainBinding. Four of them get MainMenuClickListener
 * handlers numbered 0 to 3, and a native ad starts loading into the ad frame. Permission results
 * arrive in onRequestPermissionsResult: request 1 opens the Image/Video chooser, request 2 opens
 * CameraActivity, and EasyPermissions routes denials to onPermissionsDenied. Picked media returns
 * to onActivityResult with code 100 for images and 200 for videos, and each path is checked before
 * the matching edit screen starts.
 */
package com.evvelix.negativeeffect.activity;

import app.activity.handlers.MainMenuClickListener;
import app.activity.handlers.MediaPickDialogListener;
import app.activity.handlers.MediaPickResultCallback;
import app.activity.handlers.NativeAdLoadListener;

import util.Checks;

import pub.devrel.easypermissions.helper.PermissionHelper;

import views.ViewFinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import util.collections.AdHolder;
import util.collections.MediaTypeHolder;

import contract.StartForResultContract;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import dialogs.DialogBuilder;
import dialogs.DialogParams;

import layouts.MainBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

public final class MainActivity extends AppCompatActivity implements PermissionCallbacks {
    /**
     * Set in onCreate once every view is found; getBinding throws until then.
     */
    public MainBinding binding;
    public MaxAd nativeAd;
    /**
     * Set to this activity in onCreate; getActivityContext throws before that.
     */
    public Context context;

    /**
     * Returns the binding or throws; the trailing throw null keeps the method from ever returning
     * null.
     */
    public final MainBinding getBinding() {
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            return mainBinding;
        } else {
            Checks.throwNotInitialized("binding");
            throw null;
        }
    }

    public final Context getActivityContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        } else {
            Checks.throwNotInitialized("context");
            throw null;
        }
    }

    /**
     * Lowercase extensions compared with the end of the lowercased file name in onActivityResult;
     * the dot is not part of the match.
     */
    public final String[] imageSuffixes = new String[]{"jpg", "png", "gif", "jpeg"};

    /**
     * Registered during field initialisation, before the activity starts, as
     * registerForActivityResult requires. This launcher's callback is built with 0.
     */
    public final ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new StartForResultContract(), new MediaPickResultCallback(this, 0));

    /**
     * Same contract as the image launcher; its callback is built with 1.
     */
    public final ActivityResultLauncher pickVideoLauncher = this.registerForActivityResult(new StartForResultContract(), new MediaPickResultCallback(this, 1));

    /**
     * Builds a single-choice Image/Video list. The item listener and the Select button listener
     * get the same MediaTypeHolder, and the initially checked item is its value.
     */
    public final void showMediaPickDialog() {
        CharSequence[] items = new CharSequence[]{"Image", "Video"};
        MediaTypeHolder mediaTypeHolder = new MediaTypeHolder();
        DialogBuilder builder = new DialogBuilder(this.getActivityContext(), 2132017476);
        DialogParams params = (DialogParams) builder.params;
        params.title = "Gallery";
        // Read before the dialog exists, so the item checked first is the holder's starting value.
        int selectedIndex = mediaTypeHolder.value;
        MediaPickDialogListener listener = new MediaPickDialogListener(items, mediaTypeHolder);
        params.items = items;
        params.itemsListener = listener;
        params.checkedItem = selectedIndex;
        params.isSingleChoice = true;
        builder.setPositiveButton("Select", new MediaPickDialogListener(mediaTypeHolder, this));
        builder.create().show();
    }

    // Grants are acted on in onRequestPermissionsResult.
    public final void onPermissionsGranted(int requestCode, List perms) {
    }

    // Opens the app settings dialog for the first permission that can no longer be requested.
    public final void onPermissionsDenied(int requestCode, List perms) {
        // The helper is built for this activity and decides, for each permission, whether a
        // rationale can still be shown.
        PermissionHelper permissionHelper = PermissionHelper.newInstance(this);
        // Permissions that can still show a rationale are skipped. The first one that cannot opens
        // the settings dialog with request code 16061 and stops the loop, so at most one dialog
        // appears per call.
        for (String perm : (List<String>) perms) {
            if (permissionHelper.shouldShowRequestPermissionRationale(perm)) {
                continue;
            }
            // TextUtils.isEmpty(null) is true, so all four strings always come from resources: two
            // app strings and the platform OK and Cancel labels.
            String rationale = TextUtils.isEmpty(null) ? getString(2131951890) : null;
            String title = TextUtils.isEmpty(null) ? getString(2131951903) : null;
            String positiveButton = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
            String negativeButton = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;
            new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton)
                    .setNegativeButton(negativeButton).setRequestCode(16061).build().show();
            break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(2131558433, null, false);

        // id tracks the last lookup so the exception message names the missing view.
        int id = 2131362009;
        CardView videoCard = (CardView) ViewFinder.findView(id, inflate);
        if (videoCard != null) {
            id = 2131362010;
            CardView imageCard = (CardView) ViewFinder.findView(id, inflate);
            if (imageCard != null) {
                id = 2131362012;
                CardView cameraCard = (CardView) ViewFinder.findView(id, inflate);
                if (cameraCard != null) {
                    id = 2131362144;
                    ImageView headerImage = (ImageView) ViewFinder.findView(id, inflate);
                    if (headerImage != null) {
                        id = 2131362229;
                        FrameLayout adContainer = (FrameLayout) ViewFinder.findView(id, inflate);
                        if (adContainer != null) {
                            // MainBinding is filled field by field from the views just checked.
                            MainBinding mainBinding = new MainBinding();
                            mainBinding.root = (ScrollView) inflate;
                            mainBinding.videoCard = videoCard;
                            mainBinding.imageCard = imageCard;
                            mainBinding.cameraCard = cameraCard;
                            mainBinding.headerImage = headerImage;
                            mainBinding.adContainer = adContainer;
                            this.binding = mainBinding;
                            setContentView(this.getBinding().root);
                            this.context = this;
                            this.getBinding().imageCard.setOnClickListener(new MainMenuClickListener(this, 0));
                            this.getBinding().headerImage.setOnClickListener(new MainMenuClickListener(this, 1));
                            this.getBinding().cameraCard.setOnClickListener(new MainMenuClickListener(this, 2));
                            this.getBinding().videoCard.setOnClickListener(new MainMenuClickListener(this, 3));
                            // Looks up the ad frame again through the activity, now that it is the
                            // content view; it has the same ID as the adContainer checked above.
                            FrameLayout adContainerView = (FrameLayout) findViewById(2131362229);
                            // The loader is kept in a holder, and the listener receives that
                            // holder.
                            AdHolder adHolder = new AdHolder();
                            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
                            adHolder.value = nativeAdLoader;
                            // The listener gets the activity, the holder and the frame the ad goes
                            // into, and it is set before loadAd is called.
                            nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this, adHolder, adContainerView, 0));
                            ((MaxNativeAdLoader) adHolder.value).loadAd();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkNotNullParameter(permissions, "permissions");
        Checks.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, skips everything, including
        // the EasyPermissions callbacks.
        if (grantResults.length != 0) {
            // EasyPermissions calls onPermissionsGranted or onPermissionsDenied on this activity
            // before the request-code checks below run.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

            // Request 1 needs only the first permission granted. Request 2 needs both the first
            // and the second, so a partial grant opens nothing.
            if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showMediaPickDialog();
            } else if (requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(getActivityContext(), CameraActivity.class));
            }
        }
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale(String permission) {
        // Always returns false, whatever permission is passed.
        Checks.checkNotNullParameter(permission, "permission");
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // Image pick result: only request 100 with RESULT_OK is handled here, so a cancelled pick
        // does nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                // Turns the content URI into a file path; a null or empty path falls through to
                // the error toast below.
                path = com.bumptech.glide.UriPaths.getPath(this, data.getData());
                if (path != null && path.length() > 0) {
                    File file = new File(path);
                    String[] suffixes = imageSuffixes;

                    // Tries each suffix in array order against the lowercased name: IMG_01.PNG
                    // becomes img_01.png, which ends with png, so the second suffix matches.
                    for (String suffix : suffixes) {
                        String name = file.getName();
                        Checks.checkNotNullExpressionValue(name, "file.getName()");
                        String lowerCase = name.toLowerCase();
                        Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                        Checks.checkNotNullParameter(suffix, "suffix");
                        // The first match ends the method. A valid file opens ImageEditActivity
                        // with the path under SAVE_VIDEO_PATH; otherwise a toast is shown, and
                        // later suffixes are not tried.
                        if (lowerCase.endsWith(suffix)) {
                            if (Checks.isValidFile(path)) {
                                this.startActivity((new Intent(this, ImageEditActivity.class)).putExtra("SAVE_VIDEO_PATH", path));
                            } else {
                                Toast.makeText(this, this.getResources().getString(2131951770), Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                    }
                }
            }
            // Reached when the data, URI or path is missing or no suffix matches; the request 200
            // check below is then false, so only this toast shows.
            Toast.makeText(this, this.getResources().getString(2131951771), Toast.LENGTH_SHORT).show();
        }

        // Video pick result for request 200: a missing path gives one toast, a non-video URI gives
        // another, and a video opens VideoEditActivity under the same SAVE_VIDEO_PATH key used for
        // images.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    path = com.bumptech.glide.UriPaths.getPath(this, uri);
                    if (path == null || path.length() <= 0) {
                        Toast.makeText(this, this.getResources().getString(2131951906), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Here the type is judged from the URI, not from the file name as in the image
                    // branch.
                    if (Checks.isVideoUri(this, uri)) {
                        startActivity((new Intent(this, VideoEditActivity.class))
                                .putExtra("SAVE_VIDEO_PATH", path));
                    } else {
                        Toast.makeText(this, this.getResources().getString(2131951905), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
            // Reached when no intent or no URI came back.
            Toast.makeText(this, this.getResources().getString(2131951906), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity, instead of returning to an earlier screen.
        this.finishAffinity();
    }

}
