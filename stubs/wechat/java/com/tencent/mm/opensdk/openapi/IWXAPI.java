// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): takes requests, does nothing else.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
