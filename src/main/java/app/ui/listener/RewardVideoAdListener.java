/*
 * Handles the detail screen's reward video ad, with messageType choosing what each event does. For
 * types 0 and 1, a load and a close each show a resource message through the shared
 * ToastUtil.toast. For type 2, a load shows a message in its own new toast. A close with any type
 * other than 0 or 1 opens page pageIndex, and a failed load opens it for every type. Every message
 * is read with activity.getString and passed through TextCodecKt.decodeWithSalt with an empty
 * salt.
 */
package app.ui.listener;

import android.app.Activity;
import android.widget.Toast;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;

import app.ad.helper.TextCodecKt;
import app.ad.helper.AdManager.AdCallback;
import app.ad.helper.ToastUtil;

// 激励广告回调（用于详情页）
public final class RewardVideoAdListener implements AdCallback<KsRewardVideoAd> {
    /**
     * The detail screen that supplies the host activity, the message strings and openPage.
     */
    public final ComicDetailsActivity activity;
    /**
     * Page handed to openPage; a negative value means no page is opened on close or failure.
     */
    public final int pageIndex;
    public final int messageType; // 0、1、2：决定提示文案以及关闭广告后的行为
    
    public RewardVideoAdListener(ComicDetailsActivity activity, int pageIndex, int messageType) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.messageType = messageType;
    }

    @Override
    public void onAdClose() {
        // Types 0 and 1 only show a message on close and never open the page: messageType 1 with
        // pageIndex 3 shows the text and stays, while messageType 2 with pageIndex 3 calls
        // openPage(3).
        int type = messageType;
        if (type == 0) {
            Activity host = activity.getActivity();
            String string = activity.getString(2131623970);
            String text;
            // A null resource string becomes empty text, and empty text skips the toast below.
            if (string != null) {
                text = TextCodecKt.decodeWithSalt(string, "");
            } else {
                text = "";
            }
            // No toast is shown when the activity returns no host, such as after the screen has
            // gone.
            if (host != null && !"".equals(text)) {
                // ToastUtil.toast is created once with the first host and text, then reused:
                // setDuration and setText overwrite it, so a new message replaces the previous one
                // instead of stacking.
                if (ToastUtil.toast == null) {
                    ToastUtil.toast = Toast.makeText(host, text, Toast.LENGTH_LONG);
                }
                Toast toast = ToastUtil.toast;
                if (toast != null) {
                    toast.setDuration(Toast.LENGTH_LONG);
                }
                Toast toast1 = ToastUtil.toast;
                if (toast1 != null) {
                    toast1.setText(text);
                }
                Toast toast2 = ToastUtil.toast;
                if (toast2 != null) {
                    toast2.show();
                }
            }
        } else if (type == 1) {
            Activity host = activity.getActivity();
            String string = activity.getString(2131623967);
            String text;
            if (string != null) {
                text = TextCodecKt.decodeWithSalt(string, "");
            } else {
                text = "";
            }
            if (host != null && !"".equals(text)) {
                if (ToastUtil.toast == null) {
                    ToastUtil.toast = Toast.makeText(host, text, Toast.LENGTH_LONG);
                }
                Toast toast = ToastUtil.toast;
                if (toast != null) {
                    toast.setDuration(Toast.LENGTH_LONG);
                }
                Toast toast1 = ToastUtil.toast;
                if (toast1 != null) {
                    toast1.setText(text);
                }
                Toast toast2 = ToastUtil.toast;
                if (toast2 != null) {
                    toast2.show();
                }
            }
        } else {
            // Any messageType other than 0 or 1, negatives included, reaches this branch.
            int index = pageIndex;
            if (index >= 0) {
                activity.openPage(index);
            }
        }
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> adGroup) {
        // On load, type 0 uses a different resource id than on close (2131623966 versus
        // 2131623970), while type 1 uses 2131623967 in both cases. Types outside 0 to 2 show
        // nothing on load.
        int type = messageType;
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    // Like the other branches, this one shows nothing once the host is gone.
                    Activity host = activity.getActivity();
                    String string = activity.getString(2131623968);
                    String text;
                    if (string != null) {
                        text = TextCodecKt.decodeWithSalt(string, "");
                    } else {
                        text = "";
                    }
                    // This branch makes a fresh toast instead of reusing ToastUtil.toast, so it
                    // does not replace a toast already on screen.
                    if (host != null && !"".equals(text)) {
                        Toast toast = Toast.makeText(host, text, Toast.LENGTH_LONG);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(text);
                        toast.show();
                    }
                }
            } else {
                Activity host = activity.getActivity();
                String string = activity.getString(2131623967);
                String text;
                if (string != null) {
                    text = TextCodecKt.decodeWithSalt(string, "");
                } else {
                    text = "";
                }
                if (host != null && !"".equals(text)) {
                    if (ToastUtil.toast == null) {
                        ToastUtil.toast = Toast.makeText(host, text, Toast.LENGTH_LONG);
                    }
                    Toast toast = ToastUtil.toast;
                    if (toast != null) {
                        toast.setDuration(Toast.LENGTH_LONG);
                    }
                    Toast toast1 = ToastUtil.toast;
                    if (toast1 != null) {
                        toast1.setText(text);
                    }
                    Toast toast2 = ToastUtil.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
            }
        } else {
            Activity host = activity.getActivity();
            String string = activity.getString(2131623966);
            String text;
            if (string != null) {
                text = TextCodecKt.decodeWithSalt(string, "");
            } else {
                text = "";
            }
            if (host != null && !"".equals(text)) {
                if (ToastUtil.toast == null) {
                    ToastUtil.toast = Toast.makeText(host, text, Toast.LENGTH_LONG);
                }
                Toast toast = ToastUtil.toast;
                if (toast != null) {
                    toast.setDuration(Toast.LENGTH_LONG);
                }
                Toast toast1 = ToastUtil.toast;
                if (toast1 != null) {
                    toast1.setText(text);
                }
                Toast toast2 = ToastUtil.toast;
                if (toast2 != null) {
                    toast2.show();
                }
            }
        }
    }
    
    // 广告加载失败时直接打开对应页面
    @Override
    public void onAdFailed(String errorMsg) {
        // For every messageType, a failed load still opens the page, as long as pageIndex is not
        // negative.
        int index = pageIndex;
        if (index >= 0) {
            activity.openPage(index);
        }
    }
    
    @Override
    public void onAdClick() {
    }
    
    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo, ADSuyiError error) {
    }
    
    @Override
    public void onVideoComplete() {
    }
    
    @Override
    public void onAdExposed() {
    }
    
    @Override
    public void onAdSkip() {
    }
}
