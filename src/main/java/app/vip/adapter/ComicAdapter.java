/*
 * Binds Comic items into item_comic_row rows for ItemAdapterBase. bindData sets the title, a free
 * or paid label, a following mark and the cover loaded by Glide. It then attaches a fresh
 * ComicClickListener with the adapter, binding, item and position of that bind.
 */
package app.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brileno.comic.R;
import com.brileno.comic.mvvm.model.bean.Comic;
import com.bumptech.glide.Glide;

import app.base.adapter.ItemAdapterBase;
import app.ui.binding.LinearRowBinding;

/** Comic rows (cover, title, free mark) of the search and category lists; a tap goes to listener. */
public final class ComicAdapter extends ItemAdapterBase<LinearRowBinding, Comic> {
   public ItemClickListener<LinearRowBinding, Comic> listener;

   public ComicAdapter(Context context) {
      super(context);
   }

   @Override
   public ViewBinding createViewHolder(View view) {
      return LinearRowBinding.bind(view);
   }

   @Override
   public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
      return LinearRowBinding.bind(inflater.inflate(R.layout.item_comic_row, parent, false));
   }

   @Override
   public void bindData(LinearRowBinding binding, Comic comic, int position) {
      binding.titleText.setText(comic.getTitle());
      // Only free == 1 counts as free; 0 or any other value shows the paid label.
      binding.subtitleText.setText(comic.getFree() == 1 ? R.string.screen_comic_free : R.string.screen_comic_paid);
      // For isFollow other than 1, the empty text clears a mark left by the comic a recycled row
      // showed before.
      binding.actionText.setText(comic.getIsFollow() == 1 ? getContext().getString(R.string.screen_following) : "");
      Glide.with(getContext()).load(comic.getvThumb()).into(binding.coverImage);
      binding.getRoot().setOnClickListener(new ComicClickListener(this, binding, comic, position));
   }
}
