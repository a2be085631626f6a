/*
 * Reuses the activity_list layout. initData sets the title from the "title" extra, wires a
 * BannerAdapter whose taps go to AdRouterKt.openBanner, and starts the list load, whose answer
 * reaches onBannersLoaded or onError. In the same step, an interstitial for slot 8 is requested
 * when VipChecker allows ads.
 */
package com.brileno.comic.mvvm.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ad.helper.AdLoader
import app.ad.helper.AdRouterKt
import app.ad.helper.VipChecker
import app.api.HomeRepository
import app.base.adapter.ItemAdapterBase
import app.base.core.activity.BaseActivity
import app.comic.viewmodel.load
import app.data.BannerCallback
import app.ui.listener.RecommendInterstitialListener
import app.vip.adapter.BannerAdapter
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.shulin.tools.bean.Bean

/** The "more" of a home section (extras "title", "id"): all its comics (home/recommend_list); a tap goes where a banner goes. */
class RecommendListActivity : BaseActivity<ViewBinding>(), BannerCallback {
    private lateinit var bannerAdapter: BannerAdapter

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_list, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_list_head).text = intent.getStringExtra("title")
        bannerAdapter = BannerAdapter(this)
        // Only the third lambda argument, the tapped banner, is used.
        bannerAdapter.listener = ItemAdapterBase.ItemClickListener { _, _, banner, _ -> AdRouterKt.openBanner(banner) }
        findViewById<RecyclerView>(R.id.rv_items).apply {
            layoutManager = LinearLayoutManager(this@RecommendListActivity)
            adapter = bannerAdapter
        }
        // A missing "id" extra is sent as an empty string. Only page 1 is requested, with a page
        // size of 50.
        load(HomeRepository().loadRecommendList(intent.getStringExtra("id") ?: "", 1, 50), ::onError, ::onBannersLoaded)
        // The ad request starts right after the list request, without waiting for its answer.
        if (VipChecker.canShowAd()) AdLoader.loadInterstitialAd(this, 8, RecommendInterstitialListener(this))
    }

    /**
     * Null data is passed on as an empty list.
     */
    override fun onBannersLoaded(bean: Bean<List<BannerInfo>>) = bannerAdapter.setData(bean.data ?: emptyList())

    override fun onError(throwable: Throwable) = showError(throwable)
}
