/*
 * Inflates the joint membership layout without a parent and resolves its twenty views once in the
 * constructor through BindingViews.find. A missing id fails with a NullPointerException that names
 * the first one not found. Every field is public and final, so callers read views straight from
 * the binding, and getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import static app.ui.binding.BindingViews.find;

/**
 * The joint membership tab: the redemption code, the pay card and the service entries.
 */
public final class MiveTixFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SpringLayout sl;
    public final ImageView ivTop;
    public final SpringScrollView scrollView;
    public final View bgUserContent;
    public final View fl;
    public final View flTopBlack;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView bannerImage;
    public final ImageView leftImage;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView seventhText;
    public final TextView tvCopy;
    public final View clPay;
    public final ImageView ivImg;
    public final TextView tvRedemptionCode;
    public final TextView money;
    public final TextView tvDiscount;

    /**
     * Each lookup searches only this root, so ids such as fl that also appear in other layouts do
     * not clash. Each id must resolve to a view of its field's type, or the assignment throws a
     * ClassCastException.
     */
    private MiveTixFragmentBinding(View root) {
        // Requires a FrameLayout at the top of the layout.
        rootView = (FrameLayout) root;
        sl = find(root, R.id.mive_spring);
        ivTop = find(root, R.id.mive_top);
        scrollView = find(root, R.id.mive_scroll);
        bgUserContent = find(root, R.id.mive_user_content);
        fl = find(root, R.id.fl);
        flTopBlack = find(root, R.id.mive_top_black);
        coverImage = find(root, R.id.cube_2);
        avatarImage = find(root, R.id.cube_4);
        bannerImage = find(root, R.id.cube_5);
        leftImage = find(root, R.id.image_left);
        thirdText = find(root, R.id.text_3);
        fourthText = find(root, R.id.text_4);
        fifthText = find(root, R.id.text_5);
        seventhText = find(root, R.id.text_6);
        tvCopy = find(root, R.id.text_2);
        clPay = find(root, R.id.mive_pay);
        ivImg = find(root, R.id.mive_img);
        tvRedemptionCode = find(root, R.id.mive_redemption_code);
        money = find(root, R.id.mive_money);
        tvDiscount = find(root, R.id.mive_discount);
    }

    public static MiveTixFragmentBinding inflate(LayoutInflater inflater) {
        // The root is inflated unattached, and the owner of the binding adds it to a parent.
        return new MiveTixFragmentBinding(inflater.inflate(R.layout.mive_tix_fragment, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
