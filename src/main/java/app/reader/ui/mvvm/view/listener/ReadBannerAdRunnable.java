package app.reader.ui.mvvm.view.listener;

import android.view.View;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * Shows the reader's banner card once the feed ad has loaded and the card has been laid out.
 */
public final class ReadBannerAdRunnable implements Runnable {
    public final ComicReadActivityV2 activity;

    public ReadBannerAdRunnable(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This only shows the card. Nothing here hides it again.
        activity.getBinding().lyAd.setVisibility(View.VISIBLE);
    }
}
