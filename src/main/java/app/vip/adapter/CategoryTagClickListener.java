/*
 * Holds one tag row's adapter, position, binding and text as captured when the row was bound. On a
 * tap it reports the click, moves the adapter's selection to that position, and then calls the
 * adapter's itemClickListener, if set, with the same values.
 */
package app.vip.adapter;

import android.view.View;

import app.base.adapter.ItemAdapterBase.ItemClickListener;
import app.stat.core.aspect.ClickAspect;
import app.ui.binding.CategoryTagItemBinding;

/** Selects the tapped tag, then forwards the tap to the adapter's item click listener. */
public final class CategoryTagClickListener implements View.OnClickListener {
   public final CategoryTagAdapter adapter;
   public final int position;
   public final CategoryTagItemBinding binding;
   public final String item;

   public CategoryTagClickListener(CategoryTagAdapter adapter, int position, CategoryTagItemBinding binding, String item) {
      this.adapter = adapter;
      this.position = position;
      this.binding = binding;
      this.item = item;
   }

   @SuppressWarnings("unchecked")
   @Override
   public final void onClick(View view) {
      ClickAspect.trackClick(view);
      // Selecting first means the listener already sees the new selection when it runs.
      adapter.selectPosition(position);
      ItemClickListener<CategoryTagItemBinding, String> clickListener = adapter.itemClickListener;
      if (clickListener != null) {
         clickListener.onItemClick(view, binding, item, position);
      }
   }
}
