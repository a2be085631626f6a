package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import common.binding.RootBinding;

/**
 * Dialog button holder. The two Buttons share a type, so swapping them at a call site compiles
 * silently.
 */
public final class DialogButtonsBinding implements RootBinding {
    public final FrameLayout rootView;

    public final Button negativeButton;

    public final Button positiveButton;

    public final FrameLayout buttonBar;

    /**
     * messageText is accepted but not stored.
     */
    public DialogButtonsBinding(FrameLayout rootView,
                                Button negativeButton,
                                Button positiveButton,
                                FrameLayout buttonBar,
                                TextView messageText) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.buttonBar = buttonBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
