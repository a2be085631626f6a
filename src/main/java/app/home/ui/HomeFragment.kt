/*
 * Builds the home screen: a ViewPager of four child pages under a TabLayout, a top bar that fades
 * in as the current page scrolls, and a floating ad button. initData creates the pages, adapter
 * and tab listener, and initListeners then attaches a scroll callback to each page. Those
 * callbacks turn scroll position into a 0–1 offset kept per page, which updateTopBar and
 * setTabIndicatorTheme apply to the bars and tab colours. Ads come from AppState.defaultConfig,
 * EventBus messages switch teenager mode and bottom-bar alpha, and selecting a tab posts code 101.
 */
package app.home.ui

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.config.AppState
import app.config.FlagStore
import app.ui.binding.MainPagerBinding
import app.comic.mvvm.databinding.UiHomePageLayoutBookStoreBinding
import app.data.AdCallback
import app.ad.helper.AdLoader
import app.ad.helper.VipChecker
import app.ad.helper.openAdAt
import app.ad.helper.trackPageShow
import app.mivetix.fragment.BookStoreFragment
import app.mivetix.fragment.HomeHotFragment
import app.mivetix.fragment.HomeRecommendFragment
import app.mivetix.fragment.MiveTixFragment
import app.mivetix.fragment.HomeVipFragment
import app.client.comic.feature.ui.listener.ScrollCallback
import app.comic.viewmodel.AdvertisementViewModel
import app.base.ui.BaseFragment
import app.common.core.base.HomePagerAdapter
import app.base.mvvm.view.ViewModelLocator
import app.base.event.EventMessage
import app.common.core.util.CacheUtils
import app.base.common.util.Navigator
import com.android.mobi.R
import com.google.android.material.tabs.TabLayout
import com.brileno.comic.mvvm.model.bean.AD
import com.brileno.comic.mvvm.model.bean.AdDisplay
import com.brileno.comic.mvvm.model.bean.Config
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.view.activity.SearchActivity
import com.shulin.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As an AdCallback, onAds receives ad lists and onError receives failures; onClick handles the
 * back image click registered in initListeners.
 */
class HomeFragment : BaseFragment<MainPagerBinding>(), AdCallback {


    /**
     * Created in initData, and read by initListeners when it attaches scroll callbacks.
     */
    private lateinit var homeRecommendFragment: HomeRecommendFragment // 推荐
    private lateinit var homeHotFragment: HomeHotFragment // 热门
    private lateinit var homeVipFragment: HomeVipFragment// VIP
    /**
     * Stays null unless AppState.defaultConfig.coMember is "1"; in that case it fills tab 3
     * instead of a BookStoreFragment.
     */
    private var unionFragment: MiveTixFragment? = null  // 联合会员

    /**
     * Snapshot of the user, compared against each userInfoLiveData emission so the floating ad
     * reloads only when the user changes.
     */
    private var userInfo: UserInfo? = null

    // 判断当前是否 未成年人模式
    private var isTeenagerMode = false

    // 当前选中的标签
    private var selectedTab = 0

    // 上方容器是否显示, 根据滑动状态改变
    private var topBarShown = false

    // 各标签页的滑动进度
    private var recommendOffset:Float = 0f
    private var hotOffset: Float = 0f
    /**
     * Each offset lies at or below 1 and is kept per page, so returning to a tab restores that
     * page's bar state; unionOffset stays 0 when there is no union page.
     */
    private var unionOffset: Float = 0f
    private var vipOffset: Float = 0f

    // 广告桥接
    private lateinit var advertisementViewModel: AdvertisementViewModel

    /**
     * Built in initData from tabTitles and fragments.
     */
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * Order matches tab positions: VIP, hot, recommend, then union or book store.
     */
    private lateinit var fragments: MutableList<Fragment>

    /**
     * Index 0 is blank; tab 0's look comes from the custom view setTabIndicatorTheme installs, and
     * index 3 is replaced when the union page is used.
     */
    private val tabTitles = arrayOf("", "热门", "推荐", "小说")

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; it runs only the
     * delayed floating-button reset.
     */
    private val handler = Handler()
    /**
     * Removed and re-posted by the touch handler, so at most one reset is pending.
     */
    private val resetRunnable = Runnable {
        mBinding.floatButton.reset()
    }

    // 内容滑动时回调给外部
    var scrollListener: ScrollCallback? = null

    /**
     * The child listeners assigned below are set on fields that initData creates, so initData must
     * run before initListeners or these lines throw on an uninitialized lateinit.
     */
    override fun initListeners() {
        // 按下时暂停悬浮按钮, 抬起 500ms 后恢复
        mBinding.contentLayout.setDisTouchEvent { ev ->
            when (ev.action) {
                // A new touch cancels any pending reset so the button stays paused for the whole
                // gesture.
                MotionEvent.ACTION_DOWN -> {
                    handler.removeCallbacks(resetRunnable)
                    mBinding.floatButton.pause()
                }

                // Resumes the button 500 ms after the finger lifts; another ACTION_DOWN in that
                // window cancels it.
                MotionEvent.ACTION_UP -> {
                    handler.removeCallbacks(resetRunnable)
                    handler.postDelayed(resetRunnable, 500)
                }
            }
        }

        // range is the page height minus the top bar height; with height 800 and topFrame 200,
        // range is 600, so scrollY 300 gives 0.5 (bar hidden, since the test is > 0.5) and scrollY
        // 450 gives 0.75 (bar shown, alpha 0.75). Offsets above 1 are clamped to 1.
        homeRecommendFragment.scrollListener = object : ScrollCallback {
            override fun onScroll(height: Int, scrollY: Int) {
                val range = height - mBinding.topFrame.height
                var offset = scrollY * 1f / range
                if (offset > 1f) offset = 1f
                recommendOffset = offset
                updateTopBar(offset > 0.5f, offset)
                scrollListener?.onScroll(range, scrollY)
            }
        }
        // Same conversion as the recommend page, stored in hotOffset.
        homeHotFragment.scrollListener = object : ScrollCallback {
            override fun onScroll(height: Int, scrollY: Int) {
                val range = height - mBinding.topFrame.height
                var offset = scrollY * 1f / range
                if (offset > 1f) offset = 1f
                hotOffset = offset
                updateTopBar(offset > 0.5f, offset)
                scrollListener?.onScroll(range, scrollY)
            }
        }
        // Here scrollListener is a lambda property, and the safe call skips the assignment when no
        // union page was created.
        unionFragment?.scrollListener = { height, scrollY ->
            val range = height - mBinding.topFrame.height
            var offset = scrollY * 1f / range
            if (offset > 1f) offset = 1f
            unionOffset = offset
            updateTopBar(offset > 0.5f, offset)
            scrollListener?.onScroll(range, scrollY)
        }
        homeVipFragment.scrollListener = object : ScrollCallback {
            override fun onScroll(height: Int, scrollY: Int) {
                val range = height - mBinding.topFrame.height
                var offset = scrollY * 1f / range
                if (offset > 1f) offset = 1f
                vipOffset = offset
                updateTopBar(offset > 0.5f, offset)
                scrollListener?.onScroll(range, scrollY)
            }
        }

        // The fragment itself is the listener; onClick routes by view id.
        mBinding.backImage.setOnClickListener(this)
    }

    /**
     * Must run before initListeners. Inside the context block it wires the user observer, the
     * status-bar padding, the pages, the ad view model, the tab listener and the pager, then reads
     * teenager mode; nothing there runs if context is null.
     */
    override fun initData() {
        userInfo = AppState.userInfo
        context?.let { ctx ->
            // 如果数据有变化, 重新加载广告
            AppState.userInfoLiveData.observe(this) { user ->
                if (userInfo != user.data) {
                    // Only a changed user triggers a reload; an emission equal to the cached one
                    // is ignored.
                    userInfo = user.data
                    refreshFloatingAd()
                }
            }

            // 顶部留出状态栏的高度
            val statusBarHeight = ctx.resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            // getIdentifier returns 0 when the dimen is not found, so the size lookup happens only
            // for a positive id.
            mBinding.topFrame.setPadding(
                0,
                if (statusBarHeight > 0) ctx.resources.getDimensionPixelSize(statusBarHeight) else -1,
                0,
                0
            )

            // The bottom frame gets the same top padding so both overlays start below the status
            // bar.
            mBinding.bottomFrame.setPadding(
                0,
                if (statusBarHeight > 0) ctx.resources.getDimensionPixelSize(statusBarHeight) else -1,
                0,
                0
            )

            fragments = ArrayList()

            homeRecommendFragment = HomeRecommendFragment()
            homeHotFragment = HomeHotFragment()
            homeVipFragment = HomeVipFragment()

            // The add order here sets each page's tab position and must match the position cases
            // in onTabSelected.
            fragments.add(homeVipFragment)
            fragments.add(homeHotFragment)
            fragments.add(homeRecommendFragment)


            // The union page's tab is renamed and it is given a hidden-union flag and a
            // "vipUnionTab" form value; otherwise tab 3 keeps the 小说 title with a
            // BookStoreFragment.
            if (AppState.defaultConfig.coMember == "1") {
                tabTitles[3] = "联合会员"
                unionFragment = MiveTixFragment()
                fragments.add(unionFragment!!)

                unionFragment?.isUnionHidden = true
                unionFragment?.form = "vipUnionTab"
            } else {
                fragments.add(BookStoreFragment())
            }

            // Must be assigned before refreshFloatingAd calls loadAd, which happens right after
            // this block and from the user observer.
            advertisementViewModel = ViewModelLocator.getViewModel(this, AdvertisementViewModel::class.java)

            // Added before the pager is attached, so it is in place when setupWithViewPager
            // creates and selects the tabs.
            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // selectedTab is read again by onEvent when it answers code 100.
                    selectedTab = tab.position
                    // The selected tab grows to 1.3x and rises 6 px; onTabUnselected reverses
                    // this.
                    tab.view.animate().scaleX(1.3f).scaleY(1.3f).translationY(-6f).start()

                    // Each case logs a page-show event, asks for that page's one-time
                    // interstitial, then restores the bar and tab colours from that page's stored
                    // offset.
                    when (selectedTab) {
                        0 -> {

                            trackPageShow("VIPShow")
                            // Interstitial positions per tab: 4 for VIP, 0 for hot, 1 for
                            // recommend, 5 for tab 3.
                            showInterstitialAd(4, "interstitialAdByVip")

                            // 当滚动不到一半的时候, 需要将tab 的图标 文本等改为白色
                            if (vipOffset > 0.5f) {
                                setTabIndicatorTheme(true)
                                updateTopBar(true, vipOffset)
                            } else {
                                setTabIndicatorTheme(false)
                                updateTopBar(false, vipOffset)
                            }
                        }

                        1 -> {

                            trackPageShow("hotShow")

                            showInterstitialAd(0, "interstitialAdByHot")
                            if (hotOffset > 0.5f) {
                                setTabIndicatorTheme(true)
                                updateTopBar(true, hotOffset)
                            } else {
                                setTabIndicatorTheme(false)
                                updateTopBar(false, hotOffset)
                            }
                        }

                        2 -> {
                            trackPageShow("recommendShow")

                            showInterstitialAd(1, "interstitialAdByTanmei")

                            if (recommendOffset > 0.5f) {
                                updateTopBar(true, recommendOffset)
                                setTabIndicatorTheme(true)
                            } else {
                                updateTopBar(false, recommendOffset)
                                setTabIndicatorTheme(false)
                            }
                        }

                        // Tab 3 has two meanings; the coMember check picks the same one that built
                        // the page.
                        3 -> {
                            showInterstitialAd(5, "interstitialAdByBookStore")

                            //联合会员埋点
                            if (AppState.defaultConfig.coMember == "1") {
                                trackPageShow("vipUnionShow")

                                if (unionOffset > 0.5) {
                                    updateTopBar(true, unionOffset)
                                    setTabIndicatorTheme(true)
                                } else {
                                    updateTopBar(false, unionOffset)
                                    setTabIndicatorTheme(false)
                                }
                            } else {
                                // 书城埋点
                                trackPageShow("bookStoreShow")

                                // The book store page gets no scroll callback, so its bar is
                                // forced fully shown at alpha 1.
                                updateTopBar(true, 1f)
                                setTabIndicatorTheme(true)
                            }
                        }
                    }
                    // Broadcasts the new position as code 101; onEvent sends the same code in
                    // reply to code 100.
                    EventBus.getDefault().post(EventMessage(101, selectedTab));
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.animate().scaleX(1.0f).scaleY(1.0f).translationY(0f).start()
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })


            // Receives tabTitles after index 3 may have been overwritten above, so the tab text
            // matches the chosen page.
            pagerAdapter = HomePagerAdapter(
                childFragmentManager, tabTitles, fragments
            )
            val viewPager = mBinding.viewPager
            viewPager.adapter = pagerAdapter

            // The reflective write to ViewPager's private mCurItem makes the pager open on
            // position 1, the hot page, before the tabs are linked.
            val declaredField =
                Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mCurItem")

            declaredField.isAccessible = true

            //参数值是你想要显示的Tab的position
            declaredField.setInt(mBinding.viewPager, 1)

            //只要是你viewpager所加载的fragment个数
            viewPager.offscreenPageLimit = fragments.size - 1
            // With the offscreen limit set to size - 1 (3 for four pages), every page stays alive,
            // so its listener and offset survive tab switches; setupWithViewPager then builds the
            // tabs from the adapter's titles.
            mBinding.tabLayout.setupWithViewPager(viewPager)

            // The saved teenager flag defaults to false; onEvent code 124 can change the mode
            // later.
            val sharedPreferences = ctx.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
            val status = sharedPreferences.getBoolean("teenagerStatus", false)
            setTeenagerMode(status)
        }

        // Runs even when context was null, and depends on advertisementViewModel having been set
        // in the block above.
        refreshFloatingAd()
    }

    // 根据滑动进度切换顶部栏的图标、阴影和透明度
    private fun updateTopBar(showTopBar: Boolean, offset: Float) {
        // Image and elevation change only on a shown/hidden transition, tracked by topBarShown;
        // alpha follows the offset on every call.
        if (showTopBar) {
            if (!topBarShown) {
                mBinding.backImage.setImageResource(2131493111)
                mBinding.topFrame.elevation = 2f
                mBinding.bottomFrame.elevation = 2f
            }
        } else {
            if (topBarShown) {
                mBinding.backImage.setImageResource(2131493114)
                mBinding.topFrame.elevation = 0f
                mBinding.bottomFrame.elevation = 0f
            }
        }
        mBinding.topFrame.alpha = offset
        topBarShown = showTopBar
    }

    // 根据当前页面的滑动状态设置TabLayout的文字、指示器颜色和书城图标
    private fun setTabIndicatorTheme(barShown: Boolean) {
        // Only tab 0 is themed here: its custom view holds the R.id.book_store image.
        val tab = mBinding.tabLayout.getTabAt(0)
        var view: View? = null
        if (tab != null) {
            view = tab.customView
        }
        var image: ImageView? = null
        if (tab != null && view != null) {
            image = view.findViewById(R.id.book_store)
        }
        // With no image found, a fresh custom view is inflated and set; image stays null, so the
        // image calls below are skipped until a later call finds R.id.book_store.
        if (image == null) {
            val binding1: UiHomePageLayoutBookStoreBinding =
                UiHomePageLayoutBookStoreBinding.inflate(layoutInflater, null, false)
            view = binding1.root
            tab?.let {
                it.customView = view
            }
        }

        // Shown bar: indicator and text use the same colour resource for selected and unselected
        // states; hidden bar: both become white.
        if (barShown) {
            mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(2131034671));
            mBinding.tabLayout.setTabTextColors(
                resources.getColor(2131034671),
                resources.getColor(2131034671)
            );
            image?.setImageResource(2131493045)
        } else {
            mBinding.tabLayout.setTabTextColors(
                resources.getColor(R.color.white),
                resources.getColor(R.color.white)
            );
            image?.setImageResource(2131493046)
            mBinding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white));
        }
    }


    /**
     * Delivered on the main thread, so view updates here run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // Data 0 is answered with the current tab; any other value is answered with -1.
            100 -> {
                var data = event.data as Int
                if (data == 0) {
                    EventBus.getDefault().post(EventMessage(101, selectedTab));
                } else {
                    EventBus.getDefault().post(EventMessage(101, -1));
                }
            }

            124 -> {
                setTeenagerMode(event.data as Boolean)
            }

            // The value is divided by 200 and clamped to 1, then inverted: 100 gives bottomFrame
            // alpha 0.5, and 200 or more gives 0.
            125 -> {
                val alpha = event.data as Float
                var floatAlpha = alpha / 200
                if (floatAlpha > 1) {
                    floatAlpha = 1f
                }
                mBinding.bottomFrame.alpha = 1 - floatAlpha
            }
        }
    }

    /**
     * The teenager panel and the main content are exclusive: exactly one of them is visible.
     */
    private fun setTeenagerMode(status: Boolean) {
        isTeenagerMode = status

        mBinding.llTeenager.visibility =
            if (isTeenagerMode) View.VISIBLE else View.GONE
        mBinding.contentLayout.visibility =
            if (isTeenagerMode) View.GONE else View.VISIBLE
    }

    /**
     * Supplies the binding that BaseFragment exposes as mBinding.
     */
    override fun inflateBinding(): MainPagerBinding {
        return MainPagerBinding.inflate(layoutInflater)
    }

    private fun refreshFloatingAd() {
        val config: Config = AppState.defaultConfig
        // A VIP user never sees the floating button and no ad is requested.
        val vip = VipChecker.isVip()
        if (vip) {
            mBinding.floatButton.visibility = View.GONE
            return
        }
        // The button is visible only when floatingAd is non-null and non-zero, and that same
        // number, as a string, is the ad id passed to loadAd.
        val adDisplay: AdDisplay? = config.adDisplay
        mBinding.floatButton.visibility =
            if ((adDisplay?.floatingAd ?: 0) != 0) View.VISIBLE else View.GONE
        val num = config.adDisplay?.floatingAd
        if (num != null && num != 0) advertisementViewModel.loadAd(num.toString())
    }

    // 每个位置的插屏广告只弹一次
    private fun showInterstitialAd(position: Int, key: String) {
        // Key examples are "interstitialAdByHot" and "interstitialAdByVip".
        if (VipChecker.canShowAd()) {
            val shown = FlagStore.flags[key]
            if (shown == null || !shown) {
                // The flag is set before loading, so each key triggers at most one load request
                // while FlagStore.flags keeps it, even if loading fails.
                FlagStore.flags[key] = true
                activity?.let {
                    AdLoader.loadInterstitialAd(
                        it, position, FragmentInterstitialCallback(this, position)
                    )
                }
            }
        }
    }

    /**
     * Ignores any response whose code is not 200 or whose list is null or empty; otherwise only
     * the first ad is used.
     */
    override fun onAds(bean: Bean<List<AD>>) {
        if (bean.code != 200) {
            return
        }
        var ads = bean.data
        if (ads == null || ads.isEmpty()) {
            return
        }
        val ad: AD = ads[0]

        mBinding.floatButton.apply {
            val iconUrl = ad.icon
            if (iconUrl != null) setImageResource(iconUrl)
            setClickIcon {
                // A click opens the ad with the "floating" placement tag.
                openAdAt(ad, "floating")
                this@HomeFragment.context?.apply {
                    val userinfo = CacheUtils.read(this, "userInfo", UserInfoTypeToken())
                    userinfo?.apply {
                        activity
                        HashMap<String, String>().put("userId", this.id ?: "Unknow")
                    } ?: run {
                        activity
                        HashMap<String, String>().put("userId", "Unknow")
                    }
                }
            }
        }
    }

    /**
     * Errors are ignored; the floating button keeps the visibility refreshFloatingAd gave it.
     */
    override fun onError(e: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view with R.id.iv_back_image opens SearchActivity; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back_image -> Navigator.navigate(
                SearchActivity::class.java
            )
        }
    }
}
