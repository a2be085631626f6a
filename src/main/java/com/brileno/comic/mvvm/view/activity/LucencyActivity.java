package com.brileno.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ad.helper.AdLoader;
import app.base.core.activity.HostActivity;
import app.ui.listener.LucencyInterstitialListener;
import external.ExcludedActivity;

/**
 * The transparent screen of the uninstall interstitial (code 11), opened after the uninstall
 * reward video: ADSuyi first, Kuaishou after an error (LucencyInterstitialListener).
 */
public class LucencyActivity extends HostActivity<ViewBinding> implements ExcludedActivity {
    /** Set by the listeners once the ad has run its course. */
    public boolean adFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the same slot 11 as ExternalAdActivity; the listener handles the Kuaishou
        // fallback.
        AdLoader.loadInterstitialAd(this, 11, new LucencyInterstitialListener(this));
    }
}
