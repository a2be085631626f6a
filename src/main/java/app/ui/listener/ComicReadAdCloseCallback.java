/*
 * When an AdGroup ad in the reader closes, this runs the interface's default close logic and then
 * passes the stored ad index to ComicReadActivityV2.handleEvent.
 */
package app.ui.listener;

import com.brileno.comic.mvvm.model.bean.AdGroup;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

public final class ComicReadAdCloseCallback implements AdGroup.Callback {
    public final ComicReadActivityV2 activity;
    public final int adIndex;

    public ComicReadAdCloseCallback(ComicReadActivityV2 activity, int adIndex) {
        this.activity = activity;
        this.adIndex = adIndex;
    }

    @Override
    public void onClose() {
        // Overriding onClose replaces the default body, so it is called explicitly here and runs
        // before the activity's handling.
        AdGroup.Callback.DefaultImpls.onClose(this);
        ComicReadActivityV2.handleEvent(activity, adIndex);
    }
}
