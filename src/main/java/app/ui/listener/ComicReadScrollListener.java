/*
 * Keeps the reading page in step with its list. Scroll-state changes drive the dragView's idle and
 * settling handlers. Each scroll callback reports the first visible item position to
 * showChapterContent, with true as the second argument.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * 阅读页列表滚动监听，更新阅读进度
 */
public final class ComicReadScrollListener extends RecyclerView.OnScrollListener {

    public final ComicReadActivityV2 activity;

    public ComicReadScrollListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle and settling states are passed on to dragView. Dragging falls through to
        // default and is ignored.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                ComicReadActivityV2.getBinding(activity).dragView.onIdle();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                ComicReadActivityV2.getBinding(activity).dragView.onSettling();
                break;
            default:
                break;
        }
        // The base class is notified after dragView has been updated.
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * Every scroll event reports the first visible position to showChapterContent.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Any exception from the layout manager or showChapterContent is caught and dropped, so it
        // does not propagate into RecyclerView's scroll dispatch.
        try {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager lm = activity.layoutManager;
            // When layoutManager is null, nothing is reported for that scroll.
            if (lm != null) {
                // This is RecyclerView.NO_POSITION (-1) when no item is visible, and it is passed
                // on as is.
                int firstVisible = lm.findFirstVisibleItemPosition();
                activity.showChapterContent(firstVisible, true);
            }
        } catch (Exception exception) {
        }
    }
}
