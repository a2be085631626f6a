/*
 * Forwards a pay result dialog's refresh request to the wallet screen, which reloads user info
 * through the activity's userRefreshViewModel.
 */
package app.ui.listener;

import app.dialog.PayResultDialog;

import com.brileno.comic.mvvm.view.activity.WalletActivity;

/**
 * PayResultDialog.RefreshCallback implementation.
 * Captures [WalletActivity] reference.
 * Refreshes the user data through userRefreshViewModel.
 */
public final class WalletRefreshListener implements PayResultDialog.RefreshCallback {

    public final WalletActivity activity;

    public WalletRefreshListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The view model is read at callback time and is not null-checked, so it must already be
        // set.
        activity.userRefreshViewModel.refreshUserInfo();
    }
}
