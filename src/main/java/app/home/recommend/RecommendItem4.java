/*
 * Binds one home recommendation section: a header whose title shows either as text or as an image
 * with a subtitle, an optional icon, a tappable area that opens RecommendListActivity, and a
 * vertical nested list of BannerInfo rows. bind() first clears earlier click wiring, then applies
 * the header palette for style and the title type. It then builds a fresh ChildAdapter, feeds it
 * recommend.getList(), and attaches a listener that opens the tapped banner. ChildAdapter is an
 * inner class that reads the enclosing style and context, so row colors and tag backgrounds follow
 * the same style value as the header.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.mobi.R;
import com.brileno.comic.mvvm.model.bean.BannerInfo;
import com.brileno.comic.mvvm.model.bean.Recommend;
import com.brileno.comic.mvvm.view.activity.RecommendListActivity;

import java.util.ArrayList;
import java.util.List;

import app.ad.helper.AdRouterKt;
import app.stat.core.aspect.ClickAspect;
import app.base.adapter.BindableItem;
import app.base.adapter.ItemAdapterBase;
import app.base.common.util.Navigator;
import app.base.common.widget.tag.TagModel;
import app.ui.binding.ComicDetailBinding;
import app.ui.binding.CoverTagItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;

/**
 * Home-feed section that shows a titled header and a vertical list of banner entries. The style
 * field picks a palette: 0 is the default look, 1 is the alternate look with white title text and
 * a faded button. Any other value leaves header colors as they were.
 */
public final class RecommendItem4 extends BindableItem {

    /**
     * Replaced with a new adapter on every bind with non-null data. Before that, the previous
     * instance only has its item click listener cleared, so it stops opening banners.
     */
    public ChildAdapter childAdapter;
    /**
     * Returned as-is by getLayoutId. It is a mutable field, so the layout used is whatever it
     * holds when getLayoutId is called.
     */
    public int layoutResId = R.layout.item_home_recommend_list;

    /**
     * Read by bind for the header and by ChildAdapter.bindData for every row. Rows treat values
     * other than 0 and 1 differently from the header: they fall back to the default row palette,
     * and their tags keep TagModel's own colors.
     */
    public final int style;

    /** The light palette, mode 0. */
    public RecommendItem4(Recommend data) {
        this(data, 0);
    }

    public RecommendItem4(Recommend data, int style) {
        super(data);
        this.style = style;
    }

    // Bit 1 of defaultMask selects the default style 0.
    public RecommendItem4(Recommend recommend, int style, int defaultMask) {
        super(recommend);
        // Example: a defaultMask of 2 or 6 gives style 0 whatever style was passed, while 1 or 4
        // keeps the passed style.
        this.style = (defaultMask & 2) != 0 ? 0 : style;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComicDetailBinding binding = ComicDetailBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemHomeRecommendListBinding.bind(view)");

        return binding;
    }

    @Override
    public void bind() {
        ((ComicDetailBinding) getBinding()).llMore.setOnClickListener(null);
        if (childAdapter != null) {
            // Detaches the old adapter's listener before a replacement adapter is created further
            // down.
            childAdapter.itemClickListener = null;
        }
        Recommend recommend = (Recommend) data;
        if (recommend != null) {
            switch (style) {
                case 0:
                    View divider = ((ComicDetailBinding) getBinding()).llMore;
                    Intrinsics.checkNotNullExpressionValue(divider, "binding.llMore");
                    // Alpha is set explicitly in both styles because a view bound earlier in the
                    // other style would otherwise keep the value it was given then.
                    divider.setAlpha(1.0f);
                    ((ComicDetailBinding) getBinding()).titleText.setTextColor(ContextCompat.getColor(getContext(), 2131034179));
                    break;
                case 1:
                    View divider2 = ((ComicDetailBinding) getBinding()).llMore;
                    Intrinsics.checkNotNullExpressionValue(divider2, "binding.llMore");
                    divider2.setAlpha(0.1f);
                    ((ComicDetailBinding) getBinding()).titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    break;
            }
            // Title type 0 shows only the text title. Type 1 hides it, loads getTitleImg() into
            // the title image and shows the title text in the subtitle instead. Any other type
            // changes no visibility, so these three views keep whatever state they had.
            switch (recommend.getTitleType()) {
                case 0:
                    TextView textView = ((ComicDetailBinding) getBinding()).tvSubTitle;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSubTitle");
                    // Android visibility constants: 8 is View.GONE, which takes no layout space,
                    // and 0 is View.VISIBLE.
                    textView.setVisibility(8);
                    ImageView imageView = ((ComicDetailBinding) getBinding()).ivTitImg;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTitImg");
                    imageView.setVisibility(8);
                    TextView textView2 = ((ComicDetailBinding) getBinding()).titleText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tv");
                    textView2.setVisibility(0);
                    break;
                case 1:
                    TextView textView3 = ((ComicDetailBinding) getBinding()).titleText;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tv");
                    textView3.setVisibility(8);
                    ImageView imageView2 = ((ComicDetailBinding) getBinding()).ivTitImg;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivTitImg");
                    imageView2.setVisibility(0);
                    Glide.with(getContext())
                            .load(recommend.getTitleImg())
                            .into(((ComicDetailBinding) getBinding()).ivTitImg);

                    TextView textView4 = ((ComicDetailBinding) getBinding()).tvSubTitle;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSubTitle");
                    textView4.setVisibility(0);
                    TextView textView5 = ((ComicDetailBinding) getBinding()).tvSubTitle;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvSubTitle");
                    textView5.setText(recommend.getTitle());
                    break;

            }

            // The comparison is exact and case-sensitive: the icon view is hidden only when
            // getIcon() equals the empty string. Any other value is handed to Glide and the view
            // is shown.
            if (!StringsKt.equals(recommend.getIcon(), "", false)) {
                Glide.with(getContext())
                        .load(recommend.getIcon())
                        .into(((ComicDetailBinding) getBinding()).coverImage);

                ImageView imageView3 = ((ComicDetailBinding) getBinding()).coverImage;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.iv");
                imageView3.setVisibility(0);
            } else {
                ImageView imageView4 = ((ComicDetailBinding) getBinding()).coverImage;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.iv");
                imageView4.setVisibility(8);
            }

            TextView textView6 = ((ComicDetailBinding) getBinding()).titleText;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tv");
            // Set for every title type, although under type 1 this text view was hidden above.
            textView6.setText(recommend.getTitle());
            ((ComicDetailBinding) getBinding()).llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ClickAspect.trackClick(it);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", recommend.getTitle());
                    bundle.putString("id", recommend.getId());
                    // RecommendListActivity receives the section under the keys title and id.
                    Navigator.INSTANCE.navigate(RecommendListActivity.class, bundle);
                }
            });
            // A new adapter on each bind means rows never carry data over from a previously bound
            // Recommend.
            childAdapter = new ChildAdapter(getContext());
            RecyclerView recyclerView = ((ComicDetailBinding) getBinding()).list;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
            // LinearLayoutManager defaults to vertical, so rows stack top to bottom.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recyclerView2 = ((ComicDetailBinding) getBinding()).list;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
            // Lets the outer feed take the scroll gestures instead of this inner list scrolling on
            // its own.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = ((ComicDetailBinding) getBinding()).list;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rv");
            recyclerView3.setAdapter(childAdapter);
            List<BannerInfo> list = recommend.getList();
            // When getList() returns null, the new adapter gets no data and the section shows no
            // rows.
            if (list != null && childAdapter != null) {
                childAdapter.setData(list);
            }
            if (childAdapter != null) {
                // Only the tapped BannerInfo is used: it goes to AdRouterKt.openBanner, while the
                // view, row binding and position are ignored.
                childAdapter.itemClickListener = new ItemAdapterBase.ItemClickListener<CoverTagItemBinding, BannerInfo>() {
                    @Override
                    public void onItemClick(View view, CoverTagItemBinding binding, BannerInfo data, int position) {
                        Intrinsics.checkNotNullParameter(binding, "binding");
                        Intrinsics.checkNotNullParameter(data, "data");
                        AdRouterKt.openBanner(data);
                    }
                };
            }
        }
    }

    /**
     * A non-static inner class: it reads RecommendItem4's style and getContext(), so it can only
     * be created from an enclosing instance, as bind does.
     */
    public final class ChildAdapter extends ItemAdapterBase {


        public ChildAdapter(Context context) {
            super(context, null, 2);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public ViewBinding inflateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
            // Inflated with attachToRoot false so that inflate returns the row's own root view,
            // which the binding needs. Passing parent still lets layout params come from it. When
            // attachToRoot is requested, the view is added to the parent by hand.
            final View view = inflater.inflate(2131427521, parent, false);
            if (attachToRoot) {
                parent.addView(view);
            }
            CoverTagItemBinding binding = CoverTagItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemHomeRecommendChild1a…er, parent, attachToRoot)");
            return binding;
        }

        @Override
        public ViewBinding createViewHolder(final View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            CoverTagItemBinding binding = CoverTagItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemHomeRecommendChild1aBinding.bind(view)");
            return binding;
        }

        @Override
        public void bindData(ViewBinding viewBinding, Object item, int position) {
            CoverTagItemBinding binding = (CoverTagItemBinding) viewBinding;
            BannerInfo bannerInfo = (BannerInfo) item;
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(bannerInfo, "bannerInfo");
            // Every style other than 1, unknown values included, gets the default row palette
            // here.
            if (style != 1) {
                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), 2131034179));
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.summaryText.setTextColor(ContextCompat.getColor(getContext(), 2131034671));
                binding.cardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034182));
                binding.summaryText.setTextColor(ContextCompat.getColor(getContext(), 2131034209));
                binding.cardView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034182));
            }

            ImageView imageView = binding.badgeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivVipTag");
            // The badge shows only when isShowVipIc() is true.
            imageView.setVisibility(bannerInfo.isShowVipIc() ? 0 : 8);

            DrawableTypeRequest<String> request = Glide.with(RecommendItem4.this.getContext())
                    .load(bannerInfo.getThumb());
            // The placeholder drawable is displayed while the thumbnail loads.
            request.placeholder(2131493200);
            request.into(binding.cover);

            TextView textView = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText(bannerInfo.getTitle());
            TextView textView2 = binding.summaryText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDesc");
            textView2.setText(bannerInfo.getDesc());
            TextView textView3 = binding.authorText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.ivUpdate");
            // The author text view is shown when is_new() is any non-zero value.
            textView3.setVisibility(bannerInfo.is_new() != 0 ? 0 : 8);
            List<String> categories = bannerInfo.getCategories();
            // A null category list leaves tagView untouched, so it may still show tags from a row
            // bound earlier. An empty list passes an empty tag list.
            if (categories != null) {
                ArrayList<TagModel> arrayList = new ArrayList<>();
                int length = categories.size();
                int i = 0;
                while (i < length) {
                    TagModel tag = new TagModel(categories.get(i));
                    // In style 0 every tag gets the same background and text color. In style 1
                    // tags get white text and cycle through three backgrounds by index. For five
                    // categories, indices 0 to 4 use cycle slots 0, 1, 2, 0, 1. Other styles leave
                    // the tag's colors at TagModel's defaults.
                    switch (style) {
                        case 0:
                            tag.backgroundRes = 2131165375;
                            tag.textColor = ContextCompat.getColor(getContext(), 2131034674);
                            break;
                        case 1:
                            switch (i % 3) {
                                case 0:
                                    tag.textColor = ContextCompat.getColor(RecommendItem4.this.getContext(), R.color.white);
                                    tag.backgroundRes = 2131165374;
                                    break;
                                case 1:
                                    tag.textColor = ContextCompat.getColor(RecommendItem4.this.getContext(), R.color.white);
                                    tag.backgroundRes = 2131165377;
                                    break;
                                case 2:
                                    tag.textColor = ContextCompat.getColor(RecommendItem4.this.getContext(), R.color.white);
                                    tag.backgroundRes = 2131165380;
                                    break;

                            }
                            break;

                    }
                    arrayList.add(tag);
                    i++;
                }
                binding.tagView.setTags(arrayList);
            }

            // setOnClickListener replaces any earlier handler, so a reused row reports the item
            // and position from this bind.
            binding.contentLayout.setOnClickListener(new BannerClickListener(this, binding, bannerInfo, position));
        }

    }
}
