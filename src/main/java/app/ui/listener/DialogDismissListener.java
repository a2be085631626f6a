/*
 * Turns a DismissCallback into a dismiss of the ActionPresenter given at construction.
 */
package app.ui.listener;

import app.base.presenter.ActionPresenter;
import app.base.presenter.callback.DismissCallback;

/**
 * DismissCallback that dismisses the given presenter.
 */
public final class DialogDismissListener implements DismissCallback {

    public final ActionPresenter presenter;

    public DialogDismissListener(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
        // There is no null check, so the presenter must be non-null.
        presenter.dismiss();
    }
}
