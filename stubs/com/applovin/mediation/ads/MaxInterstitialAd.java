// Stand-in for the AppLovin MAX interstitial: loadAd loads at once and tells its listener; showAd
// shows nothing and uses the loaded ad up.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
   public final String adUnitId;
   public final Context context;
   public MaxAdListener listener;
   public MaxAd ad;

   public MaxInterstitialAd(String adUnitId, Context context) {
      this.adUnitId = adUnitId;
      this.context = context;
   }

   public void setListener(MaxAdListener listener) {
      this.listener = listener;
   }

   public void loadAd() {
      this.ad = new MaxAd(this.adUnitId);
      if (this.listener != null) {
         this.listener.onAdLoaded(this.ad);
      }
   }

   public boolean isReady() {
      return this.ad != null;
   }

   /**
    * Unlike the MAX SDK, this shows nothing and never calls onAdDisplayed or onAdHidden.
    */
   public void showAd() {
      this.ad = null;
   }
}
