/*
 * Shows one fixed web page on a screen inflated from a layout that holds a progress bar, a toolbar
 * and a WebView. onCreate finds these three views by id and wraps them with the root in a binding.
 * It then sets the content view and action bar, enables JavaScript, installs a chrome client that
 * holds the binding and a web view client that holds the activity, and loads the page. If any view
 * is absent, it throws a NullPointerException naming the resource of the first missing id.
 */
package com.evvelix.negativeeffect.activity;

import app.activity.handlers.ProgressChromeClient;
import app.activity.handlers.PrivacyWebViewClient;

import util.Checks;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import binding.ActivityPrivacyPolicyBinding;

public final class PrivacyPolicyActivity extends AppCompatActivity {
   /**
    * Assigned in the instance initializer below, so it is set before any constructor body or
    * lifecycle callback reads it.
    */
   public final String privacyPolicyUrl;
   /**
    * Stays null until onCreate builds it, and every read below goes through getBinding, which
    * refuses the null state.
    */
   public ActivityPrivacyPolicyBinding binding;

   {
      privacyPolicyUrl = "https://app-publisher.example/privacy-policy-negative-image-video-effect/";
   }

   public final ActivityPrivacyPolicyBinding getBinding() {
      ActivityPrivacyPolicyBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         // The throw after this call ends the branch, so getBinding never hands back null.
         Checks.throwUninitializedProperty("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(2131558434, null, false);
      // Holds the id currently being looked up, so the failure path names the first absent view:
      // with the progress bar found but no toolbar, it holds 2131362400 when the lookups stop.
      int missingId = 2131362289;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(2131362289, rootView);
      if (progressBar != null) {
         missingId = 2131362400;
         Toolbar toolbar = (Toolbar) ViewFinder.findChildById(2131362400, rootView);
         if (toolbar != null) {
            missingId = 2131362473;
            WebView webView = (WebView) ViewFinder.findChildById(2131362473, rootView);
            if (webView != null) {
               // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
               LinearLayout rootLayout = (LinearLayout) rootView;
               this.binding = new ActivityPrivacyPolicyBinding(rootLayout, progressBar, toolbar, webView, 10);
               this.setContentView((LinearLayout) this.getBinding().root);
               this.setSupportActionBar((Toolbar) this.getBinding().toolbar);
               ((Toolbar) this.getBinding().toolbar).setNavigationOnClickListener(new com.applovin.mediation.nativeAds.CloseClickListener(this, 6));
               ((WebView) this.getBinding().webView).getSettings().setJavaScriptEnabled(true);
               ((WebView) this.getBinding().webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
               WebView policyView = (WebView) this.getBinding().webView;
               ActivityPrivacyPolicyBinding currentBinding = this.getBinding();
               ProgressChromeClient chromeClient = new ProgressChromeClient();
               // The chrome client gets the binding before it is installed on the WebView.
               chromeClient.binding = currentBinding;
               policyView.setWebChromeClient(chromeClient);
               ((WebView) this.getBinding().webView).setWebViewClient(new PrivacyWebViewClient(this));
               ((WebView) this.getBinding().webView).loadUrl(this.privacyPolicyUrl);
               return;
            }
         }
      }
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
