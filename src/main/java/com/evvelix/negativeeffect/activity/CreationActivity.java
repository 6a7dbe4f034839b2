/*
 * Hosts a tabbed pager of sections together with a toolbar and a banner ad. onCreate inflates the
 * layout, checks four required views in order and builds the binding. It then installs the toolbar
 * as action bar, attaches a SectionPagerAdapter to the pager, links the tabs to it, and adds and
 * loads a banner ad view. onActivityResult passes each result on to every fragment the support
 * fragment manager currently holds.
 */
package com.evvelix.negativeeffect.activity;

import util.Checks;

import views.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.CreationSupportBinding;
import androidx.viewpager.widget.ViewPager;

import handlers.SectionPagerAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class CreationActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE;
    public CreationSupportBinding binding;
    public SectionPagerAdapter adapter;

    static {
        // DEFAULT_CODE is fixed at 0 here and never reassigned.
        DEFAULT_CODE = 0;
    }

    public final CreationSupportBinding getBinding() {
        CreationSupportBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Checks.throwNotInitialized("binding");
        throw null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every attached fragment receives the same result, whatever request started it, so each
        // fragment must ignore request codes it did not issue.
        for (Fragment fragment : (List<Fragment>) this.getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(2131558429, null, false);

        // id tracks the last ID looked up, so the exception at the end names the missing view.
        int id = 2131362162;
        LinearLayout adContainer = (LinearLayout) ViewFinder.findView(id, inflate);
        if (adContainer != null) {
            id = 2131362383;
            TabLayout tabLayout = (TabLayout) ViewFinder.findView(id, inflate);
            if (tabLayout != null) {
                id = 2131362398;
                Toolbar toolbar = (Toolbar) ViewFinder.findView(id, inflate);
                if (toolbar != null) {
                    id = 2131362464;
                    ViewPager viewPager = (ViewPager) ViewFinder.findView(id, inflate);
                    if (viewPager != null) {
                        this.binding = new CreationSupportBinding((LinearLayout) inflate, adContainer, tabLayout, toolbar, viewPager);
                        this.setContentView((LinearLayout) this.getBinding().b);
                        // The toolbar becomes the action bar before its navigation click listener
                        // is set.
                        this.setSupportActionBar((Toolbar) getBinding().f);
                        ((Toolbar) getBinding().f).setNavigationOnClickListener(new com.applovin.mediation.nativeAds.CloseClickListener(this, 5));
                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                        Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        // Built around the support fragment manager that was null-checked just
                        // above.
                        this.adapter = new SectionPagerAdapter(fragmentManager);
                        ViewPager viewPager2 = (ViewPager) this.getBinding().g;

                        SectionPagerAdapter adapter;
                        if ((adapter = this.adapter) == null) {
                            Checks.throwNotInitialized("myAdapter");
                            throw null;
                        }

                        // The adapter is set on the pager before the tabs are set up from that
                        // pager, so the tabs can read its pages.
                        viewPager2.setAdapter(adapter);
                        ((TabLayout) getBinding().d).setupWithViewPager((ViewPager) this.getBinding().g);

                        // The ad view fills the container's width, takes its height from a
                        // dimension resource and is appended to the ad container.
                        MaxAdView maxAdView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
                        int heightPx = getResources().getDimensionPixelSize(2131166069);
                        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                        ((LinearLayout) this.getBinding().c).addView(maxAdView);

                        // Loading starts only after the ad view is in the hierarchy.
                        maxAdView.loadAd();

                        return;
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
