/*
 * Forwards a click on a pay item view to the item click listener held by a PayItemAdapter, after
 * passing the view to ClickAspect.trackClick. The constructor stores a kind, a position and three
 * Objects, which onClick casts back to the adapter, a DetailHeaderBinding and a PayItem.
 */
package unnamed;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.PayItem;

import app.ui.binding.DetailHeaderBinding;
import app.vip.adapter.PayItemAdapter;
import app.base.adapter.ItemAdapterBase.ItemClickListener;
import app.stat.core.aspect.ClickAspect;

public final class PayItemClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object host;
    public final Object holder;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 take the same path; any other kind reaches throw null, which raises
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                ClickAspect.trackClick(view);
                ItemClickListener<DetailHeaderBinding, PayItem> listener = ((PayItemAdapter) this.host).itemClickListener;
                // With no listener set, the click is only tracked and nothing else happens.
                if (listener != null)
                    listener.onItemClick(view, (DetailHeaderBinding) this.holder, (PayItem) this.item, this.position);
                return;
            }
            case 1: {
                ClickAspect.trackClick(view);
                ItemClickListener<DetailHeaderBinding, PayItem> listener = ((PayItemAdapter) this.host).itemClickListener;
                if (listener != null)
                    listener.onItemClick(view, (DetailHeaderBinding) this.holder, (PayItem) this.item, this.position);
                return;
            }
        }
        throw null;
    }

    /**
     * The Object arguments are cast only in onClick, so a wrong type fails there with
     * ClassCastException rather than here.
     */
    public PayItemClickListener(int i, int i1, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.position = i1;
        this.host = obj;
        this.holder = obj2;
        this.item = obj3;
    }

}
