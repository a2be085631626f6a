/*
 * Shows a paged set of images and a list of recommendation rows on one scrolling screen, filled
 * first from cached JSON and then from the view model. initData sizes the header and obtains
 * viewModel. initListeners wires pull-to-refresh, the image loaders, clicks and scroll forwarding,
 * then reads the cache and calls loadData. The view model answers through onBanners and
 * onRecommends, which replace the stored list, rebuild the views and write the list back under the
 * same cache key.
 */
package app.mivetix.fragment

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.comic.R
import app.config.AppState
import app.ui.binding.HomeBannerBinding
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
import app.image.loader.ImageLoaderUtil
import app.util.view.resource.ResourceUtils
import app.base.event.EventMessage
import app.base.ui.BaseFragment
import app.base.mvvm.view.ViewModelLocator
import app.common.core.util.CacheUtils
import app.base.util.CommonParams
import com.common.tools.widget.banner.ImageLoader
import com.common.tools.widget.banner.SubscriptImageLoader
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.brileno.comic.mvvm.model.bean.Recommend
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.banner.BannerVip
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements BannerRecommendCallback so the view model can deliver results to onBanners,
 * onRecommends and onError instead of returning them from loadData.
 */
class HomeVipFragment : BaseFragment<HomeBannerBinding>(), BannerRecommendCallback {

    /**
     * Receives the bottom edge of mBinding.b and the current scrollY on every scroll change; when
     * it is null, scrolling is reported to nobody.
     */
    var scrollListener: ScrollCallback? = null

    /**
     * Null until the cache read or a successful onBanners fills it; its order matches the image
     * positions given to mBinding.b, which the click and subscript loaders index by.
     */
    var banners: List<BannerInfo>? = null
    var recommends: List<Recommend>? = null
    var adapter: RecommendAdapter? = null
    /**
     * Assigned only in initData, and only when a context exists, so calling loadData before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeContract

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        // event.data is cast to Int: the value 1 resumes mBinding.b, and any other value pauses
        // it.
        if (event.code == 101) {
            if (event.data as Int == 1) mBinding.b.onResume()
            else mBinding.b.onPause()
        }
    }


    fun loadData() {
        // Both requests return nothing directly; their results arrive later through onBanners and
        // onRecommends.
        viewModel.loadBanners(4)
        viewModel.loadRecommends(4)
    }

    override fun initListeners() {
        mBinding.refresh.setRefreshEnabled(true)
        // A pull-to-refresh sends both requests again; onLoadMore is left empty, so loading more
        // has no effect.
        mBinding.refresh.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                loadData()
            }

            override fun onLoadMore() {

            }

        })
        mBinding.refresh.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(overScrollY: Float) {
                // Only non-negative over-scroll is posted (as code 125); negative values are
                // dropped.
                if (overScrollY >= 0) {
                    val eventMessage = EventMessage(125, overScrollY)
                    EventBus.getDefault().post(eventMessage)
                }
            }
        })
        mBinding.b.setImageLoader(object : ImageLoader {
            override fun load(
                context: Context,
                path: Any,
                imageView: ImageView
            ) {
                Glide.with(context).load(path).placeholder(R.mipmap.default_banner)
                    .into(imageView)
            }

        })
        mBinding.b.setIndicatorView(mBinding.indicator)
        mBinding.b.setOnItemClickListener(object : BannerVip.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Clicks are ignored while banners is null; otherwise position is used directly as
                // the list index.
                banners?.let {
                    openBanner(it[position])
                }
            }
        })
        mBinding.b.setImageLoaderSubscript(object : SubscriptImageLoader {
            override fun load(
                context: Context,
                path: Any,
                imageView: ImageView,
                position: Int
            ) {
                ImageLoaderUtil.loadImage(
                    context,
                    path,
                    imageView
                )
                // Positions past the end of banners keep the image loaded from path. Otherwise the
                // view gets the fixed VIP resource and is shown only when isShowVipIc is set.
                banners?.let {
                    if (position < it.size) {
                        val banner = it[position]
                        imageView.setImageResource(R.mipmap.ic_vip_bg)
                        imageView.visibility =
                            if (banner.isShowVipIc) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun loadText(context: Context, path: Any, textView: TextView, position: Int) {
                banners?.let {
                    if (position < it.size) {
                        val banner = it[position]
                        // An is_new of 0 hides the label; any other value shows it.
                        val new = banner.is_new
                        textView.setBackgroundResource(R.mipmap.new_of_banner)
                        textView.text = getString(R.string.txt_new_message)?.decodeWithSalt("") ?: ""
                        textView.visibility =
                            if (new == 0) View.GONE else View.VISIBLE
                    }
                }
            }

        })

        // The first argument is the bottom of mBinding.b within its parent, so a listener can
        // compare scrollY against it.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollListener?.onScroll((mBinding.b.top + mBinding.b.height), scrollY)
        })

        // The cached lists are read before any request, so earlier content can show at once. If
        // nothing is cached, both stay null and the update methods below draw nothing.
        banners =
            CacheUtils.read(activity!!, ResourceUtils.buildKey(HomeVipFragment::class.java, StringBuilder(), "banner"), object : TypeToken<List<BannerInfo>>() {})
        recommends =
            CacheUtils.read(activity!!, ResourceUtils.buildKey(HomeVipFragment::class.java, StringBuilder(), "recommend"), object : TypeToken<List<Recommend>>() {})
        // The requests go out first and the cached data is drawn meanwhile; a later response
        // replaces what the cache drew.
        loadData()
        updateBanner()
        updateRecommends()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // In the "top" layout, the padding adds 46dp to the status bar height. For example, at
        // density 3 with a 72px status bar, 72 + 138 = 210px. If the resource is missing, -1 is
        // used instead of the status bar height.
        if (AppState.vipPageLocation == "top") {
            val context = context!!
            var statusBarHeight = -1
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
            mBinding.icTitle.setPadding(
                0,
                statusBarHeight + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    46f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                0,
                0
            )
        } else {
            val activity = activity!!
            var statusBarHeight = -1
            val resourceId: Int =
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
            }
            mBinding.icTitle.setPadding(0, statusBarHeight, 0, 0)
        }
        val context = context
        if (context != null) {

            mBinding.b.post {
                // Example at width 1080px and density 3: (1080 - 84) / (16/9) = 560.25. Adding 30
                // and 120 gives 710.25, which truncates to 710, and adding 36 gives 746px. It runs
                // in post so that the width has been measured.
                val tHeight = ((mBinding.b.width - (context.resources.displayMetrics.density * 28).toInt()) / (16.0f / 9.0f)
                        + (context.resources.displayMetrics.density * 10).toInt()
                        + (context.resources.displayMetrics.density * 40).toInt()).toInt() +
                        (context.resources.displayMetrics.density * 12).toInt()
                val resourceId: Int =
                    context.resources.getIdentifier("status_bar_height", "dimen", "android")
                // When the resource is missing, sHeight is -1, so the total is one pixel less than
                // tHeight.
                val sHeight = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else -1
                mBinding.fl.layoutParams.height = tHeight + sHeight
                mBinding.fl.requestLayout()

            }

            // Ties mBinding.b to the view lifecycle so it gets that lifecycle's events.
            viewLifecycleOwner.lifecycle.addObserver(mBinding.b)
            mBinding.rv.layoutManager = LinearLayoutManager(context)
            // Turned off so the outer scrollView takes the scrolling, and the scroll listener
            // above sees it.
            mBinding.rv.isNestedScrollingEnabled = false

            viewModel = ViewModelLocator.getViewModel(this, HomeViewModelImpl::class.java)
        }

    }

    override fun onClick(v: View) {}
    override fun inflateBinding(): HomeBannerBinding {
        return HomeBannerBinding.inflate(layoutInflater)
    }

    override fun onError(e: Throwable) {
    }

    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        // Only code 200 with non-null data is accepted. Any other result leaves the current
        // banners in place and shows bean.msg.
        if (bean.code == 200 && bean.data != null) {
            banners = bean.data
            updateBanner()
            val context = context ?: return
            // Same key that initListeners reads the cached banners from.
            val title = ResourceUtils.buildKey(HomeVipFragment::class.java, StringBuilder(), "banner")
            // Writing happens only when the serialized list is non-null; a missing context skips
            // the write after the view has already been updated.
            val content = CommonParams.toJson(banners)
            if (content != null) {
                ResourceUtils.putString(context, "context", title, "title", content, "content", title, 0, title, content)
            }
        } else {
            ToastUtil.show(bean.msg)
        }
    }

    /**
     * Unlike onBanners, a failed response here is dropped without a message, and the current
     * recommends stay on screen.
     */
    override fun onRecommends(bean: Bean<List<Recommend>>) {
        if (bean.code == 200 && bean.data != null) {
            recommends = bean.data
            updateRecommends()
            val context = context
            if (context != null) {
                val title = ResourceUtils.buildKey(HomeVipFragment::class.java, StringBuilder(), "recommend")
                val content = CommonParams.toJson(recommends)
                if (content != null) {
                    ResourceUtils.putString(context, "context", title, "title", content, "content", title, 0, title, content)
                }
            }
        }
    }


    /**
     * Each banner gives one image from its thumb, in list order, so image positions equal list
     * indexes for the click and subscript loaders.
     */
    fun updateBanner() {
        if (banners != null) {
            val banners = banners!!
            val images: MutableList<String> = ArrayList()
            for (banner in banners) {
                val thumb = banner.thumb!!
                images.add(thumb)
            }
            // The timing values are set again on every update, but auto-play is started only the
            // first time.
            mBinding.b.setDuration(3500L)
            mBinding.b.setSpeed(800)
            mBinding.b.setImages(images)
            // Start the auto-play only once
            val banner = mBinding.b
            if (!banner.isStarted) {
                banner.startAutoPlay()
                banner.isStarted = true
            }
        }
    }

    fun updateRecommends() {
        if (recommends != null) {
            // A new adapter replaces the old one on every update. Nothing changes if the fragment
            // has no activity.
            adapter = RecommendAdapter(activity ?: return)
            mBinding.rv.adapter = adapter
            val items: MutableList<Any> = ArrayList()
            for (recommend in recommends!!) {
                val style = recommend.styleType
                // styleType picks the row type. Note that 2 maps to RecommendItem3 and 3 maps to
                // RecommendItem2. Values 6 and any others not listed add no row, so a list with
                // styles [1, 6, 8] gives two rows plus the footer.
                when (style) {
                    1 -> items.add(RecommendItem(recommend, 1))
                    2 -> items.add(RecommendItem3(recommend, 1))
                    3 -> items.add(RecommendItem2(recommend, 1))
                    4 -> items.add(RecommendItem4(recommend, 1))
                    5 -> items.add(RecommendItem5(recommend))
                    7 ->{
                        // The ranking row gets an object rebuilt from the recommend's JSON, not
                        // the list element itself.
                        items.add(RecommendRankingItem(CommonParams.fromJson(CommonParams.toJson(recommend), Recommend::class.java)!!,1))
                    }
                    8 -> items.add(RecommendItem6(recommend, 0, 2))
                }
            }
            // The footer is always appended last, even when no rows were added.
            items.add(RecommendFooterItem(getString(R.string.txt_nothing_more)?.decodeWithSalt("") ?: ""))
            adapter!!.setItems(items)
        }
    }


}
