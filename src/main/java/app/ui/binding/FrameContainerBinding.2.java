package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import common.binding.RootBinding;

/**
 * Only the root is kept.
 */
public final class FrameContainerBinding implements RootBinding {
    public final FrameLayout rootView;

    /**
     * frame is accepted but discarded.
     */
    public FrameContainerBinding(FrameLayout rootView, FrameLayout frame) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
