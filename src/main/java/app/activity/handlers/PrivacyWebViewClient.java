/*
 * Stops the privacy policy WebView from navigating when a request targets the policy page's own
 * URL. All other URLs go to the default WebViewClient handling.
 */
package app.activity.handlers;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvelix.negativeeffect.activity.PrivacyPolicyActivity;

import util.Checks;

public final class PrivacyWebViewClient extends WebViewClient {

    public final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Checks.checkNotNullParameter(webView, "view");
        Checks.checkNotNullParameter(webResourceRequest, "request");
        // Returning true tells the WebView the load is already handled, so a matching URL is not
        // loaded. The match is made on the full URL string against privacyPolicyUrl.
        if (Checks.areEqual(webResourceRequest.getUrl().toString(), this.activity.privacyPolicyUrl)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
