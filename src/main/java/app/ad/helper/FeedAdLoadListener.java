/*
 * Handles the result of a feed ad request. A failure is passed to the callback as one text
 * message. A success stores the first ad in the AdGroup, reports the group as loaded, then puts
 * the ad's view into the container and posts a measurer to run after layout.
 */
package app.ad.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.brileno.comic.mvvm.model.bean.AdGroup;

import java.util.List;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener
{
    public final AdManager.AdCallback callback;
    public final AdGroup adGroup;
    public final Activity activity;
    public final FrameLayout container;

    public FeedAdLoadListener(AdManager.AdCallback callback, AdGroup adGroup, Activity activity, FrameLayout container) {
        this.callback = callback;
        this.adGroup = adGroup;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {

        if (callback != null) {
            // Code and message are joined with three spaces, so code 40003 and message "no fill"
            // give "40003   no fill".
            callback.onAdFailed(code + "   " + msg);
        }
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list ends the call without any callback.
        if (list != null && !list.isEmpty()) {
            // The ad is stored before onAdLoaded so the callback sees it in the group.
            adGroup.setAdObject(list.get(0));
            if (callback != null) {
                callback.onAdLoaded(adGroup);
            }
            KsFeedAd ksFeedAd = list.get(0);
            View feedView = ksFeedAd.getFeedView(activity);
            // The container is cleared before adding, so it holds only this ad's view; if
            // getFeedView returns null the container is left empty.
            container.removeAllViews();
            if (feedView != null) {
                container.addView(feedView);
                feedView.post(new FeedViewMeasurer(feedView));
            }
        }
    }

}
