package app.ad.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an order's payment (the data order/pay answers with) to the payment app the user chose:
 * WeChat (type 2), the web page (types 5 and 7), Alipay (the other types) or a WeChat mini program
 * (type 11, for which no order is created here). The app never learns the outcome from the
 * payment app; only pay/orderStatus says whether the order was paid.
 */
public final class PayJsBridge {
    public final Activity activity;

    public PayJsBridge(Activity activity) {
        this.activity = activity;
    }

    /** WeChat opens the payment. */
    public void payByWechat(String data) {
        // setPackage restricts the intent to WeChat alone; no chooser is shown.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)).setPackage("com.tencent.mm"));
    }

    /** The payment page opens in the browser. */
    public void payByWeb(String data) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
    }

    /** Alipay opens the payment through its scheme, the one the screens check is resolvable. */
    public void payByAlipay(String data) {
        // The payment data is URL-encoded so its own ? and & stay inside the url parameter.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startApp?appId=20000067&url=" + Uri.encode(data))));
    }

    /** WeChat opens the mini program [appId] at [path], given the plan [id] and the pay type. */
    public void payByMiniProgram(String id, String payType, String appId, String path) {
        // Only the query is encoded: id 7 with type 11 gives "id%3D7%26type%3D11", while appId and
        // path go in as given.
        String query = Uri.encode("id=" + id + "&type=" + payType);
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("weixin://dl/business/?appid=" + appId + "&path=" + path + "&query=" + query)));
    }
}
