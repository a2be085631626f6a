/*
 * Click handler for clearing search history on SearchActivity. After recording the click, it
 * clears the binding's history widget, hides the llHistory block and dismisses the given
 * ActionPresenter.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.brileno.comic.mvvm.view.activity.SearchActivity;

import app.stat.core.aspect.ClickAspect;
import app.base.presenter.ActionPresenter;

/**
 * SearchActivity 清空搜索历史点击监听器
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    /**
     * Presenter that is dismissed as the last step of the click.
     */
    public final ActionPresenter dialog;

    public SearchClickListener(SearchActivity activity, ActionPresenter dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        // The order is: clear the stored history, hide the history block, then run
        // dialog's action.
        SearchActivity.getBinding(activity).history.clear();
        LinearLayout llHistory = SearchActivity.getBinding(activity).llHistory;
        // GONE rather than INVISIBLE, so the emptied block also gives up its layout space.
        llHistory.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
