/*
 * Inflates a layout whose root is a ConstraintLayout and wraps it with a typed reference to its
 * single image view. inflate creates the view tree without a parent and finds the image by ID. If
 * the image is absent, it throws and names the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 圖片項的 ViewBinding 類。
 * 
 * 用於顯示單個圖片的佈局
 */
public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView image;

    public ImageItemBinding(
            ConstraintLayout root,
            ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // until the caller adds the view to a parent.
        View root = inflater.inflate(2131427464, null, false);
        int id = 2131231193;
        ImageView imageView = root.findViewById(2131231193);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }
        return new ImageItemBinding((ConstraintLayout) root, imageView);
    }
}
