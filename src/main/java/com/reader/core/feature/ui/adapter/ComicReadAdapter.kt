package com.reader.core.feature.ui.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.bumptech.glide.Glide

/**
 * The pages being read, one image per row, chapter after chapter in reading order. A page of
 * type 1 is the ad slot the reader adds at a chapter's end; it shows no image.
 */
class ComicReadAdapter(val activity: Activity) : RecyclerView.Adapter<ComicReadAdapter.PageHolder>() {
    val items: MutableList<ChapterDetails.Content> = ArrayList()

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setItems(list: List<ChapterDetails.Content>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<ChapterDetails.Content>) {
        val start = items.size
        items.addAll(list)
        // New pages are appended at the end, so existing rows keep their positions and only the
        // inserted range is bound.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(activity)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The width matches the parent and the height wraps the content, so adjustViewBounds lets
        // each row's height follow its image's aspect ratio.
        image.adjustViewBounds = true
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = items[position]
        if (page.type == 1) {
            // Holders are recycled, so a pending load from an earlier page is cancelled and its
            // image cleared. Otherwise the ad slot would show a stale page.
            Glide.clear(holder.image)
            holder.image.setImageDrawable(null)
        } else {
            Glide.with(activity).load(page.url).into(holder.image)
        }
    }
}
