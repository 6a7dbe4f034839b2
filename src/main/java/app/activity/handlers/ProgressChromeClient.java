/*
 * Hides the privacy screen's progress bar once the WebView reports a finished page load, then
 * passes the event on.
 */
package app.activity.handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import binding.ActivityPrivacyPolicyBinding;

import util.Checks;

public final class ProgressChromeClient extends WebChromeClient {

    /**
     * Assigned from outside after construction; it must be set before the first callback that
     * reaches 100, or that call throws NullPointerException.
     */
    public ActivityPrivacyPolicyBinding binding;

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        Checks.checkNotNullParameter(webView, "view");
        if (newProgress == 100) {
            this.binding.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, newProgress);
    }
}
