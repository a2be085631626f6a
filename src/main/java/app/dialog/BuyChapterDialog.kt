/*
 * Makes a bare RecyclerView the dialog's whole content; the adapter is filled before the click
 * listener, which holds this dialog, is attached.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip.adapter.PayItemAdapter
import com.brileno.comic.mvvm.model.bean.PayItem

/** The chapter's pay items in a list; a tap selects one (PayItemClickListener). */
class BuyChapterDialog(activity: Activity, items: List<PayItem>) : Dialog(activity) {

    /**
     * A minimal holder, so callers reach the list as binding.rv without a layout file behind it.
     */
    class Binding(val rv: RecyclerView)

    val binding = Binding(RecyclerView(activity))

    val adapter = PayItemAdapter(activity, 0)

    init {
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = adapter
        adapter.setData(items)
        adapter.itemClickListener = PayItemClickListener(this)
        setContentView(binding.rv)
    }
}
