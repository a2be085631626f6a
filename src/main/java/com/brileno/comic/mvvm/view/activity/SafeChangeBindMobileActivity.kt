package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import app.config.AppState
import app.ui.listener.ChangeMobileResendCountDownTimer
import com.brileno.comic.R

/** Changes the account's mobile: shows the bound one, then binds a new one as SafeBindMobileActivity does. */
class SafeChangeBindMobileActivity : SafeBindMobileActivity() {

    override fun initView() {
        findViewById<TextView>(R.id.tv_safe_current).apply {
            visibility = View.VISIBLE
            // With no cached user, the line shows an empty number.
            text = getString(R.string.screen_mobile_bound, AppState.userInfo?.mobile ?: "")
        }
    }

    override fun startCountDown() {
        // The same 60 s wait, with the change screen's timer.
        ChangeMobileResendCountDownTimer(this, 60000, 60000, 1000).start()
    }
}
