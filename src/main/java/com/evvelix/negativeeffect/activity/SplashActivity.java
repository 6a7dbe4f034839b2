/*
 * Shows a splash layout and runs a launch task once the activity has stayed resumed for 2500 ms.
 * onResume posts the task on a handler, and onPause removes it again, so a pause before the delay
 * ends cancels the launch.
 */
package com.evvelix.negativeeffect.activity;

import colorutil.ColorResolver;

import views.ViewFinder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.ActivityTaskRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplashActivity extends AppCompatActivity {
   /**
    * Created without a looper argument, so posted tasks run on the thread that constructs the
    * activity.
    */
   public final Handler handler = new Handler();
   public final ActivityTaskRunnable launchRunnable;

   public SplashActivity() {
      super();
      // A single instance is kept so that removeCallbacks in onPause matches the exact object
      // posted in onResume.
      this.launchRunnable = new ActivityTaskRunnable(this, 23);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setStatusBarColor(ColorResolver.resolveColor(this, 2131099711));

      View root = this.getLayoutInflater().inflate(2131558436, null, false);

      // The card is only checked for presence, and the lookup result is not kept.
      if ((CardView) ViewFinder.findChildById(2131361973, root) == null) {
         String resourceName = root.getResources().getResourceName(2131361973);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      this.setContentView((ConstraintLayout) root);
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.handler.removeCallbacks(this.launchRunnable);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Each resume restarts the full wait: paused at 2000 ms and then resumed, the task runs 2500
      // ms after the resume.
      this.handler.postDelayed(this.launchRunnable, 2500L);
   }
}
