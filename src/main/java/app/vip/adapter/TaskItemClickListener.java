/*
 * Holds a task row's adapter, binding, item and position as captured at bind time. A tap reports
 * the click and passes those values to the adapter's itemClickListener.
 */
package app.vip.adapter;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.Task;

import app.base.adapter.ItemAdapterBase.ItemClickListener;
import app.stat.core.aspect.ClickAspect;
import app.ui.binding.TitleRowBinding;

/** Forwards a tap on a task's button to the adapter's item click listener. */
public final class TaskItemClickListener implements View.OnClickListener {
   public final TaskItemAdapter adapter;
   public final TitleRowBinding binding;
   public final Task.Item item;
   public final int position;

   public TaskItemClickListener(TaskItemAdapter adapter, TitleRowBinding binding, Task.Item item, int position) {
      this.adapter = adapter;
      this.binding = binding;
      this.item = item;
      this.position = position;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void onClick(View view) {
      ClickAspect.trackClick(view);
      // The listener is read at tap time, so one set after binding still gets the tap. With none
      // set, the tap is only tracked.
      ItemClickListener<TitleRowBinding, Task.Item> listener = this.adapter.itemClickListener;
      if (listener != null) {
         listener.onItemClick(view, this.binding, this.item, this.position);
      }
   }
}
