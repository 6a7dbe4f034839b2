// Stand-in for the AppLovin MAX native ad loader: loadAd hands its listener a placeholder ad view
// at once; destroy marks the ad destroyed.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
   public final String adUnitId;
   public final Context context;
   public MaxNativeAdListener listener;

   public MaxNativeAdLoader(String adUnitId, Context context) {
      this.adUnitId = adUnitId;
      this.context = context;
   }

   public void setNativeAdListener(MaxNativeAdListener listener) {
      this.listener = listener;
   }

   /**
    * Unlike the MAX SDK, this reports a placeholder load at once and fetches nothing.
    */
   public void loadAd() {
      if (this.listener != null) {
         this.listener.onNativeAdLoaded(new MaxNativeAdView(this.context, this.adUnitId), new MaxAd(this.adUnitId));
      }
   }

   public void destroy(MaxAd ad) {
      ad.destroyed = true;
   }
}
