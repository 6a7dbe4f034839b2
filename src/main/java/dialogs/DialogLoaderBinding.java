/*
 * Binds the loader dialog by finding its two TextViews under the given root and throwing as soon
 * as either is absent.
 */
package dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evvelix.negativeeffect.R;

import views.ViewFinder;

/** Binding of the loading dialog (R.layout.dialog_loader): its card, message and progress text. */
public final class DialogLoaderBinding {
   public final CardView root;
   public final TextView message;
   public final TextView progressText;

   public DialogLoaderBinding(CardView root, TextView message, TextView progressText) {
      this.root = root;
      this.message = message;
      this.progressText = progressText;
   }

   public static DialogLoaderBinding bind(View view) {
      // id is set before each lookup so the exception names whichever view was missing, tvMessage
      // or tvProgress.
      int id = R.id.tvMessage;
      TextView message = (TextView) ViewFinder.findChildView(id, view);
      if (message != null) {
         id = R.id.tvProgress;
         TextView progressText = (TextView) ViewFinder.findChildView(id, view);
         if (progressText != null) {
            // The root itself is cast to CardView, so a root of any other type throws
            // ClassCastException.
            return new DialogLoaderBinding((CardView) view, message, progressText);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
