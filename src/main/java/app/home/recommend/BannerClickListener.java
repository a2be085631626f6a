/*
 * Handles a click on one banner card by recording the click, then passing the view, the card
 * binding, the banner and the position, all captured when the listener was built, to the adapter's
 * item click listener.
 */
package app.home.recommend;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.BannerInfo;

import app.stat.core.aspect.ClickAspect;
import app.base.adapter.ItemAdapterBase;
import app.ui.binding.CoverTagItemBinding;

public final class BannerClickListener implements View.OnClickListener  {
    public final RecommendItem4.ChildAdapter adapter;
    public final CoverTagItemBinding item;
    public final BannerInfo banner;
    public final int position;

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        // The listener is read from the adapter at click time, not when this object is built, so a
        // listener set or cleared later still applies; when it is null, the click is only tracked.
        ItemAdapterBase.ItemClickListener<CoverTagItemBinding, BannerInfo> listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, this.item, this.banner, this.position);
        }

    }

    public BannerClickListener(RecommendItem4.ChildAdapter adapter, CoverTagItemBinding item, BannerInfo banner, int position) {
        
        this.adapter = adapter;
        this.item = item;
        this.banner = banner;
        this.position = position;
    }
}
