package app.ui.listener;

import android.view.View;

import app.base.presenter.ActionPresenter;
import app.stat.core.aspect.ClickAspect;

/**
 * View.OnClickListener for dialog close/cancel button.
 * Tracks the click and dismisses the presenter.
 */
public final class DialogCloseClickListener implements View.OnClickListener {

    public final ActionPresenter presenter;

    @Override
    public final void onClick(View v) {
        // Tracking is done first, so the click is recorded even if dismiss throws.
        ClickAspect.trackClick(v);
        // The presenter is not null-checked. The constructor must receive a non-null one.
        presenter.dismiss();
    }

    public DialogCloseClickListener(ActionPresenter presenter) {
        this.presenter = presenter;
    }
}
