/*
 * Handles a tap on a language row. It saves the row position as LANGUAGE_POS so LanguageAdapter
 * highlights that row, turns off following the system locale, applies a Locale built from the
 * language code through the shared LocaleController, and starts MainActivity in a cleared new
 * task. The adapter's host supplies the context, and LocaleController.instance must already exist
 * or the click throws IllegalStateException.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import localization.LocaleController;

import media.RendererFactory;

import model.Language;

import preferences.LocalePreferences;

import util.Checks;

import util.collections.AdHolder;

import com.evvelix.negativeeffect.activity.MainActivity;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LanguageClickListener implements View.OnClickListener {
    public final AdHolder model;
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, AdHolder model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        LanguageAdapter adapter = this.adapter;
        Checks.checkParameter(adapter, "this$0");
        AdHolder model = this.model;
        Checks.checkParameter(model, "$languageModel");
        RendererFactory host = adapter.host;
        if (host != null) {
            Language languageModel = (Language) model.value;
            Checks.checkParameter(languageModel, "languageModel");
            Context context = host.context;
            // Mode 0 is MODE_PRIVATE, the same file and key LanguageAdapter reads. apply() writes
            // asynchronously without blocking the click.
            context.getSharedPreferences("NEGATIVE EFFECT", 0).edit().putInt("LANGUAGE_POS", this.position).apply();
            LocaleController controller = LocaleController.instance;
            if (controller == null) {
                throw new IllegalStateException("Lingver should be initialized first".toString());
            }
            String language = languageModel.code;
            // Without "-r", substringBefore returns the whole code and substringAfter returns "",
            // so "en" gives language "en" with no country.
            Checks.checkValue(language, "language");
            // A code such as "zh-rCN" carries its region after "-r".
            Locale locale = new Locale(StringsKt.substringBefore(language, "-r", language), StringsKt.substringAfter(language, "-r", ""), "");
            ((LocalePreferences) controller.store).prefs.edit().putBoolean("follow_system_locale_key", false).apply();
            controller.applyLocale(context, locale);
            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: restart so the new locale applies everywhere
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The null argument is an empty options Bundle.
            context.startActivity(intent, null);
        } else {
            // A click that arrives before the adapter's host is set throws here.
            Checks.throwUninitialized("onLanguageClick");
            throw null;
        }
    }
}
