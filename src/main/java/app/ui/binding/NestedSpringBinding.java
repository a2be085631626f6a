/*
 * Holds a SpringLayout root with one image and one text. Of the three images the constructor
 * receives, the first, named up, becomes imageView, and text becomes textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

public final class NestedSpringBinding implements ViewBinding {
    public final SpringLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    @Override
    public View getRoot() {return this.rootLayout;}

    public NestedSpringBinding(SpringLayout rootLayout, ImageView up, ImageView img, ImageView down,
                                     TextView text) {
        this.rootLayout = rootLayout;
        this.imageView = up;
        this.textView = text;
    }
}
