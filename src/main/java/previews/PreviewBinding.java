/*
 * Immutable set of the image preview screen's views plus an int kind, all stored as given by the
 * one constructor.
 */
package previews;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * The views of the image preview screen (layout 2131558432).
 */
public final class PreviewBinding {
   public final LinearLayout root;
   public final ImageView editButton;
   public final ImageView shareButton;
   public final ImageView previewImage;
   public final ImageView openButton;
   public final LinearLayout adContainer;
   public final Toolbar toolbar;
   /**
    * Only stored here; nothing in this class reads it.
    */
   public final int kind;

   /**
    * The four ImageView parameters share a type, so a wrong argument order compiles and silently
    * swaps buttons or the preview.
    */
   public PreviewBinding(LinearLayout root, ImageView editButton, ImageView shareButton, ImageView previewImage,
         ImageView openButton, LinearLayout adContainer, Toolbar toolbar, int kind) {
      this.root = root;
      this.editButton = editButton;
      this.shareButton = shareButton;
      this.previewImage = previewImage;
      this.openButton = openButton;
      this.adContainer = adContainer;
      this.toolbar = toolbar;
      this.kind = kind;
   }
}
