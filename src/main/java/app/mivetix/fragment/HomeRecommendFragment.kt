/*
 * Fills the recommend tab from two home view model requests for the same plat, answered through
 * onBanners and onRecommends. load() needs the view model set in initData, so initData has to run
 * before initListeners. The kept banners back the carousel's taps, and each section becomes a row
 * chosen by its styleType.
 */
package app.mivetix.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.helper.decodeWithSalt
import app.ad.helper.openBanner
import app.base.mvvm.view.ViewModelLocator
import app.base.ui.BaseFragment
import app.base.util.CommonParams
import app.client.comic.feature.ui.adapter.recommend.RecommendItem5
import app.client.comic.feature.ui.adapter.recommend.RecommendItem6
import app.client.comic.feature.ui.listener.ScrollCallback
import app.data.BannerRecommendCallback
import app.data.HomeContract
import app.home.recommend.RecommendFooterItem
import app.home.recommend.RecommendItem
import app.home.recommend.RecommendItem2
import app.home.recommend.RecommendItem3
import app.home.recommend.RecommendItem4
import app.home.recommend.RecommendRankingItem
import app.image.loader.ImageLoaderUtil
import app.ui.binding.HomeTabBinding
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.brileno.comic.mvvm.model.bean.Recommend
import com.common.tools.widget.banner.ImageLoader
import com.reader.comic.mvvm.view.adapter.RecommendAdapter
import com.reader.comic.mvvm.viewmodel.HomeViewModelImpl
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.banner.BannerSubscript
import com.shulin.tools.widget.nestedscrolling.SpringLayout

/**
 * 首页 推荐: the banners and sections of the recommend plat, as the hot page shows its own; pull
 * down reloads them.
 */
class HomeRecommendFragment : BaseFragment<HomeTabBinding>(), BannerRecommendCallback {

    var scrollListener: ScrollCallback? = null

    private lateinit var viewModel: HomeContract
    private var banners: List<BannerInfo> = emptyList()

    override fun inflateBinding() = HomeTabBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.isNestedScrollingEnabled = false
        // The banner gets the view's lifecycle, which ends with the view rather than with the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(mBinding.b)
        viewModel = ViewModelLocator.getViewModel(this, HomeViewModelImpl::class.java)
    }

    override fun initListeners() {
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() = load()

            override fun onLoadMore() {}
        })
        mBinding.b.setImageLoader(object : ImageLoader {
            override fun load(context: Context, path: Any, imageView: ImageView) = ImageLoaderUtil.loadImage(context, path, imageView)
        })
        mBinding.b.setIndicatorView(mBinding.indicator)
        mBinding.b.setOnItemClickListener(object : BannerSubscript.OnItemClickListener {
            // banners is replaced together with the images in onBanners, so position indexes the
            // same list the carousel shows.
            override fun onItemClick(view: View, position: Int) = openBanner(banners[position])
        })
        // Passes the banner's bottom edge with the current scroll: a banner at top 0 with height
        // 400 and scrollY 250 gives onScroll(400, 250), so the listener can compare them.
        mBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollListener?.onScroll(mBinding.b.top + mBinding.b.height, scrollY)
        }
        load()
    }

    private fun load() {
        viewModel.loadBanners(PLAT)
        viewModel.loadRecommends(PLAT)
    }

    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        val list = bean.data
        // A non-200 code or null data leaves the current banners and their click targets as they
        // were.
        if (bean.code != 200 || list == null) return
        banners = list
        mBinding.b.setImages(list.map { it.thumb })
        mBinding.b.start()
    }

    override fun onRecommends(bean: Bean<List<Recommend>>) {
        val list = bean.data
        // A null context means the fragment is detached, and requireActivity below would throw.
        if (bean.code != 200 || list == null || context == null) return
        // Style 6 and any unknown style map to null and are dropped, so such a section never
        // shows.
        val items: MutableList<Any> = list.mapNotNull {
            when (it.styleType) {
                1 -> RecommendItem(it)
                2 -> RecommendItem3(it)
                3 -> RecommendItem2(it)
                4 -> RecommendItem4(it)
                5 -> RecommendItem5(it)
                // Style 7 gets a copy of the section made by a JSON round trip, not the same
                // object.
                7 -> RecommendRankingItem(CommonParams.fromJson(CommonParams.toJson(it), Recommend::class.java)!!)
                8 -> RecommendItem6(it)
                else -> null
            }
        }.toMutableList()
        // The footer row always ends the list, even when no section matched.
        items.add(RecommendFooterItem(getString(R.string.txt_nothing_more).decodeWithSalt("")))
        // A new adapter on each load, so a pull-down refresh replaces every row.
        val adapter = RecommendAdapter(requireActivity())
        mBinding.rv.adapter = adapter
        adapter.setItems(items)
    }

    override fun onError(e: Throwable) {}

    override fun onClick(v: View) {}

    private companion object {
        /** The recommend tab's plat in home/banner and home/recommend (hot is 2, VIP 4). */
        const val PLAT = 1
    }
}
