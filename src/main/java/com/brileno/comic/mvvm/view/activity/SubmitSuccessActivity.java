/*
 * Shows a full-screen confirmation page that closes when its image is tapped. createViewBinding
 * inflates the layout and gathers its views into an ItemGuideBinding, which setListeners and
 * initData both read through getBinding. initData pads the top frame by the status bar's height
 * and then asks for a transparent status bar.
 */
package com.brileno.comic.mvvm.view.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kwad.sdk.R;

import app.base.core.activity.BaseActivity;
import app.ui.binding.ItemGuideBinding;
import app.stat.core.aspect.ClickAspect;
import app.util.view.resource.ResourceUtils;


public final class SubmitSuccessActivity extends BaseActivity<ItemGuideBinding> {

    @Override
    public void onClick(View view) {
    }

    @Override
    public void setListeners() {
        // Each tap is passed to ClickAspect.trackClick first and then finishes the activity; no
        // result is set for the caller.
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClickAspect.trackClick(view);
                SubmitSuccessActivity.this.finish();
            }
        });
    }

    @Override
    public ItemGuideBinding createViewBinding() {
        // Views are resolved one by one, with i set to each id before its lookup; if the divider,
        // looked up last, is missing, i is 2131232283 and the exception names that resource.
        View root = getLayoutInflater().inflate(2131427398, null, false);
        int i = 2131231076;
        FrameLayout frameLayout = (FrameLayout) root.findViewById(2131231076);
        if (frameLayout != null) {
            i = 2131231113;
            Guideline guideline = (Guideline) root.findViewById(2131231113);
            if (guideline != null) {
                i = 2131231129;
                ImageView firstImage = (ImageView) root.findViewById(2131231129);
                if (firstImage != null) {
                    i = 2131231154;
                    ImageView secondImage = (ImageView) root.findViewById(2131231154);
                    if (secondImage != null) {
                        i = 2131232017;
                        TextView messageText = (TextView) root.findViewById(2131232017);
                        if (messageText != null) {
                            i = R.id.title;
                            TextView titleText = (TextView) root.findViewById(R.id.title);
                            if (titleText != null) {
                                i = 2131232283;
                                // The divider is kept as a plain View, so this lookup involves no
                                // cast.
                                View divider = root.findViewById(2131232283);
                                if (divider != null) {
                                    // All seven views must be found before the binding is built,
                                    // and the root itself is cast to ConstraintLayout.
                                    ItemGuideBinding itemGuideBindingInflate = new ItemGuideBinding(
                                            (ConstraintLayout) root, frameLayout, guideline, firstImage, secondImage,
                                            messageText, titleText, divider);
                                    return itemGuideBindingInflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        Activity activity = getActivity();
        FrameLayout frameLayout = getBinding().frameLayout;
        // The last arguments are the status_bar_height name, the dimen type and the android
        // package, which together look up the system status bar height; any result not above zero
        // counts as not found, while an id that resolves to 63 px gives a top padding of 63.
        int statusBarId = ResourceUtils.resolveIdentifier(frameLayout, "binding.fl", activity, "context", frameLayout,
                "view", activity, "context", "status_bar_height", "dimen", "android");
        // Push the content below the status bar
        frameLayout.setPadding(0, statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : -1, 0, 0);
        setStatusBarTransparent(true);
    }
}
