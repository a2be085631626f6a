package unnamed;

import com.brileno.comic.mvvm.model.bean.ChapterList;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

import app.dialog.ChapterSource;

/**
 * Loads the chapter next to the one being read once it has been bought: kind 0 the previous
 * chapter (put before the pages), kind 1 the next one (put after them).
 */
public final class ChapterPrefetchTask implements Runnable {
    public final int kind;
    public final ComicReadActivityV2 activity;

    public ChapterPrefetchTask(int kind, ComicReadActivityV2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        ChapterSource chapters = activity.chapterSource;
        // With no chapter source yet, nothing loads.
        if (chapters == null) {
            return;
        }
        ChapterList chapter = kind == 0 ? chapters.previousChapter() : chapters.nextChapter();
        // A missing neighbour or a missing id loads nothing.
        if (chapter == null || chapter.getWork_id() == null || chapter.getChapter_id() == null) {
            return;
        }
        // Any kind other than 0 is treated as the next chapter.
        if (kind == 0) {
            activity.getReadViewModel().loadPreviousChapter(chapter.getWork_id(), chapter.getChapter_id());
        } else {
            activity.getReadViewModel().loadNextChapter(chapter.getWork_id(), chapter.getChapter_id());
        }
    }
}
