/*
 * Clickable text span on the password login screen. A click opens WebViewActivity through
 * Navigator with a bundle holding a decoded title and the URL from AppState.privacyAgreementUrl.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brileno.comic.mvvm.view.activity.LoginPasswordActivity;
import com.brileno.comic.mvvm.view.activity.WebViewActivity;

import app.base.common.util.Navigator;
import app.config.AppState;
import app.ad.helper.TextCodecKt;

/**
 * LoginPasswordActivity 协议链接，点击后在 WebViewActivity 中打开
 */
public final class PrivacyAgreementSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public PrivacyAgreementSpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        String string = activity.getString(2131624542);
        // A null resource string gives an empty title; otherwise the text passes through
        // decodeWithSalt.
        bundle.putString("title", string != null ? TextCodecKt.decodeWithSalt(string, "") : "");
        // The URL is read at click time, so whatever value AppState holds then is used.
        bundle.putString("url", AppState.privacyAgreementUrl);
        Navigator.INSTANCE.navigate(WebViewActivity.class, bundle);
    }

    /**
     * The body is left empty so the span does not apply ClickableSpan's default link color and
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
