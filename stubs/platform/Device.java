// Stands in for the video player engine's device facts: the platform's SDK level and maker, and
// whether the device is a TV.
package platform;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class Device {
   public static final int sdkInt = Build.VERSION.SDK_INT;
   public static final String manufacturer = Build.MANUFACTURER;

   private Device() {
   }

   public static boolean isTv(Context context) {
      UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
      return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
   }
}
