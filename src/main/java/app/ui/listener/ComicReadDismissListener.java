package app.ui.listener;

import android.content.DialogInterface;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

// 对话框消失监听器
public final class ComicReadDismissListener implements DialogInterface.OnDismissListener {
    
    public final ComicReadActivityV2 activity;
    
    public ComicReadDismissListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The ad dialog is requested only when adOnDialogDismiss is set, and it runs after every dismiss
        // of the dialog this listener is attached to, with argument 2.
        if (activity.adOnDialogDismiss == true) activity.onAdAction(2);
    }
}
