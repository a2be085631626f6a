package com.brileno.comic.mvvm.view.activity;

import android.view.View;

import com.brileno.comic.mvvm.model.bean.ChapterList;

import app.dialog.UnlockChapterDialog;
import app.stat.core.aspect.ClickAspect;

/**
 * The buttons of the reader's unlock sheet (showUnlockDialog). Each closes the sheet; then
 * 0 buys the chapter with coins (comic/chapter_buy), 2 offers the reward-video unlock
 * (UnlockChapterDialog) and 4 opens the VIP / recharge pay desk; 1 and 3 only close it.
 */
public final class UnlockButtonListener implements View.OnClickListener {
    public final int button;
    public final ComicReadActivityV2 activity;

    public UnlockButtonListener(int button, ComicReadActivityV2 activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click is tracked before anything else happens.
        ClickAspect.trackClick(view);
        // The sheet closes for every button, before the chosen action.
        if (activity.getPayPresenter() != null) {
            activity.getPayPresenter().dismiss();
        }
        ChapterList chapter = activity.getCurrentChapter();
        // Buying needs a current chapter. Without one, button 0 only closes the sheet.
        if (button == 0 && chapter != null) {
            activity.loadChapter(chapter, 0, false);
        } else if (button == 2) {
            new UnlockChapterDialog(activity);
        } else if (button == 4) {
            activity.showPayDialog();
        }
    }
}
