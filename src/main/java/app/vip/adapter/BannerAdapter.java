/*
 * Binds BannerInfo items into item_home_recommend_child_1a cards for ItemAdapterBase, which calls
 * inflateViewHolder or createViewHolder per row and bindData per item. bindData writes the title,
 * description, space-joined categories and cover. It then gives the card a fresh
 * BannerClickListener carrying the adapter, binding, item and position.
 */
package app.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.bumptech.glide.Glide;

import app.base.adapter.ItemAdapterBase;
import app.ui.binding.TaggedCardBinding;

/** Banner cards (a home section's comics: cover, title, description, categories); a tap goes to listener. */
public final class BannerAdapter extends ItemAdapterBase<TaggedCardBinding, BannerInfo> {
   public ItemClickListener<TaggedCardBinding, BannerInfo> listener;

   public BannerAdapter(Context context) {
      super(context);
   }

   @Override
   public ViewBinding createViewHolder(View view) {
      return TaggedCardBinding.bind(view);
   }

   @Override
   public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      // The row is inflated with parent for its layout params and left unattached.
      return TaggedCardBinding.bind(inflater.inflate(R.layout.item_home_recommend_child_1a, parent, false));
   }

   @Override
   public void bindData(TaggedCardBinding binding, BannerInfo banner, int position) {
      binding.titleText.setText(banner.getTitle());
      binding.subtitleText.setText(banner.getDesc());
      // A null list becomes empty text, so a reused card drops the previous banner's categories.
      // For example, ["Action", "Comedy"] shows as "Action Comedy".
      binding.authorText.setText(banner.getCategories() == null ? "" : String.join(" ", banner.getCategories()));
      Glide.with(getContext()).load(banner.getThumb()).into(binding.coverImage);
      binding.getRoot().setOnClickListener(new BannerClickListener(this, binding, banner, position));
   }
}
