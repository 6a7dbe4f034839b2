// Stand-in for the AppLovin MAX ad service's loaded ad: holds the ad unit it was loaded for.
package com.applovin.mediation;

public class MaxAd {
   public final String adUnitId;
   public boolean destroyed;

   public MaxAd(String adUnitId) {
      this.adUnitId = adUnitId;
   }
}
