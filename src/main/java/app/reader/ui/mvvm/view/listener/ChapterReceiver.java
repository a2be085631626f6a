package app.reader.ui.mvvm.view.listener;

import com.brileno.comic.mvvm.model.bean.ChapterList;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.shulin.tools.bean.Bean;

import app.core.mvvm.RequestHelper;

/**
 * The reply to an ad unlock of the chapter being read (watch_ad_unlock_chapter): the unlocks left
 * are stored, and once the server has unlocked the chapter it is loaded again.
 */
public final class ChapterReceiver extends RequestHelper.Receiver<Bean<Integer>> {
    public final ComicReadActivityV2 activity;

    public ChapterReceiver(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Bean<Integer> bean) {
        // The count is stored whatever the code, before any reload.
        activity.onCountLoaded(bean);
        ChapterList chapter = activity.getCurrentChapter();
        // The chapter is reloaded only on 200 while one is open. The work and chapter ids load
        // that same chapter again.
        if (bean.getCode() == 200 && chapter != null) {
            activity.getReadViewModel().loadChapter(chapter.getWork_id(), chapter.getChapter_id());
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.onError(e);
    }
}
