/*
 * Holds the privacy screen's four views plus a variant int, all final and set only by the
 * constructor in the order it takes them.
 */
package binding;

import android.view.View;

/**
 * The privacy policy screen's view binding: its root, progress bar, toolbar and web view.
 */
public final class ActivityPrivacyPolicyBinding {
   public final View root;
   public final View progressBar;
   public final View toolbar;
   public final View webView;
   public final int variant;

   public ActivityPrivacyPolicyBinding(View root, View progressBar, View toolbar, View webView, int variant) {
      this.root = root;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      this.webView = webView;
      this.variant = variant;
   }
}
