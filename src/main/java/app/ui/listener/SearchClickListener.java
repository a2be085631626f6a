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
    public final ActionPresenter historyAdapter;

    public SearchClickListener(SearchActivity activity, ActionPresenter historyAdapter) {
        this.activity = activity;
        this.historyAdapter = historyAdapter;
    }

    @Override
    public final void onClick(View view) {
        ClickAspect.trackClick(view);
        // The order is: clear the stored history, hide the history block, then run
        // historyAdapter's action.
        SearchActivity.getBinding(activity).clearHistory.execute();
        LinearLayout llHistory = SearchActivity.getBinding(activity).llHistory;
        llHistory.setVisibility(View.GONE);
        historyAdapter.dismiss();
    }
}
