package app.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One row of a list whose rows differ in layout: it names its layout, makes the binding of the
 * inflated view and fills it in bind(). The list's adapter inflates getLayoutId() and calls
 * bind(View).
 */
public abstract class BindableItem<B extends ViewBinding> {
    public Object data;
    private B binding;
    private Context context;

    public BindableItem(Object data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract ViewBinding createViewHolder(View view);

    public abstract void bind();

    /** Binds this item to the inflated [view] of its layout and fills it. */
    @SuppressWarnings("unchecked")
    public void bind(View view) {
        // The context and binding are set before bind(), so the subclass can use getContext() and
        // getBinding() in it.
        context = view.getContext();
        // Unchecked cast: createViewHolder must return a B, or the first typed use fails with
        // ClassCastException.
        binding = (B) createViewHolder(view);
        bind();
    }

    public B getBinding() {
        return binding;
    }

    public Context getContext() {
        return context;
    }
}
