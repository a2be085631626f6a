/*
 * Shows an information page whose included header carries a close icon and a title, with further
 * images and text below. createViewBinding gathers every view into a ProfileHeaderBinding and
 * binds the header through the nested ImageTitleBinding. setListeners makes the header icon close
 * the page and fills the header title from a string resource passed through
 * TextCodecKt.decodeWithSalt. initData pads the top container by the status bar's height and, from
 * API 23 on, sets system UI visibility flags on the window's decor view.
 */
package com.brileno.comic.mvvm.view.activity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;

import app.base.core.activity.BaseActivity;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ad.helper.TextCodecKt;
import app.stat.core.aspect.ClickAspect;
import app.util.view.resource.ResourceUtils;


public final class TeamworkActivity extends BaseActivity<ProfileHeaderBinding> {

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setListeners() {
        // The icon and title belong to the included header and are reached through the nested
        // binding; a tap reports the view to ClickAspect.trackClick and then finishes the
        // activity.
        getBinding().include.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClickAspect.trackClick(view);
                TeamworkActivity.this.finish();
            }
        });
        TextView textView = getBinding().include.titleText;
        String string2 = getString(2131623995);
        // A null string becomes empty text instead of being passed to decodeWithSalt.
        textView.setText(string2 != null ? TextCodecKt.decodeWithSalt(string2, "") : "");
    }

    @Override
    public ProfileHeaderBinding createViewBinding() {
        View root = getLayoutInflater().inflate(2131427399, null, false);
        // i is set to each id just before its lookup, so a missing view such as the third image
        // leaves i at 2131231216, and the exception names that resource.
        int i = 2131230882;
        View topView = root.findViewById(2131230882);
        if (topView != null) {
            i = 2131230904;
            View firstCard = root.findViewById(2131230904);
            if (firstCard != null) {
                i = 2131230906;
                View secondCard = root.findViewById(2131230906);
                if (secondCard != null) {
                    i = 2131230910;
                    View thirdCard = root.findViewById(2131230910);
                    if (thirdCard != null) {
                        i = 2131231076;
                        FrameLayout flContainer = (FrameLayout) root.findViewById(2131231076);
                        if (flContainer != null) {
                            i = 2131231140;
                            View includeView = root.findViewById(2131231140);
                            if (includeView != null) {
                                // This chain checks only that the include exists; its own children
                                // are resolved by ImageTitleBinding.bind, so i does not change for
                                // them.
                                ImageTitleBinding include = ImageTitleBinding.bind(includeView);
                                i = 2131231149;
                                ImageView firstImage = (ImageView) root.findViewById(2131231149);
                                if (firstImage != null) {
                                    i = 2131231165;
                                    ImageView secondImage = (ImageView) root.findViewById(2131231165);
                                    if (secondImage != null) {
                                        i = 2131231216;
                                        ImageView thirdImage = (ImageView) root.findViewById(2131231216);
                                        if (thirdImage != null) {
                                            i = 2131232116;
                                            TextView contactText = (TextView) root.findViewById(2131232116);
                                            if (contactText != null) {
                                                i = R.id.tv_channel;
                                                TextView channelText = (TextView) root.findViewById(R.id.tv_channel);
                                                if (channelText != null) {
                                                    i = 2131232211;
                                                    TextView descText = (TextView) root.findViewById(2131232211);
                                                    if (descText != null) {
                                                        // The page binding is built only after all twelve
                                                        // lookups succeed and the include has been bound.
                                                        ProfileHeaderBinding teamworkBindingInflate = new ProfileHeaderBinding(
                                                                (ConstraintLayout) root, topView, firstCard,
                                                                secondCard, thirdCard, flContainer, include,
                                                                firstImage, secondImage, thirdImage, contactText,
                                                                channelText, descText);
                                                        return teamworkBindingInflate;
                                                    }
                                                }
                                            }
                                        }
                                    }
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
        Activity host = getActivity();
        FrameLayout frameLayout = getBinding().flContainer;
        // As on the other pages, only an id above zero is turned into a pixel size, so a bar
        // height of 72 px becomes a top padding of 72.
        int statusBarId = ResourceUtils.resolveIdentifier(frameLayout, "binding.fl", host, "context", frameLayout,
                "view", host, "context", "status_bar_height", "dimen", "android");
        // Push the content below the status bar
        frameLayout.setPadding(0, statusBarId > 0 ? host.getResources().getDimensionPixelSize(statusBarId) : -1, 0, 0);
        Activity activity = getActivity();
        // Build.VERSION_CODES.M is API 23; on older devices the decor view's system UI flags are
        // left as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            // setSystemUiVisibility replaces the decor view's whole flag set rather than adding to
            // it.
            decor.setSystemUiVisibility(9216);
        }
    }
}
