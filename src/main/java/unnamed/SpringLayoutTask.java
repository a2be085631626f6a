/*
 * Runs deferred work against a SpringLayout: kind 0 refreshes the layout's RefreshView if one is
 * set, and kinds 0 and 1 then call resetSpringMode unless mSpringEdited is true.
 */
package unnamed;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import app.common.base.widget.refresh.RefreshView;

public final class SpringLayoutTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RefreshView refreshView = ((SpringLayout) this.target).getRefreshView();
                // getRefreshView may return null; then only the spring-mode check below runs.
                if (refreshView != null)
                    refreshView.refresh();
                SpringLayout layout = (SpringLayout) this.target;
                if (!layout.mSpringEdited)
                    layout.resetSpringMode();
                return;
            }
            case 1: {
                SpringLayout layout = (SpringLayout) this.target;
                if (!layout.mSpringEdited)
                    layout.resetSpringMode();
                return;
            }
        }
        // Any kind other than 0 or 1 reaches throw null, raising NullPointerException.
        throw null;
    }

    public SpringLayoutTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
