/*
 * Inflates the forgotten-password layout and looks up each view once by id, so the screen reads
 * them as fields. The constructor is private, so inflate is the only way in. inflate passes no
 * parent and does not attach the view, so adding the root to the window is left to the caller.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;

import static app.ui.binding.BindingViews.find;

/**
 * The forgotten-password screen: the number, the SMS code, the new password and the finish button.
 */
public final class ActivityLoginForgetPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View fl;
    public final TextView tvMobile;
    public final EditText etVerifyCode;
    public final ImageView ivBack;
    public final EditText etPassword;
    public final ImageView ivPasswordClear;
    public final TextView tvResend;
    public final TextView tvFinish;

    private ActivityLoginForgetPasswordBinding(View root) {
        // The cast needs the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        rootView = (ConstraintLayout) root;
        fl = find(root, R.id.fl);
        // Several fields do not match their ids: tvMobile reads lfp_mobile, etVerifyCode reads
        // lfp_verify_code, and etPassword reads lfp_password, so a renamed id must be changed here
        // too.
        tvMobile = find(root, R.id.lfp_mobile);
        etVerifyCode = find(root, R.id.lfp_verify_code);
        ivBack = find(root, R.id.iv_back);
        etPassword = find(root, R.id.lfp_password);
        ivPasswordClear = find(root, R.id.iv_password_clear);
        tvResend = find(root, R.id.tv_resend);
        tvFinish = find(root, R.id.tv_finish);
    }

    public static ActivityLoginForgetPasswordBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginForgetPasswordBinding(inflater.inflate(R.layout.activity_login_forget_password, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
