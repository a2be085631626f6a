/*
 * Holds typed references to a search bar rooted at a ConstraintLayout: an input field inside a
 * frame, search and clear icons, and a hint text. Instances come only from the constructor, which
 * stores the given views, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 搜索欄的 ViewBinding 類。
 */
public final class SearchBarBinding3 implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView clearIcon;

    public final EditText inputText;

    public final FrameLayout inputFrame;

    public final TextView hintText;

    public final ImageView searchIcon;

    /**
     * searchIcon and clearIcon are both ImageView, so passing them in the wrong order compiles but
     * binds each field to the other view.
     */
    public SearchBarBinding3(
            ConstraintLayout root,
            ConstraintLayout spareLayout,
            EditText inputText,
            FrameLayout inputFrame,
            ImageView searchIcon,
            ImageView clearIcon,
            TextView hintText) {
        this.root = root;
        this.inputText = inputText;
        this.inputFrame = inputFrame;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
