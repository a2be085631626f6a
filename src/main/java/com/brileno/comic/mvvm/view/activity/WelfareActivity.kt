package com.brileno.comic.mvvm.view.activity

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.viewmodel.UserViewModel
import app.data.UserActionCallback
import app.mivetix.fragment.WelfareFragment
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

/**
 * The welfare page on its own screen: the WelfareFragment as a welfare host (back buttons shown,
 * no tab badge), drawn under a transparent status bar. The page's coins reload the user.
 */
class WelfareActivity : BaseActivity<ViewBinding>(), UserActionCallback {
    /**
     * Kept so transparentHeader reports the last value WelfareFragment set.
     */
    private var headerTransparent = false

    /** Whether the page's header shows under the status bar (set by WelfareFragment). */
    val transparentHeader: Boolean
        get() = headerTransparent

    /** Over a transparent header the status bar gets light icons, as on MainActivity. */
    fun setTransparentHeader(transparent: Boolean) {
        headerTransparent = transparent
        setDarkStatusBar(transparent)
    }

    /**
     * A bare frame with the fl_content id, so the fragment transaction in initView has its
     * container.
     */
    override fun createViewBinding(): ViewBinding {
        val root = FrameLayout(this).apply { id = R.id.fl_content }
        return ViewBinding { root }
    }

    override fun initView() {
        setStatusBarTransparent(true)
        // Started before the fragment is added, so the coin updates are followed from the first
        // frame.
        ViewModelLocator.getViewModel(this, UserViewModel::class.java).followWelfareCoins()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, WelfareFragment().apply { isWelfareHost = true }).commit()
    }

    /**
     * The user callbacks are accepted and ignored on this screen.
     */
    override fun onUserInfo(result: Bean<UserInfo>) {}

    override fun onText(result: Bean<String>) {}

    override fun onError(error: Throwable) {}
}
