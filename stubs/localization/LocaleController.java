// Stands in for the locale library (outside code that no registry serves): sets the app's locale,
// stores it in LocalePreferences and applies the stored one again to each activity it creates.
package localization;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import preferences.LocalePreferences;

import java.util.Locale;

public final class LocaleController implements Application.ActivityLifecycleCallbacks {
   public static LocaleController instance;

   public final LocalePreferences store;
   public final Context appContext;

   private LocaleController(Application application, LocalePreferences store) {
      this.appContext = application;
      this.store = store;
   }

   public static LocaleController init(Application application) {
      LocaleController controller = new LocaleController(application, new LocalePreferences(application));
      instance = controller;
      application.registerActivityLifecycleCallbacks(controller);
      Locale stored = controller.store.getLocale();
      if (stored != null) {
         controller.update(application, stored);
      }
      return controller;
   }

   /** Stores the locale and applies it to the given context and to the application. */
   public void applyLocale(Context context, Locale locale) {
      store.setLocale(locale);
      update(context, locale);
   }

   private void update(Context context, Locale locale) {
      Locale.setDefault(locale);
      updateResources(context.getResources(), locale);
      updateResources(appContext.getResources(), locale);
   }

   private static void updateResources(Resources resources, Locale locale) {
      Configuration configuration = new Configuration(resources.getConfiguration());
      configuration.setLocale(locale);
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Locale stored = store.getLocale();
      if (stored != null) {
         update(activity, stored);
      }
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
