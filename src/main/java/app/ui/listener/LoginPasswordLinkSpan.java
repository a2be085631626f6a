/*
 * A clickable text span on the password login screen that opens the forgot-password screen only
 * when the activity's agreementChecked flag is set. When it is set, the typed mobile number goes
 * along in a Bundle. When it is not, the span shows a toast with a resource string run through
 * TextCodecKt.decodeWithSalt.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import com.brileno.comic.mvvm.view.activity.LoginForgetPasswordActivity;
import com.brileno.comic.mvvm.view.activity.LoginPasswordActivity;

import app.ad.helper.TextCodecKt;
import app.ad.helper.ToastUtil;
import app.base.common.util.Navigator;

public final class LoginPasswordLinkSpan extends ClickableSpan {
    
    public final LoginPasswordActivity activity;
    
    public LoginPasswordLinkSpan(LoginPasswordActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View widget) {
        LoginPasswordActivity host = activity;
        if (host.agreementChecked) {
            Bundle bundle = new Bundle();
            // The field is read at click time, so the forgot-password screen gets whatever the
            // mobile field holds then, an empty string included.
            EditText text = LoginPasswordActivity.getBinding(activity).etMobile;
            bundle.putString("mobile", text.getText().toString());
            Navigator.navigate(LoginForgetPasswordActivity.class, bundle);
        } else {
            // A null resource string becomes an empty toast text, and decodeWithSalt is skipped.
            String string = host.getString(2131624185);
            ToastUtil.show(string != null
                    ? TextCodecKt.decodeWithSalt(string, "") : "");
        }
    }
    
    // 不调用父类实现，不绘制默认的链接样式
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
