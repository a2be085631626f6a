/*
 * Holds the SMS-login views, each fetched by id once when inflate builds the binding, so the
 * screen can read etMobile and etCode and wire tvSendCode, tvLogin, ivAgree, tvPasswordLogin and
 * ivWechat without further lookups. The constructor is private, so inflate is the only entry.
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
 * The login by SMS code: number, code, send button, agreement box and links, WeChat login.
 */
public final class ActivityLoginSmsBinding implements ViewBinding {
    public final View root;
    public final View fl;
    public final ImageView ivBack;
    public final EditText etMobile;
    public final EditText etCode;
    public final TextView tvSendCode;
    public final TextView tvLogin;
    public final ImageView ivAgree;
    public final TextView tvAgreement;
    public final TextView tvPasswordLogin;
    public final ImageView ivWechat;

    private ActivityLoginSmsBinding(View root) {
        this.root = root;
        fl = find(root, R.id.fl);
        ivBack = find(root, R.id.iv_back);
        etMobile = find(root, R.id.et_mobile);
        etCode = find(root, R.id.et_code);
        tvSendCode = find(root, R.id.tv_send_code);
        tvLogin = find(root, R.id.tv_login);
        ivAgree = find(root, R.id.iv_agree);
        tvAgreement = find(root, R.id.tv_agreement);
        tvPasswordLogin = find(root, R.id.tv_password_login);
        ivWechat = find(root, R.id.iv_wechat);
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root keeps no layout params from its XML until it is
        // attached; getRoot returns this same view.
        return new ActivityLoginSmsBinding(inflater.inflate(R.layout.activity_login_sms, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
