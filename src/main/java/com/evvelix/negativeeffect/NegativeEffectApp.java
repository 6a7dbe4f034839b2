/*
 * Runs once per process before any activity is created, calling super first and then initialising
 * LocaleController with the application.
 */
package com.evvelix.negativeeffect;

import android.app.Application;

import localization.LocaleController;

/**
 * Sets up the locale controller before any screen, so a language chosen in the settings applies.
 */
public final class NegativeEffectApp extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      LocaleController.init(this);
   }
}
