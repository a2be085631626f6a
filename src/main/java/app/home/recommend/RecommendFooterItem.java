/*
 * Footer row of the home recommend list: it wraps the row's root TextView in a binding and, on
 * each bind, shows the item's data as that view's text.
 */
package app.home.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.base.adapter.BindableItem;
import app.ui.binding.ItemHomeRecommendBottomBinding;

public final class RecommendFooterItem extends BindableItem {

    public RecommendFooterItem(String str) {
        super(str);
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        // The cast requires the inflated row view to be a TextView, which is then handed to both
        // binding arguments.
        TextView textView = (TextView) view;

        ItemHomeRecommendBottomBinding binding = new ItemHomeRecommendBottomBinding(textView, textView);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return 2131427520;
    }

    @Override
    public void bind() {
        TextView textView = ((ItemHomeRecommendBottomBinding) getBinding()).tv;
        textView.setText((CharSequence) this.data);
    }
}
