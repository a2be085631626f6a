/*
 * Shows a feed of banners and recommendations. The banner carousel sits over a blurred backdrop,
 * and the recommendation list sits inside a scroll view with spring pull-to-refresh. initData
 * sizes the header area from the measured banner width and obtains the view model. initListeners
 * wires refresh, the image loaders, clicks and scrolling, then renders cached lists and starts a
 * network reload. onBanners and onRecommends replace the shared banners and recommends fields,
 * rebuild the views and persist the new data as JSON. The banner click and badge loaders index
 * into banners by carousel position, so that list must match the images last passed to the banner.
 */
package app.mivetix.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.base.ui.BaseFragment
import app.base.mvvm.view.ViewModelLocator
import app.base.event.EventMessage
import app.base.util.CommonParams
import app.common.core.util.CacheUtils
import com.common.tools.widget.banner.ImageLoader
import com.common.tools.widget.banner.SubscriptImageLoader
import com.google.gson.reflect.TypeToken
import app.image.loader.ImageLoaderUtil
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.brileno.comic.mvvm.model.bean.Recommend
import app.ui.binding.HomeTabBinding
import app.data.BannerRecommendCallback
import app.data.HomeContract
import com.reader.comic.mvvm.view.adapter.RecommendAdapter
import app.home.recommend.RecommendFooterItem
import app.home.recommend.RecommendItem
import app.home.recommend.RecommendItem2
import app.home.recommend.RecommendItem3
import app.home.recommend.RecommendItem4
import app.client.comic.feature.ui.adapter.recommend.RecommendItem5
import app.client.comic.feature.ui.adapter.recommend.RecommendItem6
import app.home.recommend.RecommendRankingItem
import app.ad.helper.ToastUtil
import app.ad.helper.decodeWithSalt
import app.ad.helper.openBanner
import app.client.comic.feature.ui.listener.ScrollCallback
import com.reader.comic.mvvm.viewmodel.HomeViewModelImpl
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.banner.BannerSubscript
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * @Description: 首页 热门
 */
class HomeHotFragment() : BaseFragment<HomeTabBinding>(), BannerRecommendCallback {

    /**
     * Filled first from cache in initListeners and then by onBanners; its order matches the
     * carousel positions.
     */
    private var banners: List<BannerInfo>? = null
    private var recommends: List<Recommend>? = null


    /**
     * Replaced with a new instance on every updateRecommend call.
     */
    private var adapter: RecommendAdapter? = null



    /**
     * Optional; when set, it is told the banner's bottom edge and the scroll offset on every
     * scroll change.
     */
    var scrollListener: ScrollCallback? = null

    /**
     * Assigned at the end of initData, so it must run before reloadData is called from
     * initListeners.
     */
    lateinit var viewModel: HomeContract

    //创建ViewModel实例
    override fun initData() {
        // Without an attached context nothing below runs, including the view model assignment.
        val context: Context = context?:return
        // 按 16:9 的 banner 宽度计算背景、阴影和顶部区域的高度
        mBinding.b.post {
            // Runs inside post so the banner already has a measured width. Example at density 3
            // with width 1080: bannerWidth = 1080 - 84 = 996, bannerHeight = 996 / 1.777… ≈
            // 560.25, backdropHeight ≈ 590.25, totalHeight = (590.25 + 120).toInt() = 710.
            val bannerWidth: Int = mBinding.b.width - (28 * context.resources.displayMetrics.density).toInt()
            val bannerHeight = bannerWidth / (16f / 9f)
            val backdropHeight = bannerHeight + (10 * context.resources.displayMetrics.density).toInt()
            val totalHeight = (backdropHeight + (40 * context.resources.displayMetrics.density).toInt()).toInt()
            mBinding.bbv.layoutParams.height = totalHeight
            mBinding.vShadow.layoutParams.height = totalHeight
            // 加上状态栏高度，取不到时为 -1
            val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // With a 72px status bar the frame becomes 710 + 36 + 72 = 818. When the dimension is
            // not found, -1 is added instead.
            val statusBarHeight = if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else -1
            mBinding.fl.layoutParams.height = totalHeight + (12 * context.resources.displayMetrics.density).toInt() + statusBarHeight
            mBinding.fl.requestLayout()
        }
        // The banner is registered with the view lifecycle so it receives lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(mBinding.b)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        // Keeps the list from scrolling on its own, so it scrolls with the enclosing
        // NestedScrollView.
        mBinding.rv.isNestedScrollingEnabled = false
        viewModel = ViewModelLocator.getViewModel(this, HomeViewModelImpl::class.java)
    }

    /**
     * Only a code-200 response with data replaces the list. It is then cached as JSON under the
     * same key that initListeners reads back.
     */
    override fun onRecommends(bean : Bean<MutableList<Recommend>>) {
        // Any other response leaves the current list untouched and shows nothing, unlike
        // onBanners, which shows the message.
        if(bean.code == 200 && bean.data != null){
            recommends = bean.data
            updateRecommend()
            context?.let { context ->
                val key = "${HomeHotFragment::class.java.simpleName}recommend"
                // When serialization yields null, nothing is written and the previous cached value
                // stays.
                CommonParams.toJson(recommends)?.let {
                    context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, it).apply()
                }
            }
        }
    }

    override fun onBanners(bean: Bean<MutableList<BannerInfo>>) {
        // A non-200 code or missing data keeps the current banners and shows the server message
        // instead.
        if(bean.code == 200 && bean.data != null){
            banners = bean.data
            updateBanner()
            val context = context ?: return
            val key = "${HomeHotFragment::class.java.simpleName}banner"
            CommonParams.toJson(banners)?.let {
                context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, it).apply()
            }
        }else{
            ToastUtil.show(bean.msg)
        }
    }

    override fun onError(t: Throwable) {

    }

    /**
     * Called on pull-to-refresh and once from initListeners.
     */
    fun reloadData() {
        // Both requests are issued back to back. Neither waits for the other, so the two callbacks
        // can arrive in either order.
        viewModel.loadBanners(2)
        viewModel.loadRecommends(2)
    }

    //初始化布局
    override fun initListeners() {
        mBinding.homeButton.setDfPage("hotClick")
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object :SpringLayout.OnRefreshLoadMoreListener{
            override fun onRefresh() {
                reloadData()
            }

            override fun onLoadMore() {

            }
        })
        mBinding.springLayout.setOnOutOfBoundsListener(object :SpringLayout.OnOutOfBoundsListener{
            override fun onOutOfBounds(f: Float) {
                // Only non-negative overscroll offsets are broadcast, as event 125 carrying the
                // offset. Negative values are dropped.
                if(f >= 0){
                    EventBus.getDefault().post(EventMessage(125, f))
                }
            }

        })
        mBinding.b.setImageLoader(object : ImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView) {
                val request = Glide.with(context).load(path)
                request.placeholder(2131493200)
                request.into(imageView)
            }
        })
        // Feeds the same images to the backdrop view, blurred with radius 3 and sampling 5.
        mBinding.b.with(mBinding.bbv, object : ImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView) {
                Glide.with(context)
                    .load(path)
                    .bitmapTransform(BlurTransformation(activity, 3, 5))
                    .into(imageView)
            }
        })
        mBinding.b.setIndicatorView(mBinding.indicator)
        mBinding.b.setOnItemClickListener(object : BannerSubscript.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position matches an index into banners because updateBanner builds the image
                // list in the same order.
                openBanner(banners!![position])
            }

        })
        mBinding.b.setImageLoaderSubscript(object : SubscriptImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView, position: Int) {
                ImageLoaderUtil.loadImage(context, path, imageView)
            }

            override fun loadText(context: Context, path: Any, textView: TextView, position: Int) {
                // Positions outside the current banners list leave the text view as it was.
                if (position < banners!!.size) {
                    val isNew = banners!![position].is_new
                    textView.setBackgroundResource(2131493157)
                    val label = getString(2131624558)
                    textView.text = if (label != null) decodeWithSalt(label, "") else ""
                    // is_new equal to 0 hides the badge, and any other value shows it.
                    textView.visibility = if (isNew == 0) View.GONE else View.VISIBLE
                }
            }
        })
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollListener != null) {
                // The first argument is the banner's bottom edge inside the scroll content. For
                // example, top 0 and height 600 give 600.
                scrollListener?.onScroll(mBinding.b.top + mBinding.b.height, scrollY)
            }
            // The backdrop and shadow shift up by exactly the scroll distance, e.g. scrollY 200
            // gives translationY -200.
            mBinding.bbv.translationY = -scrollY.toFloat()
            mBinding.vShadow.translationY = -scrollY.toFloat()
        }
        // Requires an attached activity. The cached lists are loaded before the reload starts, so
        // the updates below show cached content while the requests are in flight.
        banners = CacheUtils.read(activity!!, "${HomeHotFragment::class.java.simpleName}banner", object : TypeToken<List<BannerInfo>>() {})
        recommends = CacheUtils.read(activity!!, "${HomeHotFragment::class.java.simpleName}recommend", object : TypeToken<List<Recommend>>() {})
        reloadData()
        updateBanner()
        updateRecommend()
    }

    /**
     * Does nothing while banners is null. Every entry must have a non-null thumb.
     */
    fun updateBanner() {
        if (banners != null) {
            val images: MutableList<String> = ArrayList()
            for (info in banners!!) {
                images.add(info.thumb!!)
            }
            mBinding.b.setDuration(3500)
            mBinding.b.setSpeed(800)
            mBinding.b.setImages(images)
            // Guards against restarting an already playing carousel when fresh data replaces
            // cached data.
            if (!mBinding.b.isAutoPlay()) {
                mBinding.b.start()
                mBinding.b.setAutoPlay(true)
            }
        }
    }

    /**
     * Returns before touching the list when the fragment has no activity. Each call installs a
     * fresh adapter rather than updating the old one.
     */
    fun updateRecommend() {
        if (recommends != null) {
            adapter = RecommendAdapter(activity ?: return)
            mBinding.rv.adapter = adapter
            val items: MutableList<Any> = ArrayList()
            for (recommend in recommends!!) {
                // Style 2 maps to RecommendItem3 and 3 to RecommendItem2. Style 6 and any unlisted
                // value add no item.
                when (recommend.styleType) {
                    1 -> items.add(RecommendItem(recommend))
                    2 -> items.add(RecommendItem3(recommend))
                    3 -> items.add(RecommendItem2(recommend))
                    4 -> items.add(RecommendItem4(recommend))
                    5 -> items.add(RecommendItem5(recommend))
                    7 -> {
                        // Serializing and parsing back gives the ranking item its own Recommend
                        // instance, separate from the one in recommends.
                        val rankingRecommend: Recommend =
                            CommonParams.fromJson(CommonParams.toJson(recommend), Recommend::class.java)!!
                        items.add(RecommendRankingItem(rankingRecommend))
                    }
                    8 -> items.add(RecommendItem6(recommend))
                }
            }
            val footer = getString(2131624731)
            val footerText = if (footer != null) decodeWithSalt(footer, "") else ""
            // The footer is always the last item, even when recommends is empty.
            items.add(RecommendFooterItem(footerText))
            adapter?.setItems(items)
        }
    }

    override fun inflateBinding(): HomeTabBinding = HomeTabBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        when (event.code) {
            // Event 101 with data 1 resumes the carousel. Any other integer pauses it.
            101 -> if (event.data as Int == 1) {
                mBinding.b.onResume()
            } else {
                mBinding.b.onPause()
            }
            else -> {}
        }
    }
}
