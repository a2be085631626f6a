/*
 * Lists VIP member rights as plain text rows, one per string passed to setData. Blank entries take
 * their label from the vip_rights array instead.
 */
package com.novel.comic.mvvm.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brileno.comic.R

/** The VIP page's list of member rights: one row per entry of setData, labelled from vip_rights. */
class UserRightsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<String> = emptyList()
    private val rights = context.resources.getStringArray(R.array.vip_rights)

    fun setData(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Each row is a bare TextView padded 16 above and below. setPadding takes pixels, so the gap
     * shrinks on denser screens.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(0, 16, 0, 16) }) {}

    /**
     * An empty entry falls back to vip_rights by position, wrapping around. With 3 rights, an
     * empty entry at position 4 shows rights[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].ifEmpty { rights[position % rights.size] }
    }

    override fun getItemCount() = items.size
}
