// Stands in for the locale library's preference store (outside code that no registry serves):
// keeps the chosen locale in the app's shared preferences.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class LocalePreferences {
   public final SharedPreferences prefs;

   public LocalePreferences(Context context) {
      this.prefs = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE);
   }

   /** The stored locale, or null while the app follows the system locale. */
   public Locale getLocale() {
      if (prefs.getBoolean("follow_system_locale_key", true) || !prefs.contains("language_key")) {
         return null;
      }
      return new Locale(prefs.getString("language_key", ""), prefs.getString("country_key", ""),
            prefs.getString("variant_key", ""));
   }

   public void setLocale(Locale locale) {
      prefs.edit().putString("language_key", locale.getLanguage()).putString("country_key", locale.getCountry())
            .putString("variant_key", locale.getVariant()).apply();
   }
}
