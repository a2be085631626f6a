/*
 * Records the click on the close button, then dismisses the activity's sentDialog presenter.
 */
package app.ui.listener;

import android.view.View;

import com.brileno.comic.mvvm.view.activity.ReimburseActivity;

import app.base.presenter.ActionPresenter;
import app.stat.core.aspect.ClickAspect;

/**
 * View.OnClickListener for the close button on ReimburseActivity.
 * Dismisses the activity's presenter on click.
 */
public final class ReimburseCloseClickListener implements View.OnClickListener {

    public final ReimburseActivity activity;

    @Override
    public final void onClick(View v) {
        ClickAspect.trackClick(v);
        // The dialog is read at click time and may be null; then the click is only tracked and
        // nothing is dismissed.
        ActionPresenter sentDialog = activity.sentDialog;
        if (sentDialog != null) {
            sentDialog.dismiss();
        }
    }

    public ReimburseCloseClickListener(ReimburseActivity activity) {
        this.activity = activity;
    }
}
