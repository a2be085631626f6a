/*
 * Holds the views of the VIP purchase layout. inflate builds the tree from activity_vip_v2, and
 * the private constructor looks each child up by id once and keeps it in a public final field for
 * the screen to use. The root is cast to FrameLayout, so the layout's top element must be a
 * FrameLayout. getRoot returns that root for the caller to attach.
 */
package com.novel.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;
import com.brileno.comic.mvvm.view.widget.DragFloatActionView;
import com.brileno.comic.mvvm.view.widget.TextSwitchView;
import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import static app.ui.binding.BindingViews.find;

/**
 * The VIP purchase screen: the user card, the two plan lists, the price bar and the service entries.
 */
public final class ActivityVipV2Binding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextSwitchView textSwitch;
    public final RoundImageView rivAvatar;
    public final TextView tvNickName;
    public final TextView tvUid;
    public final TextView tvPay;
    public final TextView tvTime;
    public final TextView tvTips;
    public final TextView tvPayContent;
    /**
     * Named money rather than following the tv prefix of the other text fields; it is the view
     * with id vip2_money.
     */
    public final TextView money;
    public final TextView tvDiscount;
    public final TextView tvOnlineService;
    public final TextView tvService;
    public final ImageView ivNameplateVip;
    /**
     * fl, flTopBlack, viewLogin and bgUserContent are typed as plain View, so only View members
     * such as visibility, background and click listeners are reachable without a cast.
     */
    public final View fl;
    public final View flTopBlack;
    /**
     * Three separate lists: vip2_list, vip2_svip_list and vip2_user_list. Each needs its own
     * adapter and layout manager before it shows anything.
     */
    public final RecyclerView rv;
    public final RecyclerView rvSvip;
    public final RecyclerView userRv;
    public final SpringLayout sl;
    public final ImageView ivBack;
    public final ImageView ivBackBlack;
    public final ImageView ivCustomer;
    public final ImageView ivService;
    public final View viewLogin;
    public final DragFloatActionView dragFloat;
    public final ImageView ivTop;
    public final SpringScrollView nestedScrollView;
    public final View bgUserContent;

    private ActivityVipV2Binding(View root) {
        // A layout whose root is not a FrameLayout fails here with a ClassCastException when the
        // binding is built.
        rootView = (FrameLayout) root;
        textSwitch = find(root, R.id.vip2_text_switch);
        rivAvatar = find(root, R.id.vip2_avatar);
        tvNickName = find(root, R.id.vip2_nick_name);
        tvUid = find(root, R.id.vip2_uid);
        // Ids such as tv_pay, tv_online_service, tv_service, fl, iv_back, iv_back_black,
        // iv_customer, iv_service and view_login lack the vip2_ prefix, so a search for vip2_
        // alone misses them.
        tvPay = find(root, R.id.tv_pay);
        tvTime = find(root, R.id.vip2_time);
        tvTips = find(root, R.id.vip2_tips);
        tvPayContent = find(root, R.id.vip2_pay_content);
        money = find(root, R.id.vip2_money);
        tvDiscount = find(root, R.id.vip2_discount);
        tvOnlineService = find(root, R.id.tv_online_service);
        tvService = find(root, R.id.tv_service);
        ivNameplateVip = find(root, R.id.vip2_nameplate);
        fl = find(root, R.id.fl);
        flTopBlack = find(root, R.id.vip2_top_black);
        rv = find(root, R.id.vip2_list);
        rvSvip = find(root, R.id.vip2_svip_list);
        userRv = find(root, R.id.vip2_user_list);
        sl = find(root, R.id.vip2_spring);
        ivBack = find(root, R.id.iv_back);
        ivBackBlack = find(root, R.id.iv_back_black);
        ivCustomer = find(root, R.id.iv_customer);
        ivService = find(root, R.id.iv_service);
        viewLogin = find(root, R.id.view_login);
        dragFloat = find(root, R.id.vip2_drag_float);
        ivTop = find(root, R.id.vip2_top);
        nestedScrollView = find(root, R.id.vip2_scroll);
        bgUserContent = find(root, R.id.vip2_user_content);
    }

    public static ActivityVipV2Binding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the root's own layout_ attributes from
        // the XML are not applied. The caller attaches the returned root, for example with
        // setContentView.
        return new ActivityVipV2Binding(inflater.inflate(R.layout.activity_vip_v2, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
