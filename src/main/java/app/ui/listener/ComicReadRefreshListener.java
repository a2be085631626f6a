/*
 * Connects the reader's pull gestures to chapter navigation: pulling down asks the activity's
 * chapterSource for the previous chapter, and pulling up asks it for the next. A found chapter is
 * loaded through the read view model only after ComicReadActivityV2.checkChapterAccess approves
 * it. With no chapter, a toast built from a string resource is shown instead. Both methods follow
 * the same steps and differ only in direction and in the view model call they make.
 */
package app.ui.listener;

import com.brileno.comic.mvvm.model.bean.ChapterList;
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import app.ad.helper.TextCodecKt;
import app.ad.helper.ToastUtil;
import app.dialog.ChapterSource;

/**
 * 阅读器 - 下拉加载上一章/上拉加载下一章监听器
 */
public final class ComicReadRefreshListener implements SpringLayout.OnRefreshLoadMoreListener {
    public final ComicReadActivityV2 activity;

    public ComicReadRefreshListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A null chapterSource is treated like having no previous chapter, so the toast is
        // shown.
        ChapterSource chapterSource = activity.chapterSource;
        ChapterList previous = null;
        if (chapterSource != null) {
            previous = chapterSource.previousChapter();
        }
        if (previous != null) {
            // -1 marks the backward direction for the access check. When the check returns false,
            // nothing is loaded and no toast is shown here.
            if (ComicReadActivityV2.checkChapterAccess(activity, previous, -1)) {
                String workId = previous.getWork_id();
                String chapterId = previous.getChapter_id();
                // Both IDs must be non-null; otherwise the load request is skipped without any
                // message.
                if (workId != null && chapterId != null) {
                    activity.getReadViewModel().loadPreviousChapter(workId, chapterId);
                }
            }
        } else {
            // The resource text goes through decodeWithSalt before it is shown, and a null string
            // gives an empty toast message.
            String string = activity.getString(2131624655);
            ToastUtil.show(activity.getActivity(), string != null ? TextCodecKt.decodeWithSalt(string, "") : "");
        }
    }

    @Override
    public void onLoadMore() {
        // A null chapterSource is treated like having no next chapter, so the toast is shown.
        ChapterSource chapterSource = activity.chapterSource;
        ChapterList next = null;
        if (chapterSource != null) {
            next = chapterSource.nextChapter();
        }
        if (next != null) {
            // 1 marks the forward direction and is gated the same way as onRefresh: access check,
            // then non-null IDs.
            if (ComicReadActivityV2.checkChapterAccess(activity, next, 1)) {
                String workId = next.getWork_id();
                String chapterId = next.getChapter_id();
                if (workId != null && chapterId != null) {
                    activity.getReadViewModel().loadNextChapter(workId, chapterId);
                }
            }
        } else {
            // The resource text goes through decodeWithSalt before it is shown, and a null string
            // gives an empty toast message.
            String string = activity.getString(2131624654);
            ToastUtil.show(activity.getActivity(), string != null ? TextCodecKt.decodeWithSalt(string, "") : "");
        }
    }
}
