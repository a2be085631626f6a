// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo adInfo);

    void onAdExpose(ADSuyiAdInfo adInfo);

    void onAdClick(ADSuyiAdInfo adInfo);

    void onAdClose(ADSuyiAdInfo adInfo);

    void onAdFailed(ADSuyiError error);
}
