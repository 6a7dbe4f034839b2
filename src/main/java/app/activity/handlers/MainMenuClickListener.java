package app.activity.handlers;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.d_2;
import com.evvelix.negativeeffect.activity.CameraActivity;
import com.evvelix.negativeeffect.activity.CreationActivity;
import com.evvelix.negativeeffect.activity.MainActivity;
import com.evvelix.negativeeffect.activity.SettingsActivity;

import util.Checks;

/**
 * Mode 0 opens creations, 1 opens settings, 2 picks media, and any other value opens the camera.
 */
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
            int defaultMode = MainActivity.DEFAULT_MODE;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.startActivity(new Intent(mainActivity.getActivityContext(), CreationActivity.class));
            break;
         case 1:
            mainActivity = this.activity;
            defaultMode = MainActivity.DEFAULT_MODE;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.startActivity(new Intent(mainActivity.getActivityContext(), SettingsActivity.class));
            break;
         case 2:
            MainActivity pickerActivity = this.activity;
            defaultMode = MainActivity.DEFAULT_MODE;
            Checks.checkNotNullParameter(pickerActivity, "this$0");
            // API 34+ opens the picker without a permission check. API 33 checks
            // READ_MEDIA_IMAGES, and lower versions check READ_EXTERNAL_STORAGE. The request uses
            // code 1.
            if (Build.VERSION.SDK_INT >= 34) {
               pickerActivity.openMediaPicker();
            } else {
               String permission;
               if (Build.VERSION.SDK_INT >= 33) {
                  permission = "android.permission.READ_MEDIA_IMAGES";
               } else {
                  permission = "android.permission.READ_EXTERNAL_STORAGE";
               }

               if (d_2.F(pickerActivity, permission)) {
                  pickerActivity.openMediaPicker();
               } else {
                  if (Build.VERSION.SDK_INT >= 33) {
                     permission = "android.permission.READ_MEDIA_IMAGES";
                  } else {
                     permission = "android.permission.READ_EXTERNAL_STORAGE";
                  }

                  d_2.S(pickerActivity, 1, permission);
               }
            }
            break;
         default:
            mainActivity = this.activity;
            defaultMode = MainActivity.DEFAULT_MODE;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            // The camera needs both CAMERA and RECORD_AUDIO. If either is missing, both are
            // requested under code 2.
            if (d_2.F(mainActivity, "android.permission.CAMERA", "android.permission.RECORD_AUDIO")) {
               mainActivity.startActivity(new Intent(mainActivity.getActivityContext(), CameraActivity.class));
            } else {
               d_2.S(mainActivity, 2, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
            }
      }
   }
}
