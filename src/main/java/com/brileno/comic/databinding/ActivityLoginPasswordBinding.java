/*
 * Inflates the password-login layout and keeps each control, looked up by id, so the screen can
 * read etMobile and etPassword and wire tvLogin, ivAgree, tvAgreement and tvForgetPassword. The
 * constructor is private, so inflate is the only way to build one, and getRoot gives back the
 * inflated root.
 */
package com.brileno.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brileno.comic.R;

import static app.ui.binding.BindingViews.find;

/**
 * The login by password: number, password, agreement box and link, forgotten-password link.
 */
public final class ActivityLoginPasswordBinding implements ViewBinding {
    public final View root;
    public final View fl;
    public final ImageView ivBack;
    public final EditText etMobile;
    public final EditText etPassword;
    public final TextView tvLogin;
    public final ImageView ivAgree;
    public final TextView tvAgreement;
    public final TextView tvForgetPassword;

    private ActivityLoginPasswordBinding(View root) {
        this.root = root;
        fl = find(root, R.id.fl);
        ivBack = find(root, R.id.iv_back);
        etMobile = find(root, R.id.et_mobile);
        etPassword = find(root, R.id.et_password);
        tvLogin = find(root, R.id.tv_login);
        ivAgree = find(root, R.id.iv_agree);
        tvAgreement = find(root, R.id.tv_agreement);
        tvForgetPassword = find(root, R.id.tv_forget_password);
    }

    public static ActivityLoginPasswordBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout_ attributes are not turned into layout
        // params until the view is added to a parent.
        return new ActivityLoginPasswordBinding(inflater.inflate(R.layout.activity_login_password, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
