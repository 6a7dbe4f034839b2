// Stand-in for the AppLovin MAX native ad view: a plain placeholder box that shows its ad unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
   public MaxNativeAdView(Context context, String adUnitId) {
      super(context);
      TextView label = new TextView(context);
      label.setText(adUnitId);
      label.setGravity(Gravity.CENTER);
      label.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
      setBackgroundColor(Color.LTGRAY);
      addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
   }
}
