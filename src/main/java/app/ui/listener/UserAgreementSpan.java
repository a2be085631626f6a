package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config.AppState;
import app.ad.helper.TextCodecKt;

import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.WebViewActivity;

import app.base.common.util.Navigator;

/**
 * ClickableSpan for the agreement link (user agreement).
 * Opens the agreement page in WebViewActivity.
 */
public final class UserAgreementSpan extends ClickableSpan {

    /**
     * The span holds this activity for as long as the text that carries it.
     */
    public final LoginSmsActivity activity;

    public UserAgreementSpan(LoginSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle per click, so nothing from an earlier click is reused.
        Bundle bundle = new Bundle();
        // The resource id is used as it stands. The string is decoded before it becomes the page
        // title.
        String title = activity.getString(2131624716);
        // A null resource string gives an empty title, not a crash in the decode call.
        bundle.putString("title", title != null ? TextCodecKt.decodeWithSalt(title, "") : "");
        // The URL is read when the link is clicked, so a later change to AppState.userAgreementUrl
        // is picked up.
        bundle.putString("url", AppState.userAgreementUrl);
        // The page title and URL reach WebViewActivity through these two keys. A rename has to be
        // made on both sides.
        Navigator.navigate(WebViewActivity.class, bundle);
    }

    /**
     * Leaves the paint as it is, so the link keeps the surrounding text style.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
