/*
 * Builds a settings screen from a layout holding five cards, an ad container and a toolbar. Each
 * view is found by id in turn, and the first one missing stops setup with a NullPointerException
 * naming its resource. With all views present, they are wrapped in a binding and the root becomes
 * the content view. The toolbar becomes the action bar, and the toolbar and the five cards each
 * get a click listener. A native ad loader is then created, placed in a holder that its load
 * listener also gets together with the ad container, and asked to load.
 */
package com.evvelix.negativeeffect.activity;

import app.activity.handlers.NativeAdLoadListener;
import app.activity.handlers.SettingsClickListener;

import util.Checks;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import util.collections.AdHolder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.material.datepicker.EditorSettingsBinding;

public final class SettingsActivity extends AppCompatActivity {
   public EditorSettingsBinding binding;
   public MaxAd nativeAd;

   public final EditorSettingsBinding getBinding() {
      EditorSettingsBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Checks.throwUninitializedProperty("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      View rootView = getLayoutInflater().inflate( 2131558435, null, false);
      // Despite its name, this holds the resource id of the lookup in progress, so the failure
      // path can name the first view that was not found.
      int windowManagerType = 2131362011;
      CardView videoCard = (CardView) ViewFinder.findChildById(2131362011, rootView);

      if (videoCard != null) {
         windowManagerType = 2131362013;
         CardView listCard = (CardView) ViewFinder.findChildById(2131362013, rootView);

         if (listCard != null) {
            windowManagerType = 2131362014;
            CardView playerCard = (CardView) ViewFinder.findChildById(2131362014, rootView);

            if (playerCard != null) {
               windowManagerType = 2131362015;
               CardView convertCard = (CardView) ViewFinder.findChildById(2131362015, rootView);

               if (convertCard != null) {
                  windowManagerType = 2131362016;
                  CardView privacyCard = (CardView) ViewFinder.findChildById(2131362016, rootView);

                  if (privacyCard != null) {
                     windowManagerType = 2131362229;
                     FrameLayout adContainer = (FrameLayout) ViewFinder.findChildById(2131362229, rootView);

                     if (adContainer != null) {
                        // Unlike the earlier steps, the toolbar lookup runs before the tracked id
                        // is updated. The update happens only after the lookup fails, so the
                        // message still names the toolbar.
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildById(2131362401, rootView);
                        if (toolbar != null) {
                           this.binding = new EditorSettingsBinding(
                              (LinearLayout) rootView,
                              videoCard,
                              listCard,
                              playerCard,
                              convertCard,
                              privacyCard,
                              adContainer,
                              toolbar,
                              2
                           );

                           EditorSettingsBinding current = this.getBinding();
                           int switchingPoint = current.a;
                           Object rootObject = current.b;
                           LinearLayout viewS;
                           // Both binding variants keep a LinearLayout as their root
                           switch(switchingPoint) {
                              case 1:
                                 viewS = (LinearLayout) rootObject;
                                 break;
                              default:
                                 viewS = (LinearLayout) rootObject;
                                 break;
                           }

                           this.setContentView(viewS);
                           this.setSupportActionBar((Toolbar)this.getBinding().i);
                           ((Toolbar)this.getBinding().i).setNavigationOnClickListener(new SettingsClickListener(this, 0));
                           // Each card and the toolbar get their own SettingsClickListener
                           // instance holding the activity. The instances differ only by the code
                           // passed with it, from 0 for the toolbar through 5.
                           this.getBinding().c.setOnClickListener(new SettingsClickListener(this, 1));
                           this.getBinding().g.setOnClickListener(new SettingsClickListener(this, 2));
                           this.getBinding().f.setOnClickListener(new SettingsClickListener(this, 3));
                           this.getBinding().e.setOnClickListener(new SettingsClickListener(this, 4));
                           this.getBinding().d.setOnClickListener(new SettingsClickListener(this, 5));
                           // This uses the same id as the ad container found earlier, now resolved
                           // through the activity's content view, which was set above.
                           final FrameLayout adContainerView = (FrameLayout)this.findViewById(2131362229);
                           // The holder gets the loader before the listener is built, so the
                           // listener, the holder and the final load call all refer to one loader
                           // instance.
                           AdHolder adHolder = new AdHolder();
                           MaxNativeAdLoader loader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
                           adHolder.value = loader;
                           loader.setNativeAdListener(new NativeAdLoadListener(this, adHolder, adContainerView, 1));
                           ((MaxNativeAdLoader)adHolder.value).loadAd();
                           return;
                        }
                        windowManagerType = 2131362401;
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the tracked numeric id into its resource name for the error message.
      String resourceName = rootView.getResources().getResourceName(windowManagerType);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
