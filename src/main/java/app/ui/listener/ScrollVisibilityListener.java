/*
 * Toggles binding.v on every scroll change of the watched view. Each time, it asks that view
 * whether it can still scroll down, and it rechecks on every event rather than remembering the
 * last state.
 */
package app.ui.listener;

import android.view.View;

import app.ui.binding.PercentItemBinding;

// 滚动监听器：无法继续向下滚动时隐藏视图 v，否则显示
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    
    public final PercentItemBinding binding;
    
    public ScrollVisibilityListener(PercentItemBinding binding) {
        this.binding = binding;
    }
    
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Direction 1 means downward. GONE also removes v from the layout, not just from sight.
        if (!v.canScrollVertically(1)) {
            binding.v.setVisibility(View.GONE);
        } else {
            binding.v.setVisibility(View.VISIBLE);
        }
    }
}
