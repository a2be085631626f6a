/*
 * Turns the settings-page auto-buy switch into a request. Each toggle is recorded by ClickAspect.
 * Then, only when the activity already has userInfo, the new state goes to autoBuyViewModel as "1"
 * for on or "0" for off.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.data.AutoBuyContract;
import com.brileno.comic.mvvm.view.activity.SetUpActivity;
import app.stat.core.aspect.ClickAspect;

/**
 * 设置页自动购买开关切换，已有用户信息时交给 autoBuyViewModel 提交
 */
public final class AutoBuyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SetUpActivity activity;

    public AutoBuyCheckListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClickAspect.trackClick(buttonView);
        SetUpActivity self = this.activity;
        // Without userInfo the button has already changed state, but nothing is submitted.
        if (self.userInfo != null) {
            AutoBuyContract viewModel = self.autoBuyViewModel;
            viewModel.setAutoBuy(isChecked ? "1" : "0");
        }
    }
}
