/*
 * Dispatches the main screen's buttons by mode: 0 opens the creation screen, 1 opens settings, 2
 * opens media picking, and any other value opens the camera. The last two first make sure the
 * needed runtime permissions are granted. When they are missing, EasyPermissions requests them
 * with request code 1 for storage and 2 for camera, and the click does nothing more. The user must
 * press the button again after granting.
 */
package app.activity.handlers;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.evvelix.negativeeffect.activity.CameraActivity;
import com.evvelix.negativeeffect.activity.CreationActivity;
import com.evvelix.negativeeffect.activity.MainActivity;
import com.evvelix.negativeeffect.activity.SettingsActivity;

import util.Checks;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class MainMenuClickListener implements View.OnClickListener {
   public final int mode;
   public final MainActivity activity;

   public MainMenuClickListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            MainActivity mainActivity = this.activity;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.startActivity(new Intent(mainActivity.getActivityContext(), CreationActivity.class));
            break;
         case 1:
            mainActivity = this.activity;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.startActivity(new Intent(mainActivity.getActivityContext(), SettingsActivity.class));
            break;
         case 2:
            MainActivity pickerActivity = this.activity;
            Checks.checkNotNullParameter(pickerActivity, "this$0");
            // On API 34 and up the media pick dialog opens with no permission check; older
            // versions need a read permission first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               pickerActivity.showMediaPickDialog();
            } else {
               String permission;
               // API 33 and up use the per-type READ_MEDIA_IMAGES permission; older versions use
               // READ_EXTERNAL_STORAGE.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  permission = "android.permission.READ_MEDIA_IMAGES";
               } else {
                  permission = "android.permission.READ_EXTERNAL_STORAGE";
               }

               if (EasyPermissions.hasPermissions(pickerActivity, permission)) {
                  pickerActivity.showMediaPickDialog();
               } else {
                  // The permission string is chosen again with the same rule, so the request names
                  // the same permission the check used.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     permission = "android.permission.READ_MEDIA_IMAGES";
                  } else {
                     permission = "android.permission.READ_EXTERNAL_STORAGE";
                  }

                  // Request code 1 tags this storage request in the permission result callbacks.
                  EasyPermissions.requestPermissions(new PermissionRequest.Builder(pickerActivity, 1, permission).build());
               }
            }
            break;
         default:
            mainActivity = this.activity;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            // The camera opens only if both camera and audio recording are granted; if either is
            // missing, both are requested under code 2.
            if (EasyPermissions.hasPermissions(mainActivity, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
               mainActivity.startActivity(new Intent(mainActivity.getActivityContext(), CameraActivity.class));
            } else {
               EasyPermissions.requestPermissions(new PermissionRequest.Builder(mainActivity, 2, "android.permission.CAMERA", "android.permission.RECORD_AUDIO").build());
            }
      }
   }
}
