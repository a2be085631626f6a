// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): takes requests, does nothing else.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
