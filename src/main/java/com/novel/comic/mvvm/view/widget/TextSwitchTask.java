package com.novel.comic.mvvm.view.widget;

import com.brileno.comic.mvvm.view.widget.TextSwitchView;

import java.util.TimerTask;

/**
 * Timer task that moves a TextSwitchView to its next text, if it holds any, on the view's thread.
 */
public final class TextSwitchTask extends TimerTask {
    private final TextSwitchView view;

    public TextSwitchTask(TextSwitchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // run() is on the Timer's own thread, so post moves showNext to the view's thread.
        view.post(() -> {
            // The children are checked when the post runs, since they can change in between.
            if (view.getChildCount() > 0) view.showNext();
        });
    }
}
