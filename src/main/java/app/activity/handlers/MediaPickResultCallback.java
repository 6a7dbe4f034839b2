/*
 * Receives the Uri returned by the main screen's photo-picker launchers. It turns the Uri into a
 * file path, checks it, and opens the matching editor with that path. Mode 0 handles images and
 * opens ImageEditActivity; any other mode handles video and opens VideoEditActivity. A null Uri
 * does nothing, and a path that fails any check shows a short error toast instead.
 */
package app.activity.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.UriPaths;
import com.evvelix.negativeeffect.activity.ImageEditActivity;
import com.evvelix.negativeeffect.activity.MainActivity;
import com.evvelix.negativeeffect.activity.VideoEditActivity;

import util.Checks;

import java.io.File;

public final class MediaPickResultCallback implements ActivityResultCallback {
   public final int mode;
   public final MainActivity activity;

   public MediaPickResultCallback(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.mode) {
         case 0:
            Uri imageUri = (Uri)result;
            MainActivity mainActivity = this.activity;
            Checks.checkNotNullParameter(mainActivity, "this$0");
            // A null result, as the picker returns when the user cancels, ends the handler without
            // a message.
            if (imageUri == null) {
               break;
            }

            String imagePath = UriPaths.getPath(mainActivity.getActivityContext(), imageUri);
            // All three checks must pass: a resolved path, an existing file and a valid image
            // path. A null path short-circuits before the File is built.
            if (imagePath != null && (new File(imagePath)).exists() && Checks.isValidPath(imagePath)) {
               // Images are passed under the SAVE_VIDEO_PATH extra key too, so the editor must
               // read that same key.
               mainActivity.startActivity(new Intent(mainActivity, ImageEditActivity.class).putExtra("SAVE_VIDEO_PATH", imagePath));
               break;
            }

            Toast.makeText(mainActivity.getActivityContext(), mainActivity.getString(2131951771), Toast.LENGTH_SHORT).show();
            break;
         default:
            Uri videoUri = (Uri)result;
            MainActivity videoActivity = this.activity;
            Checks.checkNotNullParameter(videoActivity, "this$0");
            if (videoUri == null) {
               break;
            }

            String videoPath = UriPaths.getPath(videoActivity.getActivityContext(), videoUri);
            // Videos are validated through the Uri with the activity context instead of the path.
            if (videoPath != null && (new File(videoPath)).exists() && Checks.isValidVideo(videoActivity, videoUri)) {
               videoActivity.startActivity(new Intent(videoActivity, VideoEditActivity.class).putExtra("SAVE_VIDEO_PATH", videoPath));
               break;
            }

            Toast.makeText(videoActivity.getActivityContext(), videoActivity.getString(2131951906), Toast.LENGTH_SHORT).show();
      }
   }
}
