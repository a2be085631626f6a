/*
 * Inflates dialog_unlock_chapter2 with no parent and looks up its five child views once, so a
 * dialog works with typed references instead of searching the tree; getRoot hands the
 * ConstraintLayout root to whatever shows it.
 */
package app.core.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brileno.comic.R;

import static app.ui.binding.BindingViews.find;

/**
 * The unlock dialog shown for a chapter without a price.
 */
public final class DialogUnlockChapter2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView tvTitleTip;
    public final ImageView ivBanner;
    public final TextView tvSubmit;

    private DialogUnlockChapter2Binding(View root) {
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // fails here with ClassCastException.
        rootView = (ConstraintLayout) root;
        ivClose = find(root, R.id.unlock2_close);
        tvContent = find(root, R.id.unlock2_content);
        tvTitleTip = find(root, R.id.unlock2_title_tip);
        ivBanner = find(root, R.id.unlock2_banner);
        tvSubmit = find(root, R.id.unlock2_submit);
    }

    public static DialogUnlockChapter2Binding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are dropped, so the dialog showing it
        // sets the sizing.
        return new DialogUnlockChapter2Binding(inflater.inflate(R.layout.dialog_unlock_chapter2, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
