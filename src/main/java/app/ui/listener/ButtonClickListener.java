/*
 * Click handler that records the click through ClickAspect and then calls dismiss on the
 * ActionPresenter given at construction.
 */
package app.ui.listener;

import android.view.View;

import app.base.presenter.ActionPresenter;
import app.stat.core.aspect.ClickAspect;

/**
 * 点击时调用 ActionPresenter.performAction()
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * onClick calls this without a null check.
     */
    public final ActionPresenter target;

    public ButtonClickListener(ActionPresenter target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        target.dismiss();
    }
}
