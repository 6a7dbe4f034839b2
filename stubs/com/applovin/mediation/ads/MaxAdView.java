// Stand-in for the AppLovin MAX banner view: a plain, empty placeholder view; loadAd only records
// that a load was asked for.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
   public final String adUnitId;
   public boolean loaded;

   public MaxAdView(String adUnitId, Context context) {
      super(context);
      this.adUnitId = adUnitId;
   }

   /**
    * Unlike the MAX SDK, this fetches and shows nothing.
    */
   public void loadAd() {
      this.loaded = true;
   }
}
