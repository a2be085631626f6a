/*
 * Click handler for one tag card in RecommendItem2.ChildAdapter. It tracks the tap with
 * ClickAspect and then hands the view, card binding, banner and row position to that adapter's
 * item click listener.
 */
package app.home.recommend;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.BannerInfo;

import app.stat.core.aspect.ClickAspect;
import app.base.adapter.ItemAdapterBase;
import app.ui.binding.TagCardBinding2;

public final class ItemClickListener implements View.OnClickListener {
    public final RecommendItem2.ChildAdapter holder;
    public final TagCardBinding2 item;
    public final BannerInfo info;
    public final int position;


    @Override
    public final void onClick(View it) {
        ClickAspect.trackClick(it);
        // The adapter's current listener is fetched on every tap, so it can be replaced or cleared
        // after this handler is created. A null listener means the tap is tracked and nothing else
        // happens.
        ItemAdapterBase.ItemClickListener<TagCardBinding2, BannerInfo> listener = this.holder.itemClickListener;
        if (listener != null) {
            listener.onItemClick(it, this.item, this.info, this.position);
        }

    }

    public ItemClickListener(RecommendItem2.ChildAdapter holder, TagCardBinding2 item, BannerInfo info, int position) {
        this.holder = holder;
        this.item = item;
        this.info = info;
        this.position = position;

    }
}
