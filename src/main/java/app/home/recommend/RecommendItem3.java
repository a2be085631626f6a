/*
 * Home recommend section that renders a Recommend as a titled block with a more button and a
 * two-column grid of BannerInfo covers. The outer bind first clears old click handlers, then
 * applies the palette chosen by style and picks a text or image title from the title type. It
 * wires the more button to open RecommendListActivity with the section's title and id. It then
 * builds a fresh ChildAdapter, fills it with the section's list and sets a listener that opens
 * each tapped banner. The inner adapter reads the same style field to color every cover card.
 */
package app.home.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
import app.ui.binding.CoverItemBinding;
import kotlin.text.StringsKt;

public final class RecommendItem3 extends BindableItem {

    /**
     * Grid adapter for the covers; as an inner class it reads the enclosing item's style when
     * binding each cell.
     */
    public final class ChildAdapter extends ItemAdapterBase {

        public ChildAdapter(Context context) {
            super(context, null, 2);
        }

        @Override
        public ViewBinding createViewHolder(View view) {
            CoverItemBinding binding = CoverItemBinding.bind(view);
            return binding;
        }

        @Override
        public ViewBinding inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
            // Inflating without attaching returns the cell itself rather than the parent, so the
            // binding wraps the cell even when attachToRoot asks for it to be added.
            View view = layoutInflater.inflate(2131427523, viewGroup, false);
            if (attachToRoot) {
                viewGroup.addView(view);
            }
            CoverItemBinding binding = CoverItemBinding.bind(view);
            return binding;
        }

        @Override
        public void bindData(ViewBinding holder, Object obj, int position) {
            CoverItemBinding binding = (CoverItemBinding) holder;
            BannerInfo bannerInfo = (BannerInfo) obj;

            // Only style 1 takes the first palette; every other value, 0 included, falls to the
            // else branch, unlike the outer bind, which styles only 0 and 1.
            if (style == 1) {
                binding.summaryText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.backgroundView.setBackgroundResource(2131165838);
                binding.cardView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034182));
            } else {
                binding.summaryText.setTextColor(ContextCompat.getColor(getContext(), 2131034179));
                binding.backgroundView.setBackgroundResource(2131165849);
                binding.cardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            // The badge shows only when isShowVipIc is true; Glide shows the placeholder until the
            // thumb loads into the cover.
            ImageView imageView = binding.badgeImage;
            imageView.setVisibility(bannerInfo.isShowVipIc() ? View.VISIBLE : View.GONE);
            DrawableTypeRequest<String> requestBuilder = Glide.with(getContext()).load(bannerInfo.getThumb());
            requestBuilder.placeholder(2131493199);
            requestBuilder.into(binding.coverImage);

            // summaryText carries the banner title and authorText its desc, while titleText gets
            // no text here and only turns visible when is_new is nonzero.
            TextView textView = binding.summaryText;
            textView.setText(bannerInfo.getTitle());
            TextView textView2 = binding.authorText;
            textView2.setText(bannerInfo.getDesc());
            TextView textView3 = binding.titleText;
            textView3.setVisibility(bannerInfo.is_new() != 0 ? View.VISIBLE : View.GONE);
            // The lambda captures this cell's binding, banner and position; with no
            // itemClickListener set, a tap is only tracked.
            binding.contentLayout.setOnClickListener(view -> {
                ClickAspect.trackClick(view);
                if (itemClickListener != null) itemClickListener.onItemClick(view, binding, bannerInfo, position);
            });
        }

    }

    /**
     * Replaced by a new instance on every bind with data; it stays as the last one when bind sees
     * null data.
     */
    public ChildAdapter childAdapter;

    /**
     * Palette selector read by both the outer bind and ChildAdapter; it is final, so a different
     * palette needs a new item.
     */
    public final int style;

    public RecommendItem3(Recommend recommend, int style, int i) {
        super(recommend);

        // Bit 2 of the mask selects the default style 0.
        if ((i & 2) != 0) {
            style = 0;
        }
        // With mask 3 a style of 1 becomes 0; with mask 1 the given style is kept.
        this.style = style;
        layoutId = 2131427525;
    }

    /**
     * Both constructors set the same layout number, which getLayoutId returns; it is public and
     * not final, so it can be reassigned after construction.
     */
    public int layoutId;


    /** The light palette, mode 0. */
    public RecommendItem3(Recommend data) {
        this(data, 0);
    }

    public RecommendItem3(Recommend recommend, int i) {
        super(recommend);

        this.style = i;
        layoutId = 2131427525;
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        ComicDetailBinding bind = ComicDetailBinding.bind(view);
        return bind;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Clearing the more button's listener and the old adapter's item listener comes first, so a
     * bind with null data leaves no handler pointing at an earlier Recommend.
     */
    @Override
    public void bind() {

        ((ComicDetailBinding) getBinding()).llMore.setOnClickListener(null);
        ItemAdapterBase childAdapter = this.childAdapter;
        if (childAdapter != null) {
            childAdapter.itemClickListener = null;
        }
        final Recommend recommend = (Recommend) data;
        if (recommend != null) {
            int i = style;
            // Styles other than 0 and 1 leave the button alpha and title color from the last
            // bind.
            if (i == 0) {
                // Style 0 keeps the more button fully opaque, while style 1 fades it to 0.1 alpha
                // and whitens the title.
                View llMore1 = ((ComicDetailBinding) getBinding()).llMore;
                llMore1.setAlpha(1.0f);
                ((ComicDetailBinding) getBinding()).titleText.setTextColor(ContextCompat.getColor(getContext(), 2131034179));
            } else if (i == 1) {
                View llMore3 = ((ComicDetailBinding) getBinding()).llMore;
                llMore3.setAlpha(0.1f);
                ((ComicDetailBinding) getBinding()).titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            }
            int titleType = recommend.getTitleType();
            // Title types other than 0 and 1 leave the title, image and subtitle visibility
            // unchanged.
            if (titleType == 0) {
                ImageView imageView = ((ComicDetailBinding) getBinding()).ivTitImg;
                imageView.setVisibility(View.GONE);
                TextView textView4 = ((ComicDetailBinding) getBinding()).tvSubTitle;
                textView4.setVisibility(View.GONE);
                TextView textView5 = ((ComicDetailBinding) getBinding()).titleText;
                textView5.setVisibility(View.VISIBLE);
            } else if (titleType == 1) {
                TextView titleView2 = ((ComicDetailBinding) getBinding()).titleText;
                titleView2.setVisibility(View.GONE);
                ImageView imageView5 = ((ComicDetailBinding) getBinding()).ivTitImg;
                imageView5.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(recommend.getTitleImg()).into(((ComicDetailBinding) getBinding()).ivTitImg);
                TextView textView6 = ((ComicDetailBinding) getBinding()).tvSubTitle;
                textView6.setVisibility(View.VISIBLE);
                TextView textView7 = ((ComicDetailBinding) getBinding()).tvSubTitle;
                textView7.setText(recommend.getTitle());
            }
            // The comparison is case-sensitive and null-safe, so only an exactly empty icon hides
            // the cover; a null icon counts as different and takes the load-and-show branch.
            if (!StringsKt.equals(recommend.getIcon(), "", false)) {
                Glide.with(getContext()).load(recommend.getIcon()).into(((ComicDetailBinding) getBinding()).coverImage);

                ImageView imageView9 = ((ComicDetailBinding) getBinding()).coverImage;
                imageView9.setVisibility(View.VISIBLE);
            } else {
                ImageView imageView10 = ((ComicDetailBinding) getBinding()).coverImage;
                imageView10.setVisibility(View.GONE);
            }
            // The title text is set on every bind, even when type 1 has hidden it.
            TextView textView8 = ((ComicDetailBinding) getBinding()).titleText;
            textView8.setText(recommend.getTitle());
            ((ComicDetailBinding) getBinding()).llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ClickAspect.trackClick(view);

                    // Title and id come from the Recommend captured at bind time; a later bind
                    // replaces this listener rather than changing it.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", recommend.getTitle());
                    bundle.putString("id", recommend.getId());
                    Navigator navigator = Navigator.INSTANCE;
                    navigator.navigate(RecommendListActivity.class, bundle);
                }
            });
            // The grid gets a fresh adapter each time rather than reusing one filled with earlier
            // data.
            this.childAdapter = new ChildAdapter(getContext());
            RecyclerView recyclerView = ((ComicDetailBinding) getBinding()).list;
            // Two columns: a list of five banners fills three rows, the last holding one cover.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            RecyclerView recyclerView2 = ((ComicDetailBinding) getBinding()).list;
            // Nested scrolling is off so the grid does not scroll on its own inside the enclosing
            // list.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = ((ComicDetailBinding) getBinding()).list;
            recyclerView3.setAdapter(this.childAdapter);
            List<BannerInfo> list = recommend.getList();
            // A null list skips setData, so the new adapter is left without this section's items.
            if (!(list == null || this.childAdapter == null)) {
                ChildAdapter childAdapter2 = this.childAdapter;
                if (childAdapter2 != null) {
                    childAdapter2.setData(list);
                }
            }
            ChildAdapter childAdapter3 = this.childAdapter;
            if (childAdapter3 != null) {
                childAdapter3.itemClickListener = new ItemAdapterBase.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object obj, Object obj2, int i) {
                        // ChildAdapter calls onItemClick with view, binding, banner and position,
                        // so obj2 is the BannerInfo and obj the CoverItemBinding.
                        BannerInfo bannerInfo = (BannerInfo) obj2;
                        AdRouterKt.openBanner(bannerInfo);
                    }
                };
            }
        }

    }

}
