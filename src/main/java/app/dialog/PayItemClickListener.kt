/*
 * Handles a tap on a pay item in a buy-chapter dialog by selecting that item's position in the
 * dialog's adapter.
 */
package app.dialog

import android.view.View

import androidx.recyclerview.widget.SimpleItemAnimator

import app.ui.binding.DetailHeaderBinding
import app.base.adapter.ItemAdapterBase.ItemClickListener

import com.brileno.comic.mvvm.model.bean.PayItem

class PayItemClickListener(val owner: BuyChapterDialog) :
    ItemClickListener<DetailHeaderBinding, PayItem> {

    override fun onItemClick(
        container: View?,
        binding: DetailHeaderBinding,
        item: PayItem,
        position: Int
    ) {
        (owner.binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off just before this, so the selection update redraws
        // without the default cross-fade.
        owner.adapter.selectPosition(position)
    }
}
