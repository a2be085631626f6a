package com.brileno.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ad.helper.AdLoader;
import app.base.core.activity.HostActivity;
import app.ui.listener.ExternalInterstitialListener;
import app.ui.listener.ExternalKsInterstitialListener;
import external.ExcludedActivity;

/**
 * The transparent out-of-app interstitial screen (the uninstall-page slot, code 11): the ADSuyi
 * interstitial, and after its click or error the Kuaishou one; the screen closes with the ad.
 */
public class ExternalAdActivity extends HostActivity<ViewBinding> implements ExcludedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, so a recreated screen requests the interstitial again.
        AdLoader.loadInterstitialAd(this, 11, new ExternalInterstitialListener(this));
    }

    /** The ADSuyi interstitial was clicked or failed: the Kuaishou interstitial follows. */
    public static void handleAdEnd(ExternalAdActivity activity) {
        // It uses the same slot 11 as the first interstitial; only the provider changes.
        AdLoader.loadKsInterstitialAd(activity, 11, new ExternalKsInterstitialListener(activity));
    }

    /** The end of the Kuaishou reward video (ExternalAdRewardCallback). */
    public static void finishAd(ExternalAdActivity activity) {
        // Closing the screen is all that ends the ad flow here.
        activity.finish();
    }
}
