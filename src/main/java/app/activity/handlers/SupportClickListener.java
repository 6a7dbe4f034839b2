/*
 * Handles the two buttons of the customer-support screen, chosen by the action index: 0 sends a
 * support message, and any other value closes the screen. Sending first checks the typed message
 * and stops with a toast when it is blank or shorter than 20 characters after trimming. A valid
 * message goes into a send intent whose subject names the app, whose body is the typed text and
 * whose stream is a text file of device and app details. That file is written to the cache
 * directory and shared through a FileProvider. Any Throwable from the dispatch leaves onClick
 * unchanged through rethrow.
 */
package app.activity.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.CustomerSupportActivity;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import util.Checks;

import java.io.File;
import java.io.FileOutputStream;

public final class SupportClickListener implements View.OnClickListener {

    /**
     * 0 selects the send path; every other value finishes the activity.
     */
    public final int action;

    /**
     * Supplies binding, context and the resources the send path reads; binding and context are
     * each checked for null before use.
     */
    public final CustomerSupportActivity activity;

    public SupportClickListener(final CustomerSupportActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The try lets the checked exception of getPackageInfo leave onClick, which cannot declare
        // it; rethrow passes it and every other throwable on unchanged.
        try {
            switch (this.action) {
                case 0: {
                    if (this.activity != null) {
                        final CustomerSupportActivity customerSupportActivity = this.activity;
                        final androidx.fragment.app.CreationSupportBinding binding = customerSupportActivity.binding;
                        if (binding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The text of binding.d, cast to EditText, is read. A null text becomes
                        // the string "null" through String.valueOf, which has length 4, so it
                        // passes the blank test but fails the length test.
                        final Editable input = ((EditText) binding.d).getText();
                        // Trimming comes first, so a message of only spaces counts as empty: "   "
                        // trims to "" of length 0 and shows the please-input toast.
                        if (String.valueOf(input != null ? StringsKt.trim((CharSequence) input) : null).length() == 0) {
                            // The toast is shown on the activity's context field, while its text
                            // comes from this.activity; a null context ends in the
                            // uninitialized-property check.
                            final CustomerSupportActivity customerSupportActivity2 = customerSupportActivity.context;
                            final CustomerSupportActivity customerSupportActivity3 = this.activity;
                            if (customerSupportActivity2 != null) {
                                Toast.makeText(customerSupportActivity2, customerSupportActivity3.getString(R.string.please_input_message), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        } else {
                            final CustomerSupportActivity customerSupportActivity4 = this.activity;
                            final androidx.fragment.app.CreationSupportBinding binding2 = customerSupportActivity4.binding;
                            if (binding2 == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final Editable input2 = ((EditText) binding2.d).getText();
                            // Length is counted after trimming: "  hello  " counts as 5 and is
                            // rejected, and only 20 or more characters between the first and last
                            // non-space characters reach the send step.
                            if (String.valueOf(input2 != null ? StringsKt.trim((CharSequence) input2) : null).length() < 20) {
                                final CustomerSupportActivity customerSupportActivity5 = customerSupportActivity4.context;
                                final CustomerSupportActivity customerSupportActivity6 = this.activity;
                                if (customerSupportActivity5 != null) {
                                    Toast.makeText(customerSupportActivity5, customerSupportActivity6.getString(R.string.message_must_be_longer), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Checks.throwUninitializedPropertyAccessException("context");
                                throw null;
                            } else {
                                // The subject is the fixed prefix followed by the app_name string.
                                StringBuilder sb = new StringBuilder();
                                sb.append("Help & Support Inquiry - ");
                                sb.append(customerSupportActivity4.getString(R.string.app_name));
                                final String s2 = sb.toString();
                                sb = new StringBuilder();
                                // Each detail line starts with a bullet character and two spaces,
                                // and Build.MANUFACTURER and Build.MODEL are joined by one space.
                                sb.append("\u2022  Phone Model: ");
                                sb.append(Build.MANUFACTURER);
                                sb.append(' ');
                                sb.append(Build.MODEL);
                                final String string = sb.toString();
                                sb = new StringBuilder();
                                sb.append("\u2022  Android Version: ");
                                sb.append(Build.VERSION.SDK_INT);
                                final String string2 = sb.toString();
                                sb = new StringBuilder();
                                sb.append("\u2022  Application Name: ");
                                sb.append(customerSupportActivity4.getString(R.string.app_name));
                                final String string3 = sb.toString();
                                sb = new StringBuilder();
                                sb.append("\u2022  Application Version: ");
                                // getPackageInfo throws the checked NameNotFoundException when the
                                // package is not found, and that exception reaches the caller
                                // through rethrow.
                                sb.append(customerSupportActivity4.getPackageManager().getPackageInfo("com.evvelix.negativeeffect", 0).versionName);
                                final String string4 = sb.toString();
                                final Context applicationContext = customerSupportActivity4.getApplicationContext();
                                Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                // The four detail lines are joined by single newlines and followed
                                // by three, so the attachment text ends in blank lines.
                                sb = new StringBuilder();
                                sb.append(string);
                                sb.append('\n');
                                sb.append(string2);
                                sb.append('\n');
                                sb.append(string3);
                                sb.append('\n');
                                sb.append(string4);
                                sb.append("\n\n\n");
                                final String string5 = sb.toString();
                                Checks.checkNotNullExpressionValue(string5, "sb.toString()");
                                final String message = string5;
                                final String attachmentName = "Information.txt";
                                // Encoded as UTF-8, so each bullet character becomes a multi-byte
                                // sequence in the file.
                                final byte[] bytes = message.getBytes(Charsets.UTF_8);
                                Checks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                final byte[] attachmentFile = bytes;
                                // The device details are attached as a text file shared through the provider.
                                final File cacheDir = applicationContext.getCacheDir();
                                Uri uri;
                                if (cacheDir != null) {
                                    // Information.txt is written again in the cache directory on
                                    // each send.
                                    final File file = new File(cacheDir, attachmentName);
                                    try {
                                        // Any failure while writing or in getUriForFile is printed
                                        // and leaves uri null, and the intent then carries a null
                                        // stream extra.
                                        FileOutputStream fo = new FileOutputStream(file);
                                        fo.write(attachmentFile);
                                        fo.close();
                                        // The authority must match a provider declared by the app,
                                        // or getUriForFile throws and the catch leaves uri null.
                                        uri = FileProvider.getUriForFile(applicationContext, "com.evvelix.negativeeffect.provider", file);
                                    } catch (final Exception ex) {
                                        ex.printStackTrace();
                                        uri = null;
                                    }
                                } else {
                                    uri = null;
                                }
                                final String[] email = {"contact@mail.example"};
                                final androidx.fragment.app.CreationSupportBinding binding3 = customerSupportActivity4.binding;
                                if (binding3 == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Despite its name, emailID holds the typed message, untrimmed,
                                // and it becomes the mail body.
                                final String emailID = ((EditText) binding3.d).getText().toString();
                                final Intent emailIntent = new Intent("android.intent.action.SEND");
                                emailIntent.setType("text/plain");
                                // The flag grants the receiving app read access to the
                                // attached content URI.
                                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                emailIntent.putExtra("android.intent.extra.EMAIL", email);
                                emailIntent.putExtra("android.intent.extra.SUBJECT", s2);
                                emailIntent.putExtra("android.intent.extra.TEXT", emailID);
                                emailIntent.putExtra("android.intent.extra.STREAM", uri);
                                // The intent first targets one mail app package; resolveActivity
                                // returns null when no activity in that package handles it, and
                                // then the chooser fallback runs.
                                emailIntent.setPackage("com.google.android.gm");
                                if (emailIntent.resolveActivity(customerSupportActivity4.getPackageManager()) != null) {
                                    customerSupportActivity4.startActivity(emailIntent);
                                    // The support screen finishes only after an activity has been
                                    // started; when nothing resolves, it stays open and shows a
                                    // toast.
                                    customerSupportActivity4.finish();
                                } else {
                                    // The chooser lists every mail app, not only the missing one.
                                    emailIntent.setPackage(null);
                                    final Intent chooser = Intent.createChooser(emailIntent, "Send Email");
                                    if (chooser.resolveActivity(customerSupportActivity4.getPackageManager()) != null) {
                                        customerSupportActivity4.startActivity(chooser);
                                        customerSupportActivity4.finish();
                                    } else {
                                        Toast.makeText(customerSupportActivity4, customerSupportActivity4.getString(R.string.no_email_client_installed), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                return;
                            }
                        }
                    }
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
                default: {
                    if (this.activity != null) {
                        // Any action other than 0 closes the support screen.
                        this.activity.finish();
                        return;
                    }
                    Checks.checkNotNullParameter(this.activity, "this$0");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Throwables raised in the dispatch, including the failures of the null checks above,
            // are thrown again as they are.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original Throwable is thrown unchanged;
        // the declared RuntimeException is never returned and only lets the caller write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
