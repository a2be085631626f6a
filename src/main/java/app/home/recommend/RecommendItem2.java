/*
 * Renders one home-page recommendation section: a header with a text or image title, an optional
 * cover icon and a "more" link, above a nested vertical list of banner cards. bind reads the
 * Recommend data and applies the light or dark palette chosen by viewStyle. It wires the more link
 * to RecommendListActivity and fills a fresh ChildAdapter with the section's BannerInfo list.
 * ChildAdapter is an inner class that reads the same viewStyle to colour each card and its
 * category tags. viewStyle is fixed at construction, so one item keeps one palette for its whole
 * life.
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

import app.base.adapter.BindableItem;
import app.base.adapter.ItemAdapterBase;
import app.base.common.util.Navigator;
import app.base.common.widget.tag.TagModel;
import app.ui.binding.ComicDetailBinding;
import app.ui.binding.TagCardBinding2;
import app.ad.helper.AdRouterKt;
import app.stat.core.aspect.ClickAspect;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;

public final class RecommendItem2 extends BindableItem {

    /**
     * Replaced by a new ChildAdapter on every bind with non-null data, so a reference kept from an
     * earlier bind goes stale; it stays null until the first such bind.
     */
    public ChildAdapter adapter;
    /**
     * 0 selects the light palette and 1 the dark one, in both the header and the cards. Other
     * values leave the header colours as they were, and give cards the light colours but default
     * tag styling.
     */
    public final int viewStyle;
    public int layoutRes = 0;

    /**
     * Lets viewMode override the caller's style. With viewMode 3, 3 & 2 = 2, so the style becomes
     * 0; with viewMode 1, 1 & 2 = 0, so the passed viewStyle is kept.
     */
    public RecommendItem2(Recommend data, int viewStyle, int viewMode) {
        super(data);
        // bit 2 of viewMode means the default style 0 is used
        if ((viewMode & 2) != 0) {
            viewStyle = 0;
        }
        this.viewStyle = viewStyle;
        // Both constructors set the same fixed layout; getLayoutId returns it, and
        // createViewHolder binds that view as ComicDetailBinding.
        this.layoutRes = 2131427525;
    }

    /** The light palette, mode 0. */
    public RecommendItem2(Recommend data) {
        // Delegates to the two-argument constructor, which applies no viewMode check.
        this(data, 0);
    }

    public RecommendItem2(Recommend data, int viewStyle) {
        super(data);

        this.viewStyle = viewStyle;
        this.layoutRes = 2131427525;
    }

    @Override
    public ViewBinding createViewHolder(View view) {
        ComicDetailBinding binding = ComicDetailBinding.bind(view);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void bind() {
        ComicDetailBinding binding = (ComicDetailBinding) getBinding();
        // Clearing the more-link listener and the old adapter's item listener first means that,
        // when data is null, a recycled view keeps no handler from the section it showed before.
        binding.llMore.setOnClickListener(null);
        if (adapter != null)
            adapter.itemClickListener = null;
        Recommend recommend = (Recommend) data;
        if (recommend != null) {
            // Any style other than 0 or 1 leaves the alpha and title colour from whatever this
            // view last showed.
            switch (viewStyle) {
                case 0:
                    View view = binding.llMore;
                    view.setAlpha(1f);
                    binding.titleText.setTextColor(ContextCompat.getColor(getContext(), 2131034179));
                    break;
                case 1:
                    View view2 = binding.llMore;
                    view2.setAlpha(0.1f);
                    binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    break;
                default:
                    break;
            }
            // Title types other than 0 and 1 change no visibility, so the state from the previous
            // bind remains.
            switch (recommend.getTitleType()) {
                case 0:
                    TextView descText = binding.tvSubTitle;
                    descText.setVisibility(View.GONE);
                    ImageView iconImage = binding.ivTitImg;
                    iconImage.setVisibility(View.GONE);
                    TextView titleText = binding.titleText;
                    titleText.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    TextView titleText2 = binding.titleText;
                    titleText2.setVisibility(View.GONE);
                    ImageView iconImage2 = binding.ivTitImg;
                    iconImage2.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(recommend.getTitleImg())
                            .into(binding.ivTitImg);
                    // In image-title mode, the section title text is shown in the subtitle view
                    // under the image.
                    TextView descText2 = binding.tvSubTitle;
                    descText2.setVisibility(View.VISIBLE);
                    TextView descText3 = binding.tvSubTitle;
                    descText3.setText(recommend.getTitle());
                    break;
            }
            // Only an exactly empty icon string hides the cover; any other value is loaded and
            // shown.
            if (!StringsKt.equals(recommend.getIcon(), "", false)) {
                Glide.with(getContext())
                        .load(recommend.getIcon())
                        .into(binding.coverImage);
                ImageView coverImage = binding.coverImage;
                coverImage.setVisibility(View.VISIBLE);
            } else {
                ImageView coverImage2 = binding.coverImage;
                coverImage2.setVisibility(View.GONE);
            }
            // Set for every title type, including type 1, where this view has been hidden.
            TextView titleText3 = binding.titleText;
            titleText3.setText(recommend.getTitle());
            binding.llMore.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    // The click is tracked before the list screen is opened with the section's
                    // title and id.
                    ClickAspect.trackClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", recommend.getTitle());
                    bundle.putString("id", recommend.getId());
                    Navigator.INSTANCE.navigate(RecommendListActivity.class, bundle);
                }
            });
            // A fresh adapter per bind drops the cards of the previous section. The list gets a
            // vertical LinearLayoutManager and has nested scrolling turned off, so the enclosing
            // list does the scrolling.
            adapter = new ChildAdapter(getContext());
            RecyclerView list = binding.list;
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView rv = binding.list;
            rv.setNestedScrollingEnabled(false);
            RecyclerView rv2 = binding.list;
            rv2.setAdapter(adapter);
            List<BannerInfo> list2 = recommend.getList();
            // When the list is null, setData is skipped, so none of the section's cards are handed
            // to the adapter.
            if (list2 != null) {
                ItemAdapterBase itemAdapterBase = adapter;
                if (itemAdapterBase != null)
                    itemAdapterBase.setData(list2);
            }
            ItemAdapterBase itemAdapterBase2 = adapter;
            if (itemAdapterBase2 != null)
                itemAdapterBase2.itemClickListener = new ItemAdapterBase.ItemClickListener() {
                    public void onItemClick(View view, Object holder, Object data, int index) {
                        BannerInfo data2 = (BannerInfo) data;
                        AdRouterKt.openBanner(data2);
                    }
                };
        }
    }

    /**
     * Inner rather than static, so every card it binds reads the enclosing item's viewStyle.
     */
    public final class ChildAdapter extends ItemAdapterBase {
        public ChildAdapter(Context context) {
            super(context, null, 2);
        }

        @Override
        public ViewBinding createViewHolder(View view) {
            TagCardBinding2 binding = TagCardBinding2.bind(view);
            return binding;
        }

        @Override
        public ViewBinding inflateViewHolder(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
            // Inflated with attachToRoot false and added to parent only when asked, so both paths
            // yield the same TagCardBinding2.
            View view = inflater.inflate(2131427522, parent, false);
            if (attachToRoot)
                parent.addView(view);
            TagCardBinding2 binding = TagCardBinding2.bind(view);
            return binding;
        }

        @Override
        public void bindData(ViewBinding holder, Object item, int index) {
            TagCardBinding2 mBinding = (TagCardBinding2) holder;
            BannerInfo bannerInfo = (BannerInfo) item;
            // The default label handles every style except 1, including 0, with the light colours;
            // style 1 gives white title text on the dark background.
            switch (viewStyle) {
                default:
                    mBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), 2131034179));
                    mBinding.container.setBackgroundResource(2131165849);
                    mBinding.cardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    break;
                case 1:
                    mBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    mBinding.container.setBackgroundResource(2131165838);
                    mBinding.cardView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034182));
                    break;
            }
            ImageView imageView = mBinding.ivVipTag;
            imageView.setVisibility(bannerInfo.isShowVipIc() ? View.VISIBLE : View.GONE);
            // The placeholder stays in the cover until the thumbnail has loaded.
            DrawableTypeRequest<String> request = Glide.with(RecommendItem2.this.getContext())
                    .load(bannerInfo.getThumb());
            request.placeholder(2131493199);
            request.into(mBinding.coverImage);
            TextView tvTitle = mBinding.tvTitle;
            tvTitle.setText(bannerInfo.getTitle());
            TextView tvDesc = mBinding.tvDesc;
            tvDesc.setText(bannerInfo.getDesc());
            TextView ivUpdate = mBinding.ivUpdate;
            // Any non-zero is_new value shows the update badge.
            ivUpdate.setVisibility(bannerInfo.is_new() != 0 ? View.VISIBLE : View.GONE);
            List<String> list = bannerInfo.getCategories();
            // Rebuilt on each bind, so a recycled card never keeps tags from another banner; a
            // null categories list yields an empty tag set.
            ArrayList<TagModel> list2 = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    TagModel model = new TagModel(list.get(i));
                    // Style 0 gives every tag the same background. In style 1, tags at indices 0,
                    // 1, 2 and 3 get the first, second, third and then the first background again.
                    // Any other style keeps TagModel's own defaults.
                    switch (viewStyle) {
                        case 0:
                            model.backgroundRes = 2131165375;
                            model.textColor = ContextCompat.getColor(getContext(), 2131034674);

                            break;
                        case 1:
                            // the dark style cycles through three tag backgrounds
                            switch (i % 3) {
                                case 0:
                                    model.textColor = ContextCompat.getColor(getContext(), R.color.white);
                                    model.backgroundRes = 2131165374;
                                    break;
                                case 1:
                                    model.textColor = ContextCompat.getColor(getContext(), R.color.white);
                                    model.backgroundRes = 2131165377;
                                    break;
                                case 2:
                                    model.textColor = ContextCompat.getColor(getContext(), R.color.white);
                                    model.backgroundRes = 2131165380;
                                    break;
                            }
                            break;
                    }
                    list2.add(model);
                }
            }
            mBinding.tagView.setTags(list2);

            // A new listener on each bind carries this adapter, the binding, the banner and the
            // index, and replaces the handler from the card's previous banner.
            mBinding.contentLayout.setOnClickListener(new app.home.recommend.ItemClickListener(this,
                    mBinding, bannerInfo, index));

        }


    }
}
