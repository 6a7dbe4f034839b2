/*
 * Builds the app's activities under Robolectric with native graphics, lets the paused main looper
 * run, prints the visible view tree and renders the decor view to a bitmap. open() drives every
 * activity through setup(), so each is resumed and laid out before show() prints it or draw()
 * renders it. The splash path depends on the intent the splash starts. That intent is reused for
 * the next activity, so its extras carry over.
 */
package com.evvelix.negativeeffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (not a test of a job): opens the launcher activity, waits out the splash and shows the
 * screen it opens; or, with -Dactivity=Name [-Dfile=path], that activity on SAVE_VIDEO_PATH. Prints
 * each visible view and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
   @Test
   public void start() throws Exception {
      String name = System.getProperty("activity", "");
      // A device has external storage; Robolectric's has none until one is added.
      ShadowEnvironment.addExternalDir("external");
      Activity activity;
      if (name.isEmpty()) {
         activity = open("com.evvelix.negativeeffect.activity.SplashActivity", new Intent());
         show(activity);
         // Advances looper time by 2.5 seconds so the splash's delayed work runs; if it starts
         // nothing in that time, the method returns with only the splash printed.
         ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
         Intent next = shadowOf(activity).getNextStartedActivity();
         if (next == null) {
            return;
         }
         // The started intent is passed on whole, so its extras reach the new activity; open()
         // only rewrites its component.
         activity = open(next.getComponent().getClassName(), next);
      } else {
         Intent intent = new Intent();
         if (!System.getProperty("file", "").isEmpty()) {
            intent.putExtra("SAVE_VIDEO_PATH", System.getProperty("file"));
         }
         activity = open("com.evvelix.negativeeffect.activity." + name, intent);
      }
      // Lets work posted during setup run for a second of looper time before the final tree is
      // printed.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      show(activity);
      View root = activity.getWindow().getDecorView();
      // Relies on setup() and the idling above having given the decor view a size, because
      // createBitmap throws on a zero width or height.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // FileOutputStream does not create the target directory, so it must already exist.
      try (FileOutputStream out = new FileOutputStream("target/start.png")) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }

   private static Activity open(String className, Intent intent) throws Exception {
      Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
      // setClassName points the intent at the given class in the app's package, whatever component
      // the intent named before.
      return Robolectric.buildActivity(type, intent.setClassName("com.evvelix.negativeeffect", className)).setup().get();
   }

   private static void show(Activity activity) {
      System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
      print(activity.getWindow().getDecorView(), "");
   }

   private static void print(View view, String indent) {
      // An invisible or gone view is skipped together with all of its children.
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      // Only positive ids are looked up as resource names; views without an id print "-".
      String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
         }
      }
   }
}
