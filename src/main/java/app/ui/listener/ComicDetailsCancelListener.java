/*
 * When a dialog is cancelled, dismisses whatever presenter the activity holds at that moment. The
 * presenter is not captured when the listener is built.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;

import app.base.presenter.ActionPresenter;

/**
 * DialogInterface.OnCancelListener (onCancel).
 * When the dialog is cancelled, dismisses the activity's presenter.
 */
public final class ComicDetailsCancelListener implements
        DialogInterface.OnCancelListener {

    public final ComicDetailsActivity activity;

    public ComicDetailsCancelListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ActionPresenter currentPresenter = activity.actionPresenter;
        // The field may be null when no presenter is open; in that case the cancel does nothing.
        if (currentPresenter != null) {
            currentPresenter.dismiss();
        }
    }
}
