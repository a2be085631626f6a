/*
 * Click handler on the reimburse screen that records the click and then closes the activity.
 */
package app.ui.listener;

import android.view.View;

import com.brileno.comic.mvvm.view.activity.ReimburseActivity;

import app.stat.core.aspect.ClickAspect;

public final class ReimburseClickListener implements View.OnClickListener {
    public final ReimburseActivity activity;

    public ReimburseClickListener(ReimburseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        // The click is tracked before finish(), so it is recorded even though the screen is
        // leaving.
        activity.finish();
    }
}
