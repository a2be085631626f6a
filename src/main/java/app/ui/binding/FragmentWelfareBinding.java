/*
 * Inflates the welfare tab's layout without a parent and fills every public final field in the
 * constructor through BindingViews.find. find throws a NullPointerException naming the first id it
 * cannot find. Callers reach the views through these fields and the root through getRoot. Nothing
 * is looked up later, so each field holds the same view for the binding's whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import static app.ui.binding.BindingViews.find;

/**
 * The welfare tab: the sign-in card, the coin count and the two task lists.
 */
public final class FragmentWelfareBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBackOffWhite;
    public final ImageView ivBackOff;
    public final View fl;
    public final View blackTitle;
    public final CardView cvNormal;
    public final CardView cvNovice;
    public final RecyclerView rvNormal;
    public final RecyclerView rvNovice;
    public final TextView tvSignIn;
    public final View authorText;
    public final SpringLayout sl;
    public final ImageView ivTop;
    public final SpringScrollView scrollView;
    public final View layLogin;
    public final View layNotLogin;
    public final TextView tvSignInSuccessive;
    public final TextView tvCoin;
    public final TextView tvSignInTips;

    /**
     * find takes its result type from the field it is assigned to, so a view of the wrong class
     * fails here with a ClassCastException. The fields typed as plain View accept any view.
     */
    private FragmentWelfareBinding(View root) {
        // The cast requires the layout's top element to be a FrameLayout.
        rootView = (FrameLayout) root;
        ivBackOffWhite = find(root, R.id.closeImage);
        ivBackOff = find(root, R.id.backImage);
        fl = find(root, R.id.fl);
        blackTitle = find(root, R.id.welfare_black_title);
        cvNormal = find(root, R.id.welfare_normal);
        cvNovice = find(root, R.id.welfare_novice);
        rvNormal = find(root, R.id.welfare_normal_list);
        rvNovice = find(root, R.id.welfare_novice_list);
        tvSignIn = find(root, R.id.timeText);
        authorText = find(root, R.id.headImage);
        sl = find(root, R.id.welfare_spring);
        ivTop = find(root, R.id.welfare_top);
        scrollView = find(root, R.id.welfare_scroll);
        layLogin = find(root, R.id.welfare_login);
        layNotLogin = find(root, R.id.welfare_not_login);
        tvSignInSuccessive = find(root, R.id.welfare_sign_in_days);
        tvCoin = find(root, R.id.welfare_coin);
        tvSignInTips = find(root, R.id.welfare_sign_in_tips);
    }

    public static FragmentWelfareBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back unattached, and the caller
        // places it.
        return new FragmentWelfareBinding(inflater.inflate(R.layout.fragment_welfare, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
