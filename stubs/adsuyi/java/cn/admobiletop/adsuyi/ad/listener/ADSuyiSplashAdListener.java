// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiSplashAdListener extends ADSuyiAdListener {
    void onAdSkip(ADSuyiAdInfo adInfo);

    void onADTick(long millisUntilFinished);
}
