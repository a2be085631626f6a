/*
 * Routes a click on one comic row to the item click listener held by its ComicAdapter, after
 * passing the view to ClickAspect.trackClick. The row binding, comic and position are captured
 * when the listener is built.
 */
package app.vip.adapter;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.Comic;

import app.ui.binding.LinearRowBinding;

import app.stat.core.aspect.ClickAspect;
import app.base.adapter.ItemAdapterBase.ItemClickListener;

/** Forwards clicks on a comic item to the adapter's item click listener. */
public final class ComicClickListener implements View.OnClickListener {
   public final ComicAdapter adapter;
   public final LinearRowBinding holder;
   public final Comic comic;
   public final int position;

   public ComicClickListener(ComicAdapter adapter, LinearRowBinding holder, Comic comic, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.comic = comic;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      ClickAspect.trackClick(view);
      // The adapter's listener is read at click time; with none set the click is only tracked.
      ItemClickListener<LinearRowBinding, Comic> clickListener = this.adapter.listener;
      if (clickListener != null) {
         clickListener.onItemClick(view, this.holder, this.comic, this.position);
      }

   }
}
