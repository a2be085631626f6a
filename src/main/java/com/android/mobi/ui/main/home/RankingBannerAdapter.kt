/*
 * Fills each ranking row from a BannerInfo, setting the title colour from the palette type, then
 * the rank number, text, VIP badge and cover, and reports taps through the base adapter's
 * itemClickListener.
 */
package com.android.mobi.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.adapter.ItemAdapterBase
import app.ui.binding.CoverCardBinding2
import com.android.mobi.R
import com.brileno.comic.mvvm.model.bean.BannerInfo
import com.bumptech.glide.Glide

/**
 * One page of the ranking section: a row per comic with its place in the whole ranking
 * (BannerInfo.position + 1), cover, title and description; [type] 1 is the dark palette.
 */
class RankingBannerAdapter(context: Context, private val type: Int) : ItemAdapterBase<CoverCardBinding2, BannerInfo>(context) {

    override fun createViewHolder(view: View): ViewBinding = CoverCardBinding2.bind(view)

    /**
     * The row is inflated against parent for its layout params but is never attached here,
     * whatever attachToRoot says.
     */
    override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding =
        CoverCardBinding2.bind(inflater.inflate(R.layout.item_home_recommend_ranking_child, parent, false))

    override fun bindData(binding: CoverCardBinding2, item: BannerInfo, position: Int) {
        // Type 1 gives white titles; every other type uses the other colour resource.
        binding.titleText.setTextColor(ContextCompat.getColor(context, if (type == 1) R.color.white else 2131034179))
        // The zero-based position becomes the shown rank: 0 shows "1" and 9 shows "10".
        binding.timeText.text = (item.position + 1).toString()
        binding.titleText.text = item.title
        binding.summaryText.text = item.desc
        binding.badgeIcon.visibility = if (item.isShowVipIc) View.VISIBLE else View.GONE
        Glide.with(context).load(item.thumb).placeholder(2131493199).into(binding.cover)
        // Set again on every bind, so a recycled row reports its current item and position; a tap
        // does nothing while itemClickListener is null.
        binding.root.setOnClickListener { itemClickListener?.onItemClick(it, binding, item, position) }
    }
}
