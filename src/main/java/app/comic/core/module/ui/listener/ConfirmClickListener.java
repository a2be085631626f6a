package app.comic.core.module.ui.listener;

import android.view.View;

import app.base.presenter.ActionPresenter;
import app.stat.core.aspect.ClickAspect;

/**
 * The confirm button of a presenter's dialog closes it; what follows is left to the dialog's
 * dismiss listener.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ActionPresenter presenter;

    public ConfirmClickListener(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The click is tracked first; confirming only closes the dialog.
        ClickAspect.trackClick(view);
        presenter.dismiss();
    }
}
