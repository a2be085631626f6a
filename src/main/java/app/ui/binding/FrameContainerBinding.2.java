package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept.
 */
public final class FrameContainerBinding implements ViewBinding {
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
