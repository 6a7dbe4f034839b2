package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.evvelix.negativeeffect.activity.MainActivity;

/** The app's own small tasks, chosen by id: 23 opens the home screen from the splash. */
public final class d_2 implements Runnable {
   public final int id;
   public final Object target;

   public d_2(Object target, int id) {
      this.target = target;
      this.id = id;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 23: {
            Activity splash = (Activity) this.target;
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
            return;
         }
         default:
            return;
      }
   }
}
