/*
 * Wraps a layout whose root is a LinearLayout, and hands that root back from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {

    public final LinearLayout root;

    public EmptyBinding(LinearLayout root, LinearLayout textView) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
