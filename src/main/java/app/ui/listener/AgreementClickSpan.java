/*
 * Makes a span of wallet-page text open the recharge agreement in WebViewActivity. onClick builds
 * a Bundle with a decoded title, AppState.rechargeAgreementUrl and "base" set to "true", and
 * navigates with it. It then dismisses the activity's actionPresenter if one is set.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ad.helper.TextCodecKt;
import app.config.AppState;
import com.brileno.comic.mvvm.view.activity.WalletActivity;
import com.brileno.comic.mvvm.view.activity.WebViewActivity;
import app.base.presenter.ActionPresenter;
import app.base.common.util.Navigator;

/**
 * 钱包页协议链接，点击后用 WebViewActivity 打开协议页面
 */
public final class AgreementClickSpan extends ClickableSpan {

    public final WalletActivity activity;

    public AgreementClickSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        String rawTitle = this.activity.getString(2131624009);
        // A null resource string gives an empty title instead of passing null to the decoder.
        String title = rawTitle != null ? TextCodecKt.decodeWithSalt(rawTitle, "") : "";
        bundle.putString("title", title);
        bundle.putString("url", AppState.rechargeAgreementUrl);
        bundle.putString("base", "true");
        Navigator.INSTANCE.navigate(WebViewActivity.class, bundle);

        // Dismissal comes after navigation has been started; a null presenter is skipped.
        ActionPresenter actionPresenter;
        if ((actionPresenter = this.activity.actionPresenter) != null) {
            actionPresenter.dismiss();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // 不调用 super，链接不加下划线和链接色
    }
}
