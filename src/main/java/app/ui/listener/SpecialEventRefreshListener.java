/*
 * Forwards a pay result dialog's refresh request to the special event screen, which reloads user
 * info through the activity's view model.
 */
package app.ui.listener;

import app.dialog.PayResultDialog;

import com.brileno.comic.mvvm.view.activity.SpecialEventActivity;

/**
 * PayResultDialog.RefreshCallback — refreshes the user data through userRefreshViewModel.
 */
public final class SpecialEventRefreshListener implements PayResultDialog.RefreshCallback {

    public final SpecialEventActivity activity;

    public SpecialEventRefreshListener(SpecialEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // There is no null check, so userRefreshViewModel must be set before the dialog calls
        // back.
        activity.userRefreshViewModel.refreshUserInfo();
    }
}
