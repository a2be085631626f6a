/*
 * Routes a click on one banner card to the item click listener held by its BannerAdapter, after
 * passing the view to ClickAspect.trackClick. The binding, banner and position are fixed when the
 * listener is built during binding.
 */
package app.vip.adapter;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.BannerInfo;

import app.stat.core.aspect.ClickAspect;
import app.base.adapter.ItemAdapterBase.ItemClickListener;
import app.ui.binding.TaggedCardBinding;

/** Forwards clicks on a banner item to the adapter's item click listener. */
public final class BannerClickListener implements View.OnClickListener {
   public final BannerAdapter adapter;
   public final TaggedCardBinding holder;
   public final BannerInfo banner;
   public final int position;

   public BannerClickListener(BannerAdapter adapter, TaggedCardBinding holder, BannerInfo banner, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.banner = banner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      ClickAspect.trackClick(view);
      // The adapter's listener is read at click time, so one set after binding still receives the
      // click; with none set the click is only tracked.
      ItemClickListener<TaggedCardBinding, BannerInfo> clickListener = this.adapter.listener;
      if (clickListener != null) {
         clickListener.onItemClick(view, this.holder, this.banner, this.position);
      }

   }
}
