// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiRewardVodAdListener extends ADSuyiAdListener {
    void onVideoCache(ADSuyiRewardVodAdInfo adInfo);

    void onVideoComplete(ADSuyiRewardVodAdInfo adInfo);

    void onReward(ADSuyiRewardVodAdInfo adInfo);

    void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError error);
}
