package com.brileno.comic.mvvm.view.activity;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.AD;

import app.ad.helper.AdRouterKt;
import app.stat.core.aspect.ClickAspect;

/**
 * A click on the reader's floating ad opens what the ad points to, from the reading page of the
 * comic.
 */
public final class ComicReadClickAction implements View.OnClickListener {
    public final AD ad;
    public final ComicReadActivityV2 activity;

    public ComicReadClickAction(AD ad, ComicReadActivityV2 activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click is tracked before dispatching, so it is counted even if dispatching fails.
        ClickAspect.trackClick(view);
        // The comic id is read from the activity at click time, not when this listener is built.
        AdRouterKt.dispatchAd(ad, "read", activity.comicId);
    }
}
