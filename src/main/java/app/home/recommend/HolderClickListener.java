/*
 * Click handler for one cover card in RecommendItem.ChildAdapter. It records the tap with
 * ClickAspect, then passes the view, card binding, banner and position on to the adapter's
 * itemClickListener.
 */
package app.home.recommend;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.BannerInfo;

import app.stat.core.aspect.ClickAspect;
import app.base.adapter.ItemAdapterBase;
import app.ui.binding.CoverCardBinding;

public final class HolderClickListener implements View.OnClickListener {
    public final RecommendItem.ChildAdapter holder;
    public final CoverCardBinding item;
    public final BannerInfo info;
    public final int position;


    @Override
    public final void onClick(View it) {
        ClickAspect.trackClick(it);
        // The listener is read from the adapter at click time, not stored here, so setting or
        // clearing it after this handler was attached still takes effect. When it is null, the tap
        // is only tracked.
        ItemAdapterBase.ItemClickListener<CoverCardBinding, BannerInfo> listener = this.holder.itemClickListener;
        if (listener != null) {
            listener.onItemClick(it, this.item, this.info, this.position);
        }

    }

    public HolderClickListener(RecommendItem.ChildAdapter holder, CoverCardBinding item, BannerInfo info, int position) {
        this.holder = holder;
        this.item = item;
        this.info = info;
        this.position = position;

    }
}
