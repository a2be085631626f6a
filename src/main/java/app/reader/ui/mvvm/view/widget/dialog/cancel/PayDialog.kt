package app.reader.ui.mvvm.view.widget.dialog.cancel

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.presenter.ActionPresenter
import app.stat.core.aspect.ClickAspect
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.CheckoutCounter
import com.brileno.comic.mvvm.model.bean.PayItem

/**
 * The pay desk at the bottom of the screen (layout dialog_pay): the chosen plan and the pay
 * methods (order/desk's checkout counters). Pay hands the chosen method and the plan's id to
 * [onPaySelected], which creates the order.
 */
class PayDialog(val activity: Activity) {
    private val view = activity.layoutInflater.inflate(R.layout.dialog_pay, null)
    val dialog = ActionPresenter(activity, view, Gravity.BOTTOM)
    val adapter = CounterAdapter()
    /**
     * It receives the pay type and the plan id, and the id is "" while no plan is set.
     */
    var onPaySelected: ((Int, String) -> Unit)? = null

    /** The chosen pay method, a counter's type. */
    var selectedType = 0
    private var payItem: PayItem? = null

    /** The pay methods; setting them lists them. */
    var checkoutCounters: MutableList<CheckoutCounter>? = null
        set(value) {
            field = value
            // Setting null leaves the rows already listed.
            value?.let { adapter.setItems(it) }
        }

    init {
        val list = view.findViewById<RecyclerView>(R.id.pay_methods)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        view.findViewById<TextView>(R.id.pay_submit).setOnClickListener {
            ClickAspect.trackClick(it)
            // Pay does not close the desk. The handler or dismiss() must.
            onPaySelected?.invoke(selectedType, payItem?.id ?: "")
        }
    }

    /** Shows [item]'s title and price; its id goes with the order. */
    fun setPayItem(item: PayItem?) {
        payItem = item
        // A null item clears both texts and makes the order id "".
        view.findViewById<TextView>(R.id.pay_item_title).text = item?.title
        view.findViewById<TextView>(R.id.pay_item_price).text = item?.price
    }

    fun dismiss() = dialog.dismiss()

    /** One row per pay method, named by the app it needs as the screens check it; a tap chooses it. */
    inner class CounterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<CheckoutCounter> = emptyList()
        // -1 means no row is highlighted until select() runs.
        private var selected = -1

        fun setItems(list: List<CheckoutCounter>) {
            items = list
            notifyDataSetChanged()
        }

        fun select(position: Int) {
            selected = position
            // type is a string, and toInt throws NumberFormatException if it is not a number.
            selectedType = items[position].type.toInt()
            // All rows are redrawn, so the old highlight is cleared too.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each row is a bare TextView with 24 px of padding on every side.
            val holder = object : RecyclerView.ViewHolder(TextView(activity).apply { setPadding(24, 24, 24, 24) }) {}
            holder.itemView.setOnClickListener {
                ClickAspect.trackClick(it)
                // The position is read at tap time, so the row's current place is used, not the
                // place it had when created.
                select(holder.adapterPosition)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as TextView
            row.setText(when (items[position].type) {
                "2", "7", "9", "12" -> R.string.vip_pay_wechat
                "11" -> R.string.vip_pay_mini_program
                else -> R.string.vip_pay_alipay
            })
            // Only the chosen row gets the selected colour.
            row.setBackgroundColor(ContextCompat.getColor(activity, if (position == selected) R.color.vip_selected else R.color.vip_panel))
        }

        override fun getItemCount() = items.size
    }
}
