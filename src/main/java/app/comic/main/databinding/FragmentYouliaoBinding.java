/*
 * Inflates the video feed layout without a parent, and keeps its root and four child views as
 * fields for the fragment.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import static app.ui.binding.BindingViews.find;

/**
 * The video feed tab: a refreshable list and the VIP button.
 */
public final class FragmentYouliaoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SpringLayout sl;
    public final View vipButton;
    public final RecyclerView rv;
    public final View view;

    private FragmentYouliaoBinding(View root) {
        // The root must be a FrameLayout for this cast. The fields sl, rv and view read ids with
        // the youliao_ prefix, not ids named after the fields.
        rootView = (FrameLayout) root;
        sl = find(root, R.id.youliao_spring);
        vipButton = find(root, R.id.vip_button);
        rv = find(root, R.id.youliao_list);
        view = find(root, R.id.youliao_view);
    }

    public static FragmentYouliaoBinding inflate(LayoutInflater inflater) {
        return new FragmentYouliaoBinding(inflater.inflate(R.layout.fragment_youliao, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
