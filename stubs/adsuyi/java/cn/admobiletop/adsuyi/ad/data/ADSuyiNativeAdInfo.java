// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi.ad.data;

public class ADSuyiNativeAdInfo extends ADSuyiAdInfo {
    public void release() {
    }
}
