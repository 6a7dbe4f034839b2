/*
 * Handles the settings screen buttons with one listener class whose variant picks the action. 0
 * goes back, 1 opens customer support, 2 shares an invite text, 3 shows the rate dialog, 4 opens
 * the privacy policy, and any other value shows a PreviewDialog. Every branch starts with the same
 * check on the activity.
 */
package app.activity.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.CustomerSupportActivity;
import com.evvelix.negativeeffect.activity.PrivacyPolicyActivity;
import com.evvelix.negativeeffect.activity.SettingsActivity;

import util.Checks;
import media.PreviewDialog;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Fixed per instance, so each button gets its own listener built with its own variant.
     */
    public final int variant;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int variant) {
        this.variant = variant;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        int variant = this.variant;
        switch (variant) {
            case 0:
                Checks.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.onBackPressed();
                return;
            case 1:
                Checks.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, CustomerSupportActivity.class));
                return;
            case 2:
                Checks.checkNotNullParameter(settingsActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The message ends with the store web link built from this app's package name, and
                // any app that accepts plain text can receive it.
                intent.putExtra("android.intent.extra.TEXT", "Try this awesome application " + settingsActivity.getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName());
                settingsActivity.startActivity(intent);
                return;
            case 3:
                Checks.checkNotNullParameter(settingsActivity, "this$0");
                // Builds the rate dialog by hand. A transparent window background lets the
                // inflated layout supply its own look, and the back key cancels while outside
                // touches do not.
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                // getWindow may return null, and the next line needs a window to set the
                // background on.
                Checks.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                View inflate = settingsActivity.getLayoutInflater().inflate(R.layout.rate_us_dialog, null);
                Checks.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…out.rate_us_dialog, null)");
                TextView textView = (TextView) inflate.findViewById(R.id.cancel);
                TextView confirmView = (TextView) inflate.findViewById(R.id.yes);
                // The cancel text closes the dialog through CloseClickListener. The confirm text
                // goes to MarketLinkClickListener, which opens the store and also dismisses the
                // dialog.
                textView.setOnClickListener(new com.applovin.mediation.nativeAds.CloseClickListener(dialog, 7));
                confirmView.setOnClickListener(new MarketLinkClickListener(settingsActivity, dialog));
                // show comes after setContentView so the dialog appears with the rate layout and
                // its wired buttons.
                dialog.setContentView(inflate);
                dialog.show();
                return;
            case 4:
                Checks.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, PrivacyPolicyActivity.class));
                return;
            default:
                Checks.checkNotNullParameter(settingsActivity, "this$0");
                new PreviewDialog(settingsActivity, 1).show();
                return;
        }
    }
}
