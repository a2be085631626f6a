// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): takes requests, does nothing else.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored here; in the real SDK, true makes the API check the installed
     * WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            /** The request is accepted and goes nowhere: no reply ever comes back. */
            @Override
            public boolean sendReq(BaseReq req) {
                return true;
            }
        };
    }
}
