package app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T whose rows are view bindings of type B. Subclasses
 * inflate a row in inflateViewHolder and fill it in bindData; a row click goes to
 * itemClickListener where the subclass forwards it.
 */
public abstract class ItemAdapterBase<B extends ViewBinding, T> extends RecyclerView.Adapter<ItemAdapterBase.Holder> {
    private final Context context;
    /**
     * Must never be null: getItemCount calls size() on it.
     */
    public List<T> items = new ArrayList<>();
    public ItemClickListener<B, T> itemClickListener;

    public interface ItemClickListener<B, T> {
        void onItemClick(View view, B binding, T item, int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ItemAdapterBase(Context context) {
        this.context = context;
    }

    /** The compiled form of a Kotlin default argument: bit 2 of [defaultMask] means no items were given. */
    public ItemAdapterBase(Context context, List<T> items, int defaultMask) {
        this(context);
        // Bit 2 clear means items were passed, so they replace the empty default list.
        if ((defaultMask & 2) == 0) {
            this.items = items;
        }
    }

    public Context getContext() {
        return context;
    }

    public void setData(List<T> list) {
        // The caller's list itself is kept, not a copy; later changes to it show at the next
        // notify.
        items = list;
        // Redraws every row; there are no per-item change notices.
        notifyDataSetChanged();
    }

    /** The binding of a row view that already exists. */
    public abstract ViewBinding createViewHolder(View view);

    public abstract ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot);

    public abstract void bindData(B binding, T item, int position);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new Holder(inflateViewHolder(LayoutInflater.from(context), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Unchecked cast: inflateViewHolder must return a B for bindData to receive it.
        bindData((B) holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
