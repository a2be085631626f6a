/*
 * Keeps direct references to the views of one ranking item, each fetched through find under the
 * root passed to bind, so an adapter can set them without searching again. The caller inflates the
 * layout itself, and getRoot returns that same root.
 */
package com.android.mobi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.brileno.comic.R;

import static app.ui.binding.BindingViews.find;

/**
 * One ranking row of the recommend list: its title or title image and a pager of cards.
 */
public final class ItemHomeRecommendListRankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View llMore;
    public final TextView tv;
    public final View cardView;
    public final TextView tvSubTitle;
    public final ImageView ivTitImg;
    public final ViewPager vp;

    private ItemHomeRecommendListRankingBinding(View root) {
        // The root must be a ConstraintLayout; any other view makes this cast throw
        // ClassCastException.
        rootView = (ConstraintLayout) root;
        llMore = find(root, R.id.ranking_more);
        tv = find(root, R.id.ranking_title);
        cardView = find(root, R.id.ranking_card);
        tvSubTitle = find(root, R.id.ranking_sub_title);
        ivTitImg = find(root, R.id.ranking_title_image);
        vp = find(root, R.id.ranking_pager);
    }

    /** Binds an inflated item_home_recommend_list_ranking item. */
    public static ItemHomeRecommendListRankingBinding bind(View root) {
        // Each call builds a new binding and fetches every view again.
        return new ItemHomeRecommendListRankingBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
