/*
 * Binds a home recommend section made of a title header, a "more" link and a pager of banner
 * covers. bind() first styles the card from the constructor's type, then arranges the header from
 * the recommend's titleType. It then wires "more" to open RecommendListActivity, numbers the
 * banners and cuts them into pages of four. buildBannerRecycler turns each page into a small grid
 * whose item clicks open that banner. The pager gets a new adapter on every bind that has banners.
 */
package app.home.recommend

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mobi.R
import app.ui.binding.CoverCardBinding2
import com.android.mobi.databinding.ItemHomeRecommendListRankingBinding
import app.ad.helper.openBanner
import com.android.mobi.ui.main.home.RankingBannerAdapter
import app.base.adapter.BindableItem
import app.base.adapter.ItemAdapterBase
import com.common.ui.adapter.ViewListPagerAdapter
import app.base.common.util.Navigator
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.brileno.comic.mvvm.model.bean.Recommend
import com.brileno.comic.mvvm.view.activity.RecommendListActivity
import app.stat.core.aspect.ClickAspect
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

class RecommendRankingItem : BindableItem<ItemHomeRecommendListRankingBinding> {

    /**
     * getLayoutId returns this field, so a different value must be set before the view is inflated
     * to take effect.
     */
    @JvmField
    var layoutId: Int = 2131427527
    /**
     * Chooses the card style in bind(): 0 and 1 each set a text colour, a "more" alpha and a
     * background. Other values leave those views unchanged. It is also passed to every
     * RankingBannerAdapter.
     */
    val type: Int

    constructor(recommend: Recommend, type: Int = 0) : super(recommend) {
        this.type = type
    }

    override fun getLayoutId(): Int = layoutId

    override fun createViewHolder(view: View): ItemHomeRecommendListRankingBinding =
        ItemHomeRecommendListRankingBinding.bind(view)

    override fun bind() {
        // Cleared before the null check, so a reused view whose new data is null keeps no click
        // handler from the item it showed before.
        binding.llMore.setOnClickListener(null)
        val recommend = data as Recommend? ?: return
        val w = binding
        when (type) {
            0 -> {
                w.llMore.alpha = 1F
                w.tv.setTextColor(ContextCompat.getColor(context, 2131034179))
                w.cardView.setBackgroundResource(2131165847)
            }
            1 -> {
                w.llMore.alpha = 0.1F
                w.tv.setTextColor(ContextCompat.getColor(context, R.color.white))
                w.cardView.setBackgroundResource(2131165837)
            }
        }

        when (recommend.titleType) {
            0 -> {
                w.tvSubTitle.visibility = View.GONE
                w.ivTitImg.visibility = View.GONE
                w.tv.visibility = View.VISIBLE

                (binding.vp.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 17F, Resources.getSystem().displayMetrics
                    ).toInt()
                    it.topToBottom = w.tv.id
                }
            }
            // Image title: tv is hidden, and the pager is anchored only 2dp below the subtitle.
            1 -> {
                w.tv.visibility = View.GONE
                w.ivTitImg.visibility = View.VISIBLE
                Glide.with(context).load(recommend.titleImg).into(w.ivTitImg)
                w.tvSubTitle.text = recommend.title
                w.tvSubTitle.visibility = View.VISIBLE
                (binding.vp.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2F, Resources.getSystem().displayMetrics
                    ).toInt()
                    it.topToBottom = w.tvSubTitle.id
                }
            }
        }
        // Set for both title types, including when tv is hidden.
        w.tv.text = recommend.title
        w.llMore.setOnClickListener {
            // The click is tracked before navigation, so it is recorded even if opening the list
            // fails.
            ClickAspect.trackClick(it)
            val bundle = Bundle()
            bundle.putString("title", recommend.title)
            bundle.putString("id", recommend.id)
            Navigator.navigate(RecommendListActivity::class.java, bundle)
        }
        val bannerInfoList = recommend.list
        // With no banners the method returns early, and the pager keeps whatever adapter it had
        // before.
        if (bannerInfoList.isNullOrEmpty()) return
        var position = 0
        // Writes zero-based indexes in list order into the BannerInfo objects themselves.
        bannerInfoList.forEach { bannerInfo ->
            bannerInfo.position = position
            position++
        }
        // Split the banners into pages of four; a shorter remainder becomes the last page.
        val dataList: MutableList<View> = ArrayList()
        var index = 0
        // For example, 10 banners give 10 / 4 = 2 full pages, covering indexes 0 to 3 and 4 to 7.
        repeat(bannerInfoList.size / 4) { authorIndex ->
            index = authorIndex * 4
            val menuInfoList: List<BannerInfo> = bannerInfoList.subList(index, index + 4)
            dataList.add(buildBannerRecycler(menuInfoList))
        }
        // Start of the remainder. With 10 banners it is 8, giving a last page of 8 to 9. With 8
        // banners it equals the size, so no extra page is added.
        index = bannerInfoList.size / 4 * 4
        if (index < bannerInfoList.size) {
            val menuInfoList: List<BannerInfo> = bannerInfoList.subList(index, bannerInfoList.size)
            dataList.add(buildBannerRecycler(menuInfoList))
        }
        w.vp.adapter = ViewListPagerAdapter(dataList)
        w.vp.setNestedScrollingEnabled(false)
    }

    /**
     * Builds one pager page: a RecyclerView with its own RankingBannerAdapter that uses this
     * item's type.
     */
    fun buildBannerRecycler(list: List<BannerInfo>): RecyclerView {
        val recyclerView = RecyclerView(context)
        val adapter = RankingBannerAdapter(context, type)

        // In horizontal orientation the span count of 4 means four rows, so a page of up to four
        // banners fills a single column.
        val linearLayoutManager: LinearLayoutManager = GridLayoutManager(context, 4)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setAdapter(adapter)
        adapter.setData(list)
        adapter.itemClickListener = object : ItemAdapterBase.ItemClickListener<CoverCardBinding2, BannerInfo> {
            override fun onItemClick(view: View?, binding: CoverCardBinding2, data: BannerInfo, position: Int) {
                // Every cover click goes to the banner's own openBanner; the view and position are
                // not used.
                data.openBanner()
            }

        }
        return recyclerView
    }
}
