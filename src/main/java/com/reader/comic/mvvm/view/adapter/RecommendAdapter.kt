/*
 * Home feed adapter where each item carries its own layout and binding. The layout id serves as
 * the view type, and binding is delegated to the item itself.
 */
package com.reader.comic.mvvm.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BindableItem

/** The home feed: one row per section item, each inflating its own layout and binding itself. */
class RecommendAdapter(private val activity: Activity) : RecyclerView.Adapter<RecommendAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<BindableItem<*>> = emptyList()

    fun setItems(list: List<Any>) {
        /**
         * Every element must be a BindableItem; any other type throws ClassCastException here in
         * setItems, not later during binding.
         */
        items = list.map { it as BindableItem<*> }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate viewType directly,
     * and rows sharing a layout reuse each other's holders.
     */
    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(activity.layoutInflater.inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = items[position].bind(holder.itemView)
}
