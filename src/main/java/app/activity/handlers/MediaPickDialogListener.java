/*
 * Backs a single-choice media dialog with two listeners that share one MediaTypeHolder. The first
 * constructor builds mode 0, which records the tapped item as 0 for Image or 1 for Video. The
 * second builds mode 1, for the confirm button, which reads that value and launches the matching
 * picker. The order matters: the holder's value at confirm time decides the picker, so whatever
 * value it holds before any item is tapped is what gets used.
 */
package app.activity.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.PickMediaRequest;

import com.evvelix.negativeeffect.activity.MainActivity;

import picker.ImageOnlyType;
import picker.VideoOnlyType;
import util.collections.MediaTypeHolder;
import util.Checks;

public final class MediaPickDialogListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final MediaTypeHolder state;
   public final Object source;

   public MediaPickDialogListener(CharSequence[] choices, MediaTypeHolder state) {
      this.mode = 0;
      this.source = choices;
      this.state = state;
   }

   public MediaPickDialogListener(MediaTypeHolder state, MainActivity activity) {
      this.mode = 1;
      this.state = state;
      this.source = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      CharSequence choice;
      switch (this.mode) {
         case 0:
            CharSequence[] choices = (CharSequence[])this.source;
            Checks.checkNotNullParameter(choices, "$choice");
            Checks.checkNotNullParameter(this.state, "$from");
            choice = choices[which];
            // Labels other than Image or Video leave the shared value unchanged.
            if (choice == "Image") {
               this.state.value = 0;
               return;
            } else if (choice == "Video") {
               this.state.value = 1;
               return;
            }
            break;
         default:
            MainActivity mainActivity = (MainActivity)this.source;
            Checks.checkNotNullParameter(this.state, "$from");
            Checks.checkNotNullParameter(mainActivity, "this$0");
            // Values other than 0 and 1 launch nothing, so the confirm press then has no effect.
            int mediaType = this.state.value;
            if (mediaType == 0) {
               // API 34 and up use the activity's registered photo-picker launchers. Older
               // versions fall back to a GET_CONTENT chooser.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                  ImageOnlyType imageOnly = ImageOnlyType.INSTANCE;
                  PickMediaRequest imageRequest = new PickMediaRequest();
                  imageRequest.mediaType = imageOnly;
                  mainActivity.pickImageLauncher.launch(imageRequest);
               } else {
                  Intent imageIntent = new Intent();
                  imageIntent.setType("image/*");
                  imageIntent.setAction("android.intent.action.GET_CONTENT");
                  // Request code 100 marks an image pick and 200 a video pick in the activity's
                  // onActivityResult.
                  mainActivity.startActivityForResult(Intent.createChooser(imageIntent, "Select Image"), 100);
               }
            } else if (mediaType == 1) {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                  VideoOnlyType videoOnly = VideoOnlyType.INSTANCE;
                  PickMediaRequest videoRequest = new PickMediaRequest();
                  videoRequest.mediaType = videoOnly;
                  mainActivity.pickVideoLauncher.launch(videoRequest);
               } else {
                  Intent videoIntent = new Intent();
                  videoIntent.setType("video/*");
                  videoIntent.setAction("android.intent.action.GET_CONTENT");
                  mainActivity.startActivityForResult(Intent.createChooser(videoIntent, "Select Video"), 200);
               }
            }
            break;
      }
   }
}
