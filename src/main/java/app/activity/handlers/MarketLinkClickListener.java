/*
 * Opens the app's store listing from the rate dialog. It first tries a market-scheme link built
 * from the current package name. When no app handles that scheme, it falls back to the store web
 * page and shows a toast. It then dismisses the dialog.
 */
package app.activity.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evvelix.negativeeffect.activity.SettingsActivity;

import util.Checks;

public final class MarketLinkClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Dialog dialog;

    public MarketLinkClickListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Checks.checkNotNullParameter(settingsActivity, "this$0");
        Dialog dialog = this.dialog;
        Checks.checkNotNullParameter(dialog, "$dialog");
        Uri parse = Uri.parse("market://details?id=" + settingsActivity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            settingsActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName())));
            Toast.makeText(settingsActivity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
        // Runs after either branch succeeds and closes the dialog whose confirm button fired this
        // listener.
        dialog.dismiss();
    }
}
