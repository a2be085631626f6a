// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi): no network, every load succeeds.
package cn.admobiletop.adsuyi;

import android.content.Context;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

public final class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();

    private ADSuyiSdk() {
    }

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    /** The stand-in needs no set-up: its loads work without it. */
    public void init(Context context, ADSuyiInitConfig config) {
    }
}
