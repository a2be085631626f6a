/*
 * Holds direct references to the views of a code-entry layout, so callers can reach them without
 * repeated lookups. The constructor stores each view it is given in a final field, and getRoot
 * returns the LinearLayout root. There is no bind method, so the caller must find the five views
 * itself and pass them in the constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shulin.tools.widget.VerifyCodeView;
import androidx.viewbinding.ViewBinding;

public final class CodeInputBinding implements ViewBinding {

    public final LinearLayout root;

    public final VerifyCodeView verifyCodeView;

    public final FrameLayout refreshContainer;

    public final ImageView refreshIcon;

    public final TextView refreshText;

    public CodeInputBinding(
            LinearLayout root,
            VerifyCodeView verifyCodeView,
            FrameLayout refreshContainer,
            ImageView refreshIcon,
            TextView refreshText) {
        this.root = root;
        this.verifyCodeView = verifyCodeView;
        this.refreshContainer = refreshContainer;
        this.refreshIcon = refreshIcon;
        this.refreshText = refreshText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
