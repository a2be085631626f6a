/*
 * Unless Navigator.shouldBlock stops it, records an "ad_request" tracking event with common
 * parameters and starts loading a reward video, handing the result to a new RewardAdListener.
 */
package app.ads;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.track.core.Tracker;
import app.base.util.CommonParams;
import app.base.common.util.Navigator;
import app.event.core.params.EventParams;
import app.ad.helper.AdLoader;
import app.sprint.callback.ad.AdRequestCallback;

public final class RewardAdRequester implements AdRequestCallback {
    @Override
    public void requestRewardAd(Activity activity) {
        if (!Navigator.shouldBlock(activity)) {
            Map requestEvent = EventParams.buildParams("拉活-解锁-激励视频请求",
                    "requestType", "outside_ad_request",
                    "拉活-解锁-激励视频请求");
            JSONObject params = new JSONObject(requestEvent);
            CommonParams.addCommonParams(params);
            Tracker.track("ad_request", params);
            // That listener shows the video once it loads and closes this activity on failure or
            // close.
            AdLoader.loadRewardVodAd(activity, 34, new RewardAdListener(activity));
        }
    }
}
