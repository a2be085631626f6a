// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): no network, every load succeeds.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    /** The stand-in needs no set-up: its loads work without it. */
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
