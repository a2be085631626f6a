package com.brileno.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ad.helper.AdLoader;
import app.base.core.activity.HostActivity;
import app.ui.listener.UnInstallRewardAdListener;
import external.ExcludedActivity;

/**
 * The transparent uninstall-shortcut screen: the uninstall reward video (code 31), ADSuyi first,
 * Kuaishou after an error; when it ends LucencyActivity follows (UnInstallRewardAdListener).
 */
public class ShortcutUninstallActivity extends HostActivity<ViewBinding> implements ExcludedActivity {
    /** Set by the listeners once the video has run its course. */
    public boolean adFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The video is requested right after super.onCreate, each time the screen is created.
        AdLoader.loadRewardVodAd(this, 31, new UnInstallRewardAdListener(this));
    }
}
