/*
 * Holds a SpringLayout root, a RecyclerView, a second SpringLayout reference and a LinearLayout
 * panel; callers pass all four in and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

public final class SpringListBinding implements ViewBinding {
    public final SpringLayout rootView;

    public final RecyclerView list;

    public final SpringLayout springLayout;

    public final LinearLayout emptyPanel;

    /**
     * rootView and springLayout have the same type and are separate parameters; nothing here
     * requires them to be different views.
     */
    public SpringListBinding(SpringLayout rootView,
                             LinearLayout emptyPanel,
                             RecyclerView list,
                             SpringLayout springLayout) {
        this.rootView = rootView;
        this.list = list;
        this.springLayout = springLayout;
        this.emptyPanel = emptyPanel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
