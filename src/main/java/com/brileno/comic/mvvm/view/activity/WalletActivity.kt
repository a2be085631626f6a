/*
 * Shows the coin balance and runs the recharge confirmation. onResume draws the cached
 * AppState.userInfo at once and, for a signed-in user, asks UserViewModel to refresh; onUserInfo
 * then redraws from AppState.userInfo. recharge() builds the confirmation dialog, makes the
 * agreement link clickable, and keeps the dialog in actionPresenter so its cancel listener and
 * other code can reach it.
 */
package com.brileno.comic.mvvm.view.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdRouterKt
import app.ad.helper.LoginHelper
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.base.presenter.ActionPresenter
import app.comic.viewmodel.UserViewModel
import app.config.AppState
import app.data.UserContract
import app.data.UserActionCallback
import app.ui.listener.AgreementClickSpan
import app.ui.listener.WalletClickListener
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

/**
 * The coin balance, reloaded whenever the screen shows (a guest is sent to log in). Recharge asks
 * to accept the recharge agreement (its link opens it) and goes on to the pay page with the
 * extras "form" and "comicId" that the screen was opened with.
 */
class WalletActivity : BaseActivity<ViewBinding>(), UserActionCallback {
    /** The recharge agreement dialog. */
    @JvmField
    var actionPresenter: ActionPresenter? = null

    lateinit var userRefreshViewModel: UserContract

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_wallet, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        userRefreshViewModel = ViewModelLocator.getViewModel(this, UserViewModel::class.java)
    }

    override fun setListeners() {
        // Tapping the balance does something only for a guest, who is sent to log in.
        findViewById<View>(R.id.tv_balance).setOnClickListener { if (AppState.userInfo == null) LoginHelper.showLogin(this) }
        findViewById<View>(R.id.tv_recharge).setOnClickListener { recharge() }
    }

    override fun onResume() {
        super.onResume()
        showBalance(AppState.userInfo)
        if (AppState.userInfo != null) userRefreshViewModel.refreshUserInfo()
    }

    private fun showBalance(user: UserInfo?) {
        findViewById<TextView>(R.id.tv_balance).text =
            if (user == null) getString(R.string.screen_balance_login) else getString(R.string.screen_balance, user.score)
    }

    private fun recharge() {
        val link = getString(R.string.screen_recharge_agreement)
        val message = SpannableString(getString(R.string.screen_recharge_ask, link))
        // The span covers the first place the link text appears in the formatted message; if it
        // did not appear, indexOf would give -1 and setSpan would throw.
        message.setSpan(AgreementClickSpan(this), message.indexOf(link), message.indexOf(link) + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dialog = confirm(message) {
            // The listener for the confirm button: it closes the dialog, then opens the pay page
            // with this screen's "form" and "comicId" extras, either of which may be null.
            View.OnClickListener { _ ->
                it.dismiss()
                AdRouterKt.openVip(intent.getStringExtra("form"), intent.getStringExtra("comicId"))
            }
        }
        // A clickable span only gets taps when its TextView uses LinkMovementMethod.
        dialog.view.findViewById<TextView>(R.id.tv_name).movementMethod = LinkMovementMethod.getInstance()
        dialog.view.findViewById<View>(R.id.btn_cancel).setOnClickListener(WalletClickListener(this))
        actionPresenter = dialog
    }

    /**
     * Redraws from AppState.userInfo rather than from result.
     */
    override fun onUserInfo(result: Bean<UserInfo>) = showBalance(AppState.userInfo)

    override fun onText(result: Bean<String>) {}

    override fun onError(error: Throwable) = showError(error)
}
