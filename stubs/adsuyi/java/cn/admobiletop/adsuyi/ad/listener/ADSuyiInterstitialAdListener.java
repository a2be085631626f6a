// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

public interface ADSuyiInterstitialAdListener extends ADSuyiAdListener {
    void onAdReady(ADSuyiInterstitialAdInfo adInfo);
}
