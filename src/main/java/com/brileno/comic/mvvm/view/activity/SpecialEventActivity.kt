package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdRouterKt
import app.ad.helper.VipChecker
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.viewmodel.UserViewModel
import app.config.AppState
import app.data.UserContract
import app.data.UserActionCallback
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

/**
 * The special-event screen that the splash opens for a shortcut launch (extra "shortcut"): the
 * offer, the user's coins and membership (reloaded when the screen shows), and the way to the pay
 * page, which gets the shortcut as its "form".
 */
class SpecialEventActivity : BaseActivity<ViewBinding>(), UserActionCallback {

    lateinit var userRefreshViewModel: UserContract

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_special_event, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        userRefreshViewModel = ViewModelLocator.getViewModel(this, UserViewModel::class.java)
    }

    override fun setListeners() {
        findViewById<View>(R.id.tv_event_vip).setOnClickListener {
            // The shortcut extra goes to the pay page as its "form", null if absent. No comic id
            // is passed.
            AdRouterKt.openVip(intent.getStringExtra("shortcut"), null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cached values show at once. The refresh that follows repaints them through onUserInfo.
        showUser()
        // A guest sees nothing filled in and triggers no refresh.
        if (AppState.userInfo != null) userRefreshViewModel.refreshUserInfo()
    }

    private fun showUser() {
        val user = AppState.userInfo ?: return
        // Membership wording comes from VipChecker, not from fields of the user.
        val member = getString(if (VipChecker.isVip()) R.string.screen_member else R.string.screen_not_member)
        findViewById<TextView>(R.id.tv_event_user).text = getString(R.string.screen_event_user, user.username, user.score, member)
    }

    override fun onUserInfo(result: Bean<UserInfo>) = showUser()

    override fun onText(result: Bean<String>) {}

    override fun onError(error: Throwable) = showError(error)
}
