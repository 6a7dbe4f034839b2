/*
 * Turns a PickMediaRequest into the picker intent, and the picker's reply into a Uri.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.PickMediaRequest;

import picker.VideoOnlyType;

/** Opens the system media picker (API 33+) for the request's media type; its result is the picked Uri, or null. */
public final class StartForResultContract extends ActivityResultContract<PickMediaRequest, Uri> {
   @Override
   public Intent createIntent(Context context, PickMediaRequest request) {
      return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(request.mediaType == VideoOnlyType.INSTANCE ? "video/*" : "image/*");
   }

   @Override
   public Uri parseResult(int resultCode, Intent intent) {
      // A cancelled pick or a missing intent gives null, and so does a reply intent without data.
      return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
   }
}
