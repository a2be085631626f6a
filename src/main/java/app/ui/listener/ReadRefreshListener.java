/*
 * Lets a pay result dialog reload user info on the reading screen by forwarding its refresh
 * callback to the activity's userRefreshViewModel.
 */
package app.ui.listener;

import app.dialog.PayResultDialog;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * PayResultDialog.RefreshCallback implementation.
 * Captures [ComicReadActivityV2] reference.
 * Refreshes the user data through userRefreshViewModel.
 */
public final class ReadRefreshListener implements PayResultDialog.RefreshCallback {

    public final ComicReadActivityV2 activity;

    public ReadRefreshListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The view model is read when the callback fires, so the activity must have set it by
        // then.
        activity.userRefreshViewModel.refreshUserInfo();
    }
}
