/*
 * Binds each PayItem into a DetailHeaderBinding row, showing prices with struck-through originals,
 * an optional story_ext block, and a selected or unselected look. Selection is single-choice: the
 * selected list holds one flag per item, and selectedPosition is either -1 or the index of the one
 * true flag. setData must fill selected before rows bind, because bindData indexes it by position.
 * selectPosition moves the true flag and rebinds only the two affected rows, while clearSelection
 * resets every flag and redraws all rows.
 */
package app.vip.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.adapter.ItemAdapterBase
import app.ui.binding.DetailHeaderBinding
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.PayItem
import androidx.viewbinding.ViewBinding
import unnamed.PayItemClickListener

/**
 * type picks which pair of images fourthImage shows; only the value 1 is tested, so any other
 * value uses the second pair.
 */
class PayItemAdapter(context: Context, val type: Int) : ItemAdapterBase<DetailHeaderBinding, PayItem>(context) {

    var items: List<PayItem>? = null

    // Selection flag for each item, same order as items
    val selected = mutableListOf<Boolean>()

    /**
     * -1 means no row is selected; otherwise it indexes the only true entry in selected.
     */
    var selectedPosition = -1

    /**
     * Read only when story_ext is present, where it toggles the stroke background and the
     * secondImage picture.
     */
    var showStroke = true

    override fun createViewHolder(view: View): ViewBinding = DetailHeaderBinding.bind(view)

    override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding {
        return DetailHeaderBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun bindData(binding: DetailHeaderBinding, item: PayItem, position: Int) {

        if(type==1){
            binding.fourthImage.setImageResource(2131492930)
        }else{
            binding.fourthImage.setImageResource(2131165834)
        }


        // Visibility is set on every bind, so a recycled row hides the block when the new item has
        // no story_ext.
        binding.freeGroup.setVisibility(if(item.story_ext != null)View.VISIBLE else View.GONE)
        item.story_ext?.apply {
            binding.tvFreeTitle.text = name
            binding.tvFreePrice.text = price
            val str = SpannableString(old_price)
            // The span covers the whole string, so the entire old price is crossed out.
            str.setSpan(StrikethroughSpan(), 0, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvFreeOriginal.text = str
            binding.tvFreeSubTitle.text = des
            if(showStroke){
                binding.bgFreeDeliveryStroke.setVisibility(View.VISIBLE)
                binding.secondImage.setImageResource(2131493034)
            }else{
                binding.bgFreeDeliveryStroke.setVisibility(View.GONE)
                binding.secondImage.setImageResource(2131493036)
            }

        }

        binding.tvSvipSuggestions.text = item.center_info
        binding.svipItemTitle.text = item.title
        binding.tvPrice.text = item.price


        binding.svipItemSubtitle.text = item.sub_title_c
        val sub_title_b = item.sub_title_b
        val str = SpannableString(sub_title_b)
        str.setSpan(StrikethroughSpan(), 0, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.originalPrice.text = str


        // A selected row gets 2dp left, right and bottom margins and red subtitle text. The else
        // branch restores zero margins and gray text, which undoes a selected look left on a
        // recycled view.
        if (selected[position]) {

            if(type==1){
                binding.fourthImage.setImageResource(2131492929)
            }else{
                binding.fourthImage.setImageResource(2131165835)
            }

            val layoutParams = binding.svipItemSubtitle.layoutParams as ConstraintLayout.LayoutParams
            // 2dp is converted with the system display metrics and truncated by toInt, so a
            // density of 3.0 gives 6 px.
            layoutParams.setMargins(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, Resources.getSystem().displayMetrics).toInt())
            binding.svipItemSubtitle.layoutParams = layoutParams

            binding.svipItemSubtitle.setTextColor(context.resources.getColor(R.color.col_d40c10))


        } else {
            if(type==1){
                binding.fourthImage.setImageResource(2131492930)
            }else{
                binding.fourthImage.setImageResource(2131165834)
            }

            var layoutParams = binding.svipItemSubtitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            binding.svipItemSubtitle.layoutParams = layoutParams
            binding.svipItemSubtitle.setTextColor(context.resources.getColor(R.color.text_gray))
        }


        // The first argument tells the two click sources apart: 0 for fourthImage and 1 for
        // extraText3. Each listener keeps the position captured at bind time.
        binding.fourthImage.setOnClickListener (PayItemClickListener(0, position,this,binding,item))

        binding.extraText3.setOnClickListener (PayItemClickListener(1, position,this,binding,item))
    }


    fun selectPosition(position: Int) {
        // Positions at or past itemCount are ignored, as is reselecting the current row. For
        // example, with selectedPosition 1, calling selectPosition(3) clears flag 1, rebinds row
        // 1, sets flag 3, rebinds row 3 and stores 3.
        if (position < itemCount && position != selectedPosition) {
            if (selectedPosition >= 0) {
                selected[selectedPosition] = false
                notifyItemChanged(selectedPosition)
            }
            selected[position] = true
            notifyItemChanged(position)
            selectedPosition = position
        }
    }

    /**
     * Rebuilds the flags with one false entry per item, because bindData reads selected[position]
     * and would fail if the list were shorter. selectedPosition is reset with them, so no row is
     * selected after new data arrives.
     */
    override fun setData(list: List<PayItem>) {
        super.setData(list)
        items = list
        selectedPosition = -1
        selected.clear()
        for (item in list) {
            selected.add(false)
        }
    }

    /**
     * Rebuilds the flags from items and redraws every row. If items is still null, selected is
     * left empty.
     */
    fun clearSelection() {
        selectedPosition = -1
        selected.clear()
        items?.forEach {
            selected.add(false)
        }
        notifyDataSetChanged()
    }
}
