/*
 * Renders one recommendation section: a header whose style depends on mode and title type, an
 * optional icon, a "more" button, and a three-column grid of banner cards. On each call, bind
 * first drops the "more" listener and the old child adapter's item listener. If data is present,
 * it rebuilds everything, including a new ChildAdapter that receives the section's banner list.
 * Item clicks on that adapter open the banner through AdRouterKt. ChildAdapter reads the outer
 * item's mode to pick light or dark card colors, so both must agree on the meaning of mode 1.
 */
package app.home.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.mobi.R;
import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.brileno.comic.mvvm.view.activity.RecommendListActivity;

import java.util.List;

import app.ad.helper.AdRouterKt;
import app.stat.core.aspect.ClickAspect;
import app.base.adapter.BindableItem;
import app.base.adapter.ItemAdapterBase;
import app.base.common.util.Navigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.binding.ComicDetailBinding;
import app.ui.binding.CoverCardBinding;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

public final class RecommendItem extends BindableItem<ComicDetailBinding> {
    /**
     * Always set to the recommend list layout by the constructors and returned from getLayoutId.
     */
    public int layoutId;
    /**
     * Fixed at construction; 1 selects the dark palette here and in ChildAdapter, and other values
     * use the light one.
     */
    public final int mode;
    /**
     * Replaced on every bind that has data, so the reference always points at the adapter built by
     * the latest bind.
     */
    public ChildAdapter childAdapter;

    @Override
    public ViewBinding createViewHolder(View view) {
        
        ComicDetailBinding binding = ComicDetailBinding.bind(view);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bind() {
        
        ((ComicDetailBinding)this.getBinding()).llMore.setOnClickListener(null);
        // Clearing the previous adapter's listener first means that if data is now null, its cards
        // no longer open banners.
        ItemAdapterBase adapter = (ItemAdapterBase)this.childAdapter;
        if (adapter != null) {
            adapter.itemClickListener = (ItemAdapterBase.ItemClickListener)null;
        }

        // When data is null, bind stops here, leaving only the cleared listeners and the view's
        // earlier content.
        Recommend data = (Recommend)this.data;
        if (data != null) {
            // Mode 0 gives a full-opacity button and the title color; mode 1 gives a button at
            // 0.1 alpha and a white title. Any other mode leaves whatever alpha and color the view
            // already had.
            switch(this.mode) {
                case 0:
                    View moreView = ((ComicDetailBinding)this.getBinding()).llMore;
                    moreView.setAlpha(1.0F);
                    ((ComicDetailBinding)this.getBinding()).titleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.pt_title));
                    break;
                case 1:
                    moreView = ((ComicDetailBinding)this.getBinding()).llMore;
                    moreView.setAlpha(0.1F);
                    ((ComicDetailBinding)this.getBinding()).titleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            }

            TextView textView;
            // Title type 0 shows only the text title. Type 1 shows the title image with the
            // subtitle text instead. Other values keep the previous visibility.
            switch(data.getTitleType()) {
                case 0:
                    textView = ((ComicDetailBinding)this.getBinding()).tvSubTitle;
                    textView.setVisibility(8);
                    ImageView titleImage = ((ComicDetailBinding)this.getBinding()).ivTitImg;
                    titleImage.setVisibility(8);
                    TextView titleView = ((ComicDetailBinding)this.getBinding()).titleText;
                    titleView.setVisibility(0);
                    break;
                case 1:
                    titleView = ((ComicDetailBinding)this.getBinding()).titleText;
                    titleView.setVisibility(8);
                    titleImage = ((ComicDetailBinding)this.getBinding()).ivTitImg;
                    titleImage.setVisibility(0);
                    Glide.with(this.getContext()).load(data.getTitleImg()).into(((ComicDetailBinding)this.getBinding()).ivTitImg);
                    textView = ((ComicDetailBinding)this.getBinding()).tvSubTitle;
                    textView.setVisibility(0);
                    textView = ((ComicDetailBinding)this.getBinding()).tvSubTitle;
                    textView.setText((CharSequence)data.getTitle());
            }

            // A null or empty icon string hides coverImage (GONE, value 8); otherwise Glide loads
            // the icon and the view is made visible (0).
            CharSequence icon = (CharSequence)data.getIcon();
            if (!(icon == null || icon.length() == 0)) {
                Glide.with(this.getContext()).load(data.getIcon()).into(((ComicDetailBinding)this.getBinding()).coverImage);
                ImageView iconView = ((ComicDetailBinding)this.getBinding()).coverImage;
                iconView.setVisibility(0);
            } else {
                ImageView iconView = ((ComicDetailBinding)this.getBinding()).coverImage;
                iconView.setVisibility(8);
            }

            // Both text views get the title whatever the title type, so in type 1 the subtitle
            // shows the same text as the hidden title.
            textView = ((ComicDetailBinding)this.getBinding()).titleText;
            textView.setText((CharSequence)data.getTitle());
            textView = ((ComicDetailBinding)this.getBinding()).tvSubTitle;
            textView.setText((CharSequence)data.getTitle());
            ((ComicDetailBinding)this.getBinding()).llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ClickAspect.trackClick(view);
                    // The list screen receives the section under the keys "title" and "id"; the
                    // click reads data captured from this bind.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", data.getTitle());
                    bundle.putString("id", data.getId());
                    Navigator.INSTANCE.navigate(RecommendListActivity.class, bundle);
                }
            });
            // A fresh adapter is created on each bind with data and attached to the list,
            // replacing the one cleared at the top of bind.
            this.childAdapter = new ChildAdapter(this.getContext());
            RecyclerView recyclerView = ((ComicDetailBinding)this.getBinding()).list;
            // Cards are laid out three per row; for example, seven banners give rows of 3, 3 and
            // 1.
            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            recyclerView = ((ComicDetailBinding)this.getBinding()).list;
            // Nested scrolling is turned off so the grid does not scroll on its own inside the
            // outer scrolling list.
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView listView = ((ComicDetailBinding)this.getBinding()).list;
            listView.setAdapter(this.childAdapter);
            List<BannerInfo> items = data.getList();
            // A null banner list skips setData, leaving the new adapter with no items.
            if (items != null) {
                ItemAdapterBase itemAdapter = (ItemAdapterBase)this.childAdapter;
                if (itemAdapter != null) {
                    itemAdapter.setData(items);
                }
            }

            // Clicks reported by the child adapter go straight to AdRouterKt.openBanner with that
            // card's BannerInfo.
            ItemAdapterBase itemAdapter = (ItemAdapterBase)this.childAdapter;
            if (itemAdapter != null) {
                itemAdapter.itemClickListener = (ItemAdapterBase.ItemClickListener)(new ItemAdapterBase.ItemClickListener<CoverCardBinding, BannerInfo>() {
                    @Override
                    public void onItemClick(View view, CoverCardBinding binding, BannerInfo data, int position) {
                        AdRouterKt.openBanner(data);
                    }
                });
            }
        }

    }

    /**
     * For example, mode 1 with mask 2 gives mode 0, and mode 1 with mask 0 keeps mode 1; other
     * mask bits have no effect.
     */
    public RecommendItem(Recommend data, int mode, int defaultMask) {
        super(data);
        // bit 2 set means the mode argument was omitted and falls back to 0
        int resolvedMode = (defaultMask & 2) != 0 ? 0 : mode;
        this.mode = resolvedMode;
        this.layoutId = R.layout.item_home_recommend_list;
    }

    /** The light palette, mode 0. */
    public RecommendItem(Recommend data) {
        this(data, 0);
    }

    /**
     * Takes mode as given, with no mask check.
     */
    public RecommendItem(Recommend data, int mode) {
        super(data);
        this.mode = mode;
        this.layoutId = R.layout.item_home_recommend_list;
    }

    /**
     * Grid adapter for the section's banners; its colors follow the outer RecommendItem's mode.
     */
    public final class ChildAdapter extends ItemAdapterBase<CoverCardBinding, BannerInfo> {
        
        @Override
        public ViewBinding createViewHolder(View view) {
            CoverCardBinding binding = CoverCardBinding.bind(view);
            return binding;
        }

        @Override
        public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
            // The view is inflated without attaching and only added to parent by hand when
            // attachToRoot is true, so the binding is built the same way in both cases.
            View itemView = inflater.inflate(R.layout.item_home_recommend_child_3, parent, false);

            if (attachToRoot) {
                parent.addView(itemView);
            }

            CoverCardBinding binding = CoverCardBinding.bind(itemView);
            return binding;
        }

        @Override
        public void bindData(CoverCardBinding holder, BannerInfo item, int position) {
            // Only mode 1 gets white text on the tag_bg background; mode 0 and any other value get
            // pt_title text on white.
            if (RecommendItem.this.mode != 1) {
                holder.summaryText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.pt_title));
                holder.contentLayout.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.white));
                holder.cardView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.white));
            } else {
                holder.summaryText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
                holder.contentLayout.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tag_bg));
                holder.cardView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.tag_bg));
            }

            ImageView vipTag = holder.badgeImage;
            // The VIP badge is shown (0) when isShowVipIc is true and hidden (8) otherwise.
            vipTag.setVisibility(item.isShowVipIc() ? 0 : 8);
            DrawableTypeRequest<String> request = Glide.with(RecommendItem.this.getContext()).load(item.getThumb());
            // placeholder shown while the thumb loads
            request.placeholder(2131493200);
            request.into(holder.coverImage);
            TextView titleView = holder.summaryText;
            titleView.setText((CharSequence)item.getTitle());
            List<String> categories = item.getCategories();
            // The categories are joined with single spaces; for example, ["A", "B", "C"] becomes
            // "A B C". A null or empty list leaves authorText unchanged.
            if (categories != null && item.getCategories() != null && !categories.isEmpty()) {
                StringBuilder builder = new StringBuilder((String)categories.get(0));
                int size = categories.size();
                for (int index = 1; index < size; index++) {
                    builder.append((CharSequence)" ");
                    builder.append((String)categories.get(index));
                }

                TextView tagView = holder.authorText;
                tagView.setText((CharSequence)builder.toString());
            }

            TextView updateView = holder.titleText;
            // titleText is shown only when is_new is nonzero, for example 1; a value of 0 hides
            // it.
            updateView.setVisibility(item.is_new() != 0 ? 0 : 8);
            // A new click listener is built for each bound card, carrying this adapter, the
            // holder, the item and its position.
            holder.contentLayout.setOnClickListener(new HolderClickListener(this, holder, item, position));
        }

        public ChildAdapter(Context context) {
            super(context, null, 2);
        }
    }
}
