/*
 * Wraps the book store header layout and keeps only its root. Unlike the login binding, inflate
 * takes a parent and can attach the root to it.
 */
package app.comic.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;

/**
 * The book store tab header; the home screen finds its book_store image itself.
 */
public final class UiHomePageLayoutBookStoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private UiHomePageLayoutBookStoreBinding(View root) {
        rootView = (ConstraintLayout) root;
    }

    public static UiHomePageLayoutBookStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent's layout params apply to the root,
        // which is then added by hand only when asked. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ui_home_page_layout_book_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new UiHomePageLayoutBookStoreBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
