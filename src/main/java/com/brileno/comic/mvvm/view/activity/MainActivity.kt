package com.brileno.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdLoader
import app.ad.helper.VipChecker
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.viewmodel.UserViewModel
import app.data.UserActionCallback
import app.base.event.EventMessage
import app.config.AppState
import app.config.FlagStore
import app.home.ui.HomeFragment
import app.home.ui.HomeFragment2
import app.mivetix.fragment.HomeVipFragment
import app.mivetix.fragment.WelfareFragment
import app.mivetix.fragment.YouliaoFragment
import app.ui.listener.MainInterstitialListener
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

/**
 * The main screen that the splash and the age gate lead to: bottom tabs 0 home, 1 VIP page, 2
 * welfare, 3 the video feed (YouliaoFragment, VIP only). The remote VIP page location decides the
 * home: "top" puts the VIP page among the home tabs (HomeFragment) and hides bottom tab 1;
 * otherwise the home has no VIP tab (HomeFragment2) and the VIP page is bottom tab 1.
 */
class MainActivity : BaseActivity<ViewBinding>(), UserActionCallback {

    /**
     * The array is indexed by bottom tab; a null entry has no page and its tab is hidden.
     */
    private val pages = arrayOfNulls<Fragment>(4)
    private lateinit var tabs: List<TextView>
    /**
     * It is -1 before the first selection, so select(0) is not skipped as a repeat and hides
     * nothing.
     */
    private var current = -1
    private var headerTransparent = false

    /** Whether the welfare page's header shows under the status bar (set by WelfareFragment). */
    val transparentHeader: Boolean
        get() = headerTransparent

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        return ViewBinding { root }
    }

    override fun initView() {
        val vipOnTop = AppState.vipPageLocation == "top"
        pages[0] = if (vipOnTop) HomeFragment() else HomeFragment2()
        // With the VIP page on top, index 1 stays null and bottom tab 1 is hidden.
        if (!vipOnTop) pages[1] = HomeVipFragment()
        pages[2] = WelfareFragment()
        pages[3] = YouliaoFragment()
        tabs = listOf(R.id.tv_tab_home, R.id.tv_tab_vip, R.id.tv_tab_welfare, R.id.tv_tab_video).map { findViewById<TextView>(it) }
        // tabs must follow the page order: tabs[i] is shown only when pages[i] exists.
        for (i in tabs.indices) tabs[i].visibility = if (pages[i] == null) View.GONE else View.VISIBLE
    }

    override fun setListeners() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
    }

    /**
     * Shows bottom tab [index] and tells the pages (event 100: the home answers with its own tab
     * when it is shown). Each other tab asks once for the main-screen interstitial (slot 6) while
     * its flag is kept; the flags are reset when the app comes back from the background.
     */
    fun select(index: Int) {
        // A missing page or the current tab changes nothing and posts no event.
        val page = pages[index] ?: return
        if (index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        // getOrNull(-1) is null, so the first call only adds a page.
        pages.getOrNull(current)?.let { transaction.hide(it) }
        // Pages are added once and then hidden and shown, so each keeps its state between tabs.
        if (page.isAdded) transaction.show(page) else transaction.add(R.id.fl_main, page)
        // commitNow applies the change before the event is posted.
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        current = index
        EventBus.getDefault().post(EventMessage(100, index))
        // There is one flag per tab; tab 2, for example, uses "interstitialAdByMain2".
        val key = "interstitialAdByMain$index"
        // The home tab never requests the ad, and neither does a VIP user.
        if (index != 0 && VipChecker.isNotVip() && FlagStore.flags[key] != true) {
            FlagStore.flags[key] = true
            AdLoader.loadInterstitialAd(this, 6, MainInterstitialListener(this))
        }
    }

    /** A dot on bottom tab [index], e.g. the welfare tab while a task reward waits. */
    fun setBadge(index: Int, show: Boolean) {
        tabs[index].setCompoundDrawablesWithIntrinsicBounds(0, 0, if (show) R.drawable.main_badge else 0, 0)
    }

    /** Over a transparent header the status bar gets light icons. */
    fun setTransparentHeader(transparent: Boolean) {
        headerTransparent = transparent
        setDarkStatusBar(transparent)
    }

    /** The welfare page's coins reload the user (UserViewModel.followWelfareCoins), for its coin header. */
    override fun onCreate2() {
        ViewModelLocator.getViewModel(this, UserViewModel::class.java).followWelfareCoins()
    }

    override fun onUserInfo(result: Bean<UserInfo>) {}

    override fun onText(result: Bean<String>) {}

    override fun onError(error: Throwable) {}
}
