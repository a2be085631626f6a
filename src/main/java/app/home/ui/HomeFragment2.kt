/*
 * Hosts a three-page home pager (hot, recommend, and either a union-member page or a book store)
 * under a shared top bar whose look follows the visible page's scroll. initData builds the pages,
 * the tab listener and the adapter, and initListeners then hooks each page's scroll callback. That
 * callback turns the scroll offset into a 0..1 fraction, stores it for that page and passes it to
 * updateTopBar. Switching tabs replays the stored fraction for the new page, tracks a page show,
 * may request a one-time interstitial and posts the selected index over EventBus. A floating ad
 * button is shown to non-VIP users when the config enables it, hides 500 ms after a touch ends,
 * and takes its icon and click action from the first ad delivered to onAds.
 */
package app.home.ui

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdLoader
import app.ad.helper.VipChecker
import app.ad.helper.openAdAt
import app.ad.helper.trackPageShow
import app.comic.viewmodel.AdvertisementViewModel
import app.config.AppState
import app.config.FlagStore
import app.base.ui.BaseFragment
import app.common.core.base.HomePagerAdapter
import app.base.mvvm.view.ViewModelLocator
import app.base.event.EventMessage
import app.base.common.util.Navigator
import app.common.core.util.CacheUtils
import app.data.AdCallback
import app.client.comic.feature.ui.listener.ScrollCallback
import app.mivetix.fragment.BookStoreFragment
import app.mivetix.fragment.HomeHotFragment
import app.mivetix.fragment.HomeRecommendFragment
import app.mivetix.fragment.MiveTixFragment
import app.ui.binding.MainPagerBinding
import com.google.android.material.tabs.TabLayout
import com.brileno.comic.mvvm.model.bean.AD
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.view.activity.SearchActivity
import com.shulin.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment2 : BaseFragment<ViewBinding>(), AdCallback {

    /**
     * mBinding comes from inflateBinding, which always returns a MainPagerBinding, so this cast
     * holds once the base class has inflated it.
     */
    private val binding get() = mBinding as MainPagerBinding

    /**
     * Index 0 is the hot page, 1 the recommend page and 2 the third page, which is the order the
     * tab handler's when branches assume.
     */
    private lateinit var fragments: MutableList<Fragment>

    private lateinit var pagerAdapter: HomePagerAdapter
    private lateinit var advertisementViewModel:AdvertisementViewModel
    /**
     * Titles line up with the pages by index; the third entry is overwritten in initData, before
     * the adapter is built, when the union-member page is used.
     */
    private val tabTitles = arrayOf("热门","推荐", "小说")
    private lateinit var homeRecommendFragment : HomeRecommendFragment
    private lateinit var homeHotFragment : HomeHotFragment
    /**
     * Last scroll fraction (0..1) of each page, replayed to the top bar when that page's tab is
     * selected again.
     */
    private var recommendOffset = 0f
    private var hotOffset = 0f
    private var vipUnionOffset = 0f
    private var isTeenagerMode: Boolean = false
    private var selectedTab = 0
    /**
     * Holds the state last applied by updateTopBar, so the icon and elevation are swapped only on
     * a transition.
     */
    private var topBarElevated: Boolean = false
    private var vipUnionFragment: MiveTixFragment? = null


    override fun inflateBinding(): ViewBinding {
        return MainPagerBinding.inflate(layoutInflater);
    }


    /**
     * Optional outer listener; each page's scroll is forwarded to it with the range already
     * reduced by the top bar height.
     */
    private var scrollListener: ScrollCallback? = null


    /**
     * 插屏广告
     */
    private fun showInterstitialAd(fromPosition: Int, adFlag: String) {
        // The flag is set before loading, so each adFlag triggers at most one load while FlagStore
        // keeps the entry, even if activity is null or the load fails.
        if (VipChecker.isNotVip() && FlagStore.flags[adFlag] != true) {
            FlagStore.flags[adFlag] = true
            activity?.let {
                AdLoader.loadInterstitialAd(it, fromPosition, ActivityInterstitialCallback(this, fromPosition))
            }
        }
    }

    /**
     * The icon and the 2f elevation change only when the state flips, while alpha follows offset
     * on every call; for example, offset 0.3 leaves the bar flat at 30% opacity.
     */
    private fun updateTopBar(elevated: Boolean, offset: Float) {
        if (elevated) {
            if (!topBarElevated) {
                binding.backImage.setImageResource(R.drawable.icon_book_back)
                binding.topFrame.elevation = 2f
                binding.bottomFrame.elevation = 2f
            }
        } else {
            if (topBarElevated) {
                binding.backImage.setImageResource(R.drawable.icon_android_back)
                binding.topFrame.elevation = 0f
                binding.bottomFrame.elevation = 0f
            }
        }

        binding.topFrame.alpha = offset
        topBarElevated = elevated
    }

    /**
     * Only the top-bar image is handled, and its click opens SearchActivity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back_image -> {
                // 搜索按钮
                Navigator.navigate(SearchActivity::class.java, null)
            }

            else -> {}
        }
    }

    /**
     * 初始化滚动监听
     */
    override fun initListeners() {

        // Touch-down cancels any pending hide and calls cancelHide; touch-up removes the task
        // before posting it again 500 ms later, so at most one hide is queued.
        binding.contentLayout.setDisTouchEvent { ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 取消隐藏的任务
                    handler.removeCallbacks(hideFloatButtonTask)
                    binding.floatButton.cancelHide()
                }
                MotionEvent.ACTION_UP -> {
                    // 重置定时任务
                    handler.removeCallbacks(hideFloatButtonTask)
                    handler.postDelayed(hideFloatButtonTask, 500L)
                }
            }

        }


        // homeRecommendFragment and homeHotFragment are lateinit and assigned in initData, so
        // initData must run first or this line throws UninitializedPropertyAccessException.
        homeRecommendFragment.scrollListener = object : ScrollCallback {
            override fun onScroll(range: Int, offset: Int) {
                // The fraction uses the page's range minus the top bar height: range 1000, bar 200
                // and offset 600 give 600/800 = 0.75, above 0.5, so the bar elevates; offsets past
                // 800 clamp to 1.
                val scrollRange = range - binding.topFrame.height
                var percentage = 1.0f * offset / scrollRange
                if (percentage > 1) {
                    percentage = 1f
                }
                recommendOffset = percentage
                if (percentage > 0.5f) {
                    updateTopBar(true, percentage)
                } else {
                    updateTopBar(false, percentage)
                }

                scrollListener?.onScroll(scrollRange, offset)
            }

        }

        // Same computation as the recommend listener, but the result is kept in hotOffset for tab
        // 0.
        homeHotFragment.scrollListener = object : ScrollCallback {
            override fun onScroll(range: Int, offset: Int) {
                val scrollRange = range - binding.topFrame.height
                var percentage = 1.0f * offset / scrollRange
                if (percentage > 1) {
                    percentage = 1f
                }
                hotOffset = percentage
                if (percentage > 0.5f) {
                    updateTopBar(true, percentage)
                } else {
                    updateTopBar(false, percentage)
                }

                scrollListener?.onScroll(scrollRange, offset)
            }

        }

        // vipUnionFragment is non-null only when coMember is "1", so otherwise no listener is set;
        // this one is a Kotlin function rather than a ScrollCallback, with the same math stored in
        // vipUnionOffset.
        vipUnionFragment?.scrollListener = { range, offset ->
            val scrollRange = range - binding.topFrame.height
            var percentage = 1.0f * offset / scrollRange
            if (percentage > 1) {
                percentage = 1f
            }
            vipUnionOffset = percentage
            if (percentage > 0.5f) {
                updateTopBar(true, percentage)
            } else {
                updateTopBar(false, percentage)
            }

            scrollListener?.onScroll(scrollRange, offset)
        }


        //点击事件
        binding.backImage.setOnClickListener(this)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Cached so that the observer below refreshes the floating ad only when the user value
        // actually changes.
        userInfo = AppState.userInfo
        context?.let {ctx ->
            AppState.userInfoLiveData.observe(this){
                // Compared with equals, so an emission equal to the cached user causes no refresh.
                if (userInfo != it.data){
                    userInfo = it.data as UserInfo?
                    refreshFloatingAd()
                }
            }


            val topFrame: View = binding.topFrame
            // getIdentifier returns 0 when the platform has no such dimension, leaving the padding
            // at -1; otherwise both bars get the status bar height as top padding.
            val identifier: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            var resId = -1
            if (identifier > 0) {
                resId = ctx.resources.getDimensionPixelSize(identifier)
            }
            topFrame.setPadding(0, resId, 0, 0)

            val bottomFrame: View = binding.bottomFrame
            val identifier1: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            var resId2 = -1
            if (identifier1 > 0) {
                resId2 = ctx.resources.getDimensionPixelSize(identifier1)
            }
            bottomFrame.setPadding(0, resId2, 0, 0)


            // Pages are created here, before the adapter is built and before initListeners
            // attaches their scroll callbacks.
            fragments = ArrayList()
            homeRecommendFragment = HomeRecommendFragment()
            homeHotFragment = HomeHotFragment()
            fragments.add(homeHotFragment)
            fragments.add(homeRecommendFragment)
            // With coMember "1" the third page becomes a MiveTixFragment and its tab is renamed;
            // the tab handler checks the same config again for tab 2.
            if (AppState.defaultConfig.coMember == "1") {
                tabTitles[2] = "联合会员"
                vipUnionFragment = MiveTixFragment()
                fragments.add(vipUnionFragment!!)
                vipUnionFragment?.isUnionHidden = true
                vipUnionFragment?.form = "vipUnionTab"
            } else {
                fragments.add(BookStoreFragment())
            }


            // refreshFloatingAd needs this assigned before it can request an ad for a non-VIP
            // user.
            advertisementViewModel = ViewModelLocator.getViewModel(this, AdvertisementViewModel::class.java)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    selectedTab = tab.position
                    // The selected tab grows to 1.3x and lifts 6 px; onTabUnselected reverses
                    // both.
                    tab.view.animate().scaleX(1.3f).scaleY(1.3f).translationY(-6f).start()
                    // Each branch restores the page's stored fraction: above 0.5 gives the
                    // elevated bar with blue_light tab colors, otherwise the flat bar with white
                    // ones.
                    when(selectedTab){
                        0-> {
                            trackPageShow("hotShow")
                            showInterstitialAd(0, "interstitialAdByHot")
                            // Tab 0 holds the hot page, whose progress is stored in
                            // hotOffset by the homeHotFragment listener, so that field is
                            // read here rather than recommendOffset.
                            if (hotOffset > 0.5f){
                                setTabIndicatorColor(true)
                                updateTopBar(true, hotOffset)

                            }else{
                                setTabIndicatorColor(false)
                                updateTopBar(false, hotOffset)
                            }
                        }
                        1-> {
                            trackPageShow("recommendShow")
                            showInterstitialAd(1, "interstitialAdByTanmei")
                            if (recommendOffset > 0.5f){

                                updateTopBar(true, recommendOffset)
                                setTabIndicatorColor(true)
                            }else{
                                updateTopBar(false, recommendOffset)
                                setTabIndicatorColor(false)
                            }
                        }

                        2->{
                            // Position 5 and this flag apply to the third tab whichever page it
                            // holds; the book store keeps no scroll fraction, so the bar there is
                            // always elevated and fully opaque.
                            showInterstitialAd(5, "interstitialAdByBookStore")
                            if (AppState.defaultConfig.coMember == "1") {
                                trackPageShow("vipUnionShow")
                                if (vipUnionOffset > 0.5){
                                    updateTopBar(true, vipUnionOffset)
                                    setTabIndicatorColor(true)
                                }else{
                                    updateTopBar(false, vipUnionOffset)
                                    setTabIndicatorColor(false)
                                }
                            }else{
                                trackPageShow("bookStoreShow")
                                updateTopBar(true, 1f)
                                setTabIndicatorColor(true)
                            }
                        }
                    }
                    // Posted after every selection with code 101 and the new index; onEvent posts
                    // the same code again on request.
                    EventBus.getDefault().post(EventMessage<Int>(101,selectedTab))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.animate().scaleX(1f).scaleY(1f).translationY(0f).start()
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            pagerAdapter = HomePagerAdapter(childFragmentManager, tabTitles, fragments)
            binding.viewPager.adapter = pagerAdapter
            // With three pages this is 2, so every page stays attached and keeps its state while
            // swiping.
            binding.viewPager.offscreenPageLimit = fragments.size - 1
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // Teenager mode starts from the stored preference and can later change through event
            // 124.
            val sp = ctx.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
            val isTeenager = sp.getBoolean("teenagerStatus", false)
            setTeenagerMode(isTeenager)

        }
        refreshFloatingAd()

    }

    /**
     * Both text states get the same color, so selected and unselected titles differ only by the
     * scale animation.
     */
    fun setTabIndicatorColor(barShown: Boolean){
        if (barShown){
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.blue_light))
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.blue_light),
                resources.getColor(R.color.blue_light)
            )
        }else{
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.white),
                resources.getColor(R.color.white)
            )
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        }

    }

    /**
     * Teenager mode swaps the whole pager area for llTeenager, and leaving it swaps them back.
     */
    private fun setTeenagerMode(isTeen: Boolean){
        isTeenagerMode = isTeen
        binding.llTeenager.visibility = if (isTeenagerMode) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (isTeenagerMode) View.GONE else View.VISIBLE
    }

    /**
     * Created during construction, so it posts to the looper of the thread that built the
     * fragment.
     */
    private val handler = Handler()

    /**
     * Posted 500 ms after each touch-up; a touch-down removes it first.
     */
    private val hideFloatButtonTask = object : Runnable {
        override fun run() {
            binding.floatButton.hide()
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when(event.code) {
            // Data 0 is answered with code 101 and the current tab index, any other value with -1;
            // a payload that isn't an Int throws ClassCastException.
            100 -> {
                val data = event.data as Int
                if (data == 0){
                    EventBus.getDefault().post(EventMessage<Int>(101,selectedTab))
                }else{
                    EventBus.getDefault().post(EventMessage<Int>(101, -1))
                }
            }
            124 -> {
                val teenagerMode = event.data as Boolean
                setTeenagerMode(teenagerMode)

            }
            125 -> {
                // The cast binds before the division: 100 gives 0.5 and alpha 0.5, while 300 gives
                // 1.5, clamps to 1 and hides the bar completely.
                var offset = event.data as Float/ 200
                if (offset > 1f){
                    offset = 1f
                }
                binding.bottomFrame.alpha = 1f - offset
            }

            else -> {}
        }
    }

    /**
     * Only a 200 code with a non-empty list is used, and only its first ad sets the icon and the
     * click action.
     */
    override fun onAds(bean: Bean<List<AD>>) {
        if (bean.code == 200) {
            if (bean.data != null && bean.data!!.isNotEmpty()){
                bean.data?.let {
                    val ad = it[0]
                    ad.icon?.let{ icon ->
                        binding.floatButton.setImageResource(icon)
                    }
                    binding.floatButton.setClickIcon {
                        // The click opens the ad at the "floating" slot before reading the cached
                        // user.
                        openAdAt(ad, "floating")
                        context?.let { ctx ->
                            val userInfo = CacheUtils.read(ctx,"userInfo",UserInfoTypeToken()) as UserInfo?
                            // click parameters are prepared here but not sent
                            if (userInfo != null){
                                activity
                                hashMapOf("userId" to (userInfo.id ?: "Unknow"))
                            }else{
                                activity
                                hashMapOf("userId" to "Unknow")
                            }

                        }
                    }
                }

            }
        }
    }

    private var userInfo: UserInfo? = null
    /**
     * VIP users never see the button; for others the configured position is passed to loadAd as a
     * string, and the icon and click arrive later through onAds.
     */
    fun refreshFloatingAd(){
        val config = AppState.defaultConfig
        val isVip = VipChecker.isVip()
        if (isVip) {
            binding.floatButton.visibility = View.GONE
        } else {
            // A floatingAd value of 0 or none switches the button off.
            binding.floatButton.visibility = (if((config.adDisplay?.floatingAd ?: 0) != 0) View.VISIBLE else View.GONE)
            val fromPosition = config.adDisplay?.floatingAd
            if (fromPosition != null && fromPosition != 0) {
                advertisementViewModel.loadAd(fromPosition.toString())
            }
        }
    }

    /**
     * Load errors are ignored, so the button keeps the visibility refreshFloatingAd gave it.
     */
    override fun onError(e: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
