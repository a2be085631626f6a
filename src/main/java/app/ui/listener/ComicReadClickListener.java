/*
 * Click handler in the reader. It records the click, opens the login flow on the host activity,
 * then dismisses loginPopup if one is set.
 */
package app.ui.listener;

import android.view.View;

import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2;

import app.stat.core.aspect.ClickAspect;
import app.ad.helper.LoginHelper;

public final class ComicReadClickListener implements View.OnClickListener {
    public final ComicReadActivityV2 activity;

    public ComicReadClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        LoginHelper.showLogin(activity.getActivity());
        // loginPopup may be null, and then dismissal is skipped; login is shown in either case.
        if (activity.loginPopup != null) {
            activity.loginPopup.dismiss();
        }
    }
}
