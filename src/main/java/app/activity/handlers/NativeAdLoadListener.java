/*
 * Receives AppLovin MAX native ad callbacks for either the main screen or the settings screen,
 * picked by variant: 0 means MainActivity and any other value means SettingsActivity. On load it
 * destroys the screen's previously shown ad through the loader kept in the shared AdHolder,
 * records the new ad on the activity and swaps the ad view into the container. Failures only log,
 * with a tag that depends on variant, and clicks get nothing beyond the parameter check.
 */
package app.activity.handlers;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.evvelix.negativeeffect.activity.MainActivity;
import com.evvelix.negativeeffect.activity.SettingsActivity;

import util.Checks;
import util.collections.AdHolder;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    /**
     * Selects the screen. The activity passed in must match it, since onNativeAdLoaded casts to
     * MainActivity for 0 and to SettingsActivity otherwise, and a mismatch throws
     * ClassCastException.
     */
    public final int variant;
    public final AppCompatActivity activity;

    /**
     * Its value is read only when a previous ad exists, and it must then be the MaxNativeAdLoader
     * that produced that ad.
     */
    public final AdHolder adHolder;
    public final FrameLayout container;

    public NativeAdLoadListener(AppCompatActivity appCompatActivity, AdHolder adHolder, FrameLayout frameLayout, int variant) {
        this.variant = variant;
        this.activity = appCompatActivity;
        this.adHolder = adHolder;
        this.container = frameLayout;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(maxAd, "ad");
                return;
            default:
                Checks.checkNotNullParameter(maxAd, "ad");
                return;
        }
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(adUnitId, "adUnitId");
                Checks.checkNotNullParameter(maxError, "error");
                Log.e("ADS123", "onAdLoadFailed: " + maxError.getMessage());
                return;
            default:
                Checks.checkNotNullParameter(adUnitId, "adUnitId");
                Checks.checkNotNullParameter(maxError, "error");
                Log.e("ADS", "onAdLoadFailed: " + maxError.getMessage());
                return;
        }
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(maxAd, "ad");
                MainActivity mainActivity = (MainActivity) this.activity;
                // Destroying the old ad before overwriting nativeAd keeps one live ad per screen;
                // on the first load the field is null and nothing is destroyed.
                MaxAd previousMainAd = mainActivity.nativeAd;
                if (previousMainAd != null) {
                    ((MaxNativeAdLoader) this.adHolder.value).destroy(previousMainAd);
                }
                mainActivity.nativeAd = maxAd;
                // Clearing first leaves only the newest ad view in the container after repeated
                // loads.
                this.container.removeAllViews();
                this.container.addView(maxNativeAdView);
                return;
            default:
                Checks.checkNotNullParameter(maxAd, "ad");
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                MaxAd previousSettingsAd = settingsActivity.nativeAd;
                if (previousSettingsAd != null) {
                    ((MaxNativeAdLoader) this.adHolder.value).destroy(previousSettingsAd);
                }
                settingsActivity.nativeAd = maxAd;
                this.container.removeAllViews();
                this.container.addView(maxNativeAdView);
                return;
        }
    }
}
