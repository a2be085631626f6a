/*
 * Click listener that records the click for tracking and then sends a WeChat authorization request
 * for the snsapi_userinfo scope through the app's API object for the held activity.
 */
package app.ad.helper;

import android.app.Activity;
import android.view.View;

import com.brileno.comic.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.stat.core.aspect.ClickAspect;

public final class WeChatLoginClickListener implements View.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(View it) {
        ClickAspect.trackClick(it);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.Companion.getWxApi(activity).sendReq(req);
    }

    public WeChatLoginClickListener(Activity activity) {
        this.activity = activity;
    }
}
