/*
 * Handles the reading page's finish-task button. It clears two activity flags and asks
 * finishTaskViewModel to finish task "22". It then shows a success toast with a decoded string
 * resource and dismisses the presenter given at construction.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.android.mobi.R;
import app.ad.helper.TextCodecKt;
import app.ad.helper.ToastUtil;
import app.data.FinishTaskContract;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import app.stat.core.aspect.ClickAspect;
import app.base.presenter.ActionPresenter;

/**
 * 阅读页完成任务按钮：提交任务完成，弹出提示后回调 listener
 */
public final class FinishTaskClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;
    public final ActionPresenter listener;

    public FinishTaskClickListener(ComicReadActivityV2 activity, ActionPresenter listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        // Both flags are cleared first, before the task request is sent.
        this.activity.adOnDialogDismiss = false;
        this.activity.newUserTaskPending = false;
        ComicReadActivityV2 self = this.activity;
        FinishTaskContract finishTaskViewModel = self.finishTaskViewModel;
        finishTaskViewModel.finishTask("22");

        Activity context = this.activity.getActivity();
        String rawMsg = this.activity.getString(2131624250);
        // A null string resource gives empty toast text.
        String showingMsg = rawMsg != null ? TextCodecKt.decodeWithSalt(rawMsg, "") : "";
        ToastUtil.showSuccessToast(context, 2131493151, R.color.white,
                2131034671, showingMsg);
        // The presenter is dismissed last, after the toast has been shown.
        this.listener.dismiss();
    }
}
