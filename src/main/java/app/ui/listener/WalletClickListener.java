/*
 * Wallet-page click handler that records the click through ClickAspect and dismisses the
 * activity's actionPresenter when one is set.
 */
package app.ui.listener;

import android.view.View;

import com.brileno.comic.mvvm.view.activity.WalletActivity;
import app.base.presenter.ActionPresenter;
import app.stat.core.aspect.ClickAspect;

/**
 * 钱包页点击事件委托
 */
public final class WalletClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    public WalletClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        ActionPresenter actionPresenter;
        // The presenter is read at click time; when it is null, the click only gets tracked.
        if ((actionPresenter = activity.actionPresenter) != null) {
            actionPresenter.dismiss();
        }
    }
}
