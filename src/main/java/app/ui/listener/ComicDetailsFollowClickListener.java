package app.ui.listener;

import android.view.View;

import com.brileno.comic.mvvm.view.activity.ComicDetailsActivity;

import app.base.presenter.ActionPresenter;
import app.stat.core.aspect.ClickAspect;

/**
 * View.OnClickListener for the follow dialog positive button.
 * Follows the activity's comic if its id is set, then dismisses the presenter.
 */
public final class ComicDetailsFollowClickListener implements View.OnClickListener {

    public final ComicDetailsActivity activity;
    public final ActionPresenter presenter;

    public ComicDetailsFollowClickListener(ComicDetailsActivity activity, ActionPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        ClickAspect.trackClick(v);
        // A null comicId skips the follow but still dismisses the dialog.
        String targetId = activity.comicId;
        if (targetId != null) {
            activity.followViewModel.follow(targetId);
        }
        // The dismiss is outside the if, so the dialog closes whether or not the follow ran.
        presenter.dismiss();
    }
}
