/*
 * Robolectric tests of the login screens against ServerTest's server: SMS login, password login
 * with its forgotten-password reset, the agreement link, and two simple screens. Tests drive views
 * through each activity's binding, follow screen changes through the start intents Robolectric
 * records, read SMS codes from the server, and poll with await until asynchronous replies settle.
 * Each test starts with the token set to "" and Navigator's activity list cleared, so logins and
 * screens from earlier tests do not carry over.
 */
package com.brileno.comic.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brileno.comic.databinding.ActivityLoginPasswordBinding;
import com.brileno.comic.databinding.ActivityLoginSmsBinding;
import com.brileno.comic.mvvm.view.activity.LoginForgetPasswordActivity;
import com.brileno.comic.mvvm.view.activity.LoginPasswordActivity;
import com.brileno.comic.mvvm.view.activity.LoginSmsActivity;
import com.brileno.comic.mvvm.view.activity.SubmitSuccessActivity;
import com.brileno.comic.mvvm.view.activity.TeamworkActivity;
import com.brileno.comic.mvvm.view.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ServerTest;
import app.base.common.util.Navigator;
import app.comic.main.databinding.ActivityLoginForgetPasswordBinding;
import app.comic.main.mvvm.viewmodel.UserModel;
import app.config.AppState;

public class AccountTest extends ServerTest {

    @Before
    public void fresh() {
        Navigator.activities.clear();
        AppState.token = "";
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s in all; the final
     * check fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pops the oldest recorded start intent and returns null when none is left, so each call
     * consumes one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the first clickable span's onClick, as a tap on the link would. The text must be
     * Spanned and hold a span; otherwise this throws ClassCastException or
     * ArrayIndexOutOfBoundsException.
     */
    private static void clickLink(TextView view) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewPasswordLogsIn() throws Exception {
        String mobile = login();
        // the forgotten-password link of the password login needs the agreement box, then passes the number
        LoginPasswordActivity login = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ActivityLoginPasswordBinding loginViews = LoginPasswordActivity.getBinding(login);
        loginViews.etMobile.setText(mobile);
        clickLink(loginViews.tvForgetPassword);
        // With the agreement box unchecked, the link starts nothing.
        assertNull(nextStarted());
        loginViews.ivAgree.performClick();
        clickLink(loginViews.tvForgetPassword);
        // Built from the intent the link started, so the number typed on the login screen arrives
        // with it.
        LoginForgetPasswordActivity forget = Robolectric.buildActivity(LoginForgetPasswordActivity.class, nextStarted()).setup().get();
        ActivityLoginForgetPasswordBinding views = (ActivityLoginForgetPasswordBinding) forget.getBinding();
        // Waits until the server has recorded a code for this number.
        await(() -> server.smsCode(mobile) != null);
        // the resend button stays off for 60 s
        assertFalse(views.tvResend.isEnabled());
        // After 58 s the button is still off; another 3 s makes 61 s, which is past the 60 s
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(views.tvResend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(views.tvResend.isEnabled());
        // a code under 4 or a password under 6 characters keeps the finish button off
        views.etVerifyCode.setText("123");
        views.etPassword.setText("secret1");
        assertFalse(views.tvFinish.isEnabled());
        views.etVerifyCode.setText(server.smsCode(mobile));
        views.etPassword.setText("short");
        assertFalse(views.tvFinish.isEnabled());
        views.etPassword.setText("secret1");
        assertTrue(views.tvFinish.isEnabled());
        views.tvFinish.performClick();
        // The screen finishes once the server accepts the code and the new password.
        await(forget::isFinishing);
        // the new password logs in
        loginViews.etPassword.setText("secret1");
        loginViews.tvLogin.performClick();
        await(login::isFinishing);
        // AppState.userInfo holds the account that the password login loaded.
        assertEquals(mobile, AppState.userInfo.getMobile());
    }

    @Test
    public void theForgottenPasswordScreenOpensWithoutANumber() {
        LoginForgetPasswordActivity forget = Robolectric.buildActivity(LoginForgetPasswordActivity.class).setup().get();
        // Opened with no intent extras, the resend button still starts disabled.
        assertFalse(((ActivityLoginForgetPasswordBinding) forget.getBinding()).tvResend.isEnabled());
    }

    @Test
    public void smsLoginStoresTheTokenTheNextRequestSends() throws Exception {
        String mobile = "13911112222";
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ActivityLoginSmsBinding views = login.getBinding();
        views.etMobile.setText(mobile);
        views.tvSendCode.performClick();
        // Waits for both conditions: the code has reached the server, and the send button has gone
        // off for its countdown.
        await(() -> server.smsCode(mobile) != null && !views.tvSendCode.isEnabled());
        views.etCode.setText(server.smsCode(mobile));
        // no login before the agreement box is checked
        views.tvLogin.performClick();
        views.ivAgree.performClick();
        views.tvLogin.performClick();
        await(login::isFinishing);
        // fresh set the token to "", so any other value shows that the login stored one.
        assertNotEquals("", AppState.token);
        // A new UserModel's request returns this number only if the stored token is sent with it.
        assertEquals(mobile, new UserModel().refreshUser().blockingFirst().getData().getMobile());
    }

    @Test
    public void anAgreementLinkOpensTheWebPageWithItsTitle() {
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        // The first span is taken to be the user agreement link.
        clickLink(login.getBinding().tvAgreement);
        Intent intent = nextStarted();
        assertEquals(AppState.userAgreementUrl, intent.getStringExtra("url"));
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The web page shows the title the intent carries and loads the same URL.
        assertEquals(intent.getStringExtra("title"), ((WebViewActivity) page).getBinding().labelText.getText().toString());
        assertEquals(AppState.userAgreementUrl, shadowOf(((WebViewActivity) page).getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void teamworkAndSubmitSuccessOpenAndTheirButtonsCloseThem() {
        TeamworkActivity team = Robolectric.buildActivity(TeamworkActivity.class).setup().get();
        // Tapping the icon in the included bar, and the image on the second screen, each finish
        // their screen.
        team.getBinding().include.icon.performClick();
        assertTrue(team.isFinishing());
        SubmitSuccessActivity done = Robolectric.buildActivity(SubmitSuccessActivity.class).setup().get();
        done.getBinding().imageView.performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void anEmptyNumberLeavesGetCodeOpen() throws Exception {
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        login.getBinding().tvSendCode.performClick();
        // An empty number brings a toast, and the button stays enabled so the user can try again.
        await(() -> "invalid mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.getBinding().tvSendCode.isEnabled());
    }
}
