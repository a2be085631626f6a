/*
 * Links an ad group's close event back to the reading page. onClose first runs the interface's
 * default close behavior, then passes the stored index to ComicReadActivityV2.handleEvent.
 */
package app.ui.listener;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * 广告组关闭回调，广告关闭后交给阅读页处理
 */
public final class AdGroupCloseCallback implements AdGroup.Callback {

    public final ComicReadActivityV2 activity;
    /**
     * Passed unchanged to handleEvent when the ad closes.
     */
    public final int index;

    public AdGroupCloseCallback(ComicReadActivityV2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClose() {
        AdGroup.Callback.DefaultImpls.onClose(this);
        ComicReadActivityV2.handleEvent(activity, index);
    }
}
