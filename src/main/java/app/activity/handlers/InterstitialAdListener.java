/*
 * Listens for the lifecycle events of one MaxInterstitialAd and shows the ad as soon as it reports
 * loaded and ready. Every callback other than onAdLoaded only runs parameter checks, so clicks,
 * display, hiding and failures cause no further action, including no reload after a failed load.
 * The mode affects only the parameter names passed to the checks; both modes behave the same
 * otherwise.
 */
package app.activity.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import util.Checks;

public final class InterstitialAdListener implements MaxAdListener {
   public final int mode;
   public final MaxInterstitialAd interstitialAd;

   public InterstitialAdListener(MaxInterstitialAd interstitialAd, int mode) {
      this.mode = mode;
      this.interstitialAd = interstitialAd;
   }

   @Override
   public final void onAdClicked(MaxAd ad) {
      // Mode 0 passes descriptive parameter names to the check, while other modes pass positional
      // names; the outcome is otherwise identical.
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(ad, "ad");
            break;
         default:
            Checks.checkNotNullParameter(ad, "p0");
      }
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(ad, "ad");
            Checks.checkNotNullParameter(error, "error");
            break;
         default:
            Checks.checkNotNullParameter(ad, "p0");
            Checks.checkNotNullParameter(error, "p1");
      }
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(ad, "ad");
            break;
         default:
            Checks.checkNotNullParameter(ad, "p0");
      }
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(ad, "ad");
            break;
         default:
            Checks.checkNotNullParameter(ad, "p0");
      }
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
      // Nothing here retries the load, so after a failure no ad is shown unless other code loads
      // again.
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(adUnitId, "adUnitId");
            Checks.checkNotNullParameter(error, "error");
            break;
         default:
            Checks.checkNotNullParameter(adUnitId, "p0");
            Checks.checkNotNullParameter(error, "p1");
      }
   }

   @Override
   public final void onAdLoaded(MaxAd ad) {
      switch (this.mode) {
         case 0:
            Checks.checkNotNullParameter(ad, "ad");
            MaxInterstitialAd interstitial = this.interstitialAd;
            // The isReady check keeps showAd from running on an ad that reported loaded but cannot
            // be displayed yet; in that case nothing is shown.
            if (interstitial.isReady()) {
               interstitial.showAd();
            }
            break;
         default:
            Checks.checkNotNullParameter(ad, "p0");
            interstitial = this.interstitialAd;
            if (interstitial.isReady()) {
               interstitial.showAd();
            }
      }
   }
}
