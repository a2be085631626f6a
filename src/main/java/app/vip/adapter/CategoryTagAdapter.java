/*
 * Shows a row of text tags and keeps at most one of them selected. setData fills the parallel
 * selected list with one false flag per tag. bindData styles each tag from its flag.
 * selectPosition moves the single true flag and redraws only the old and new rows.
 */
package app.vip.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.ItemAdapterBase;
import app.ui.binding.CategoryTagItemBinding;

public final class CategoryTagAdapter extends ItemAdapterBase {
   // -1 while no tag is selected
   public int selectedPosition;
   public final Context context;
   // one selection flag per tag in the data list
   public final List<Boolean> selected;

   public CategoryTagAdapter(Context mContext) {
      super(mContext, null, 2);
      this.context = mContext;
      this.selected = new ArrayList<>();
      this.selectedPosition = -1;
   }

   @Override
   public ViewBinding createViewHolder(View view) {
      CategoryTagItemBinding binding = CategoryTagItemBinding.bind(view);
      return binding;
   }

   @Override
   public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      View view = inflater.inflate(2131427518, parent, false);
      if (attachToRoot) {
         parent.addView(view);
      }

      CategoryTagItemBinding binding = CategoryTagItemBinding.bind(view);
      return binding;
   }

   @Override
   public void bindData(ViewBinding holder, Object data, int position) {
      CategoryTagItemBinding binding = (CategoryTagItemBinding)holder;
      String item = (String)data;
      TextView tv = binding.tv;
      tv.setText(item);
      // This relies on setData having sized the selected list to match the data; otherwise the
      // lookup is out of range.
      Boolean isSelected = this.selected.get(position);
      // A selected tag gets the bold typeface and one colour, and an unselected one gets the
      // normal typeface and another; both branches hide the image.
      if (isSelected.booleanValue()) {
         binding.tv.setTypeface(Typeface.defaultFromStyle(1));
         binding.tv.setTextColor(ContextCompat.getColor(this.context, 2131034187));
         ImageView iv = binding.iv;
         iv.setVisibility(8);
      } else {
         binding.tv.setTypeface(Typeface.defaultFromStyle(0));
         binding.tv.setTextColor(ContextCompat.getColor(this.context, 2131034308));
         ImageView iv = binding.iv;
         iv.setVisibility(8);
      }

      binding.getRoot().setOnClickListener(new CategoryTagClickListener(this, position, binding, item));
   }

   public final void selectPosition(int position) {
      // For example, with tag 2 selected, selectPosition(5) clears and redraws row 2, then sets
      // and redraws row 5 and stores 5. Calling it again with 5, or with a position at or beyond
      // the item count, changes nothing.
      if (position < this.getItemCount() && position != this.selectedPosition) {
         // No row is cleared while selectedPosition is still -1.
         if (this.selectedPosition >= 0) {
            this.selected.set(this.selectedPosition, false);
            this.notifyItemChanged(this.selectedPosition);
         }

         this.selected.set(position, true);
         this.notifyItemChanged(position);
         this.selectedPosition = position;
      }

   }

   @Override
   public void setData(List lists) {
      super.setData(lists);
      this.selected.clear();

      for (Object tag : lists) {
         this.selected.add(false);
      }

      // New data starts with no tag selected, matching the all-false flags.
      this.selectedPosition = -1;
   }
}
