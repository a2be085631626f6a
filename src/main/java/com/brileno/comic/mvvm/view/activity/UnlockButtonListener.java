package com.brileno.comic.mvvm.view.activity;

import android.view.View;

import app.stat.core.aspect.ClickAspect;

/**
 * The buttons of the reader's unlock sheet (showUnlockDialog): 1 and 3 close it, the others
 * (0 unlock, 2 watch a video, 4 submit) close it and start the reward video that unlocks the
 * chapter on the server.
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
        ClickAspect.trackClick(view);
        if (activity.getPayPresenter() != null) {
            activity.getPayPresenter().dismiss();
        }
        if (button != 1 && button != 3) {
            activity.onAdAction(1);
        }
    }
}
