/*
 * When a reading-page dialog is cancelled, dismisses the activity's loginPopup presenter if one is
 * set. The DialogInterface argument itself is not used.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import app.base.presenter.ActionPresenter;

/**
 * 阅读页对话框取消时交给 loginPopup 处理
 */
public final class ComicReadCancelListener implements DialogInterface.OnCancelListener {

    public final ComicReadActivityV2 activity;

    public ComicReadCancelListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ActionPresenter actionPresenter;
        // The field is read at cancel time, so a popup assigned after this listener was built is
        // still the one dismissed.
        if ((actionPresenter = this.activity.loginPopup) != null) {
            actionPresenter.dismiss();
        }
    }
}
