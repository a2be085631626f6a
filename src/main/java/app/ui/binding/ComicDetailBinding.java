/*
 * Binds a ConstraintLayout screen to typed fields: bind walks nine child ids in a fixed order,
 * stops at the first one findViewById cannot find, and otherwise builds the binding from the views
 * it found. Six of those children are kept as fields next to the root; the other three only have
 * to exist. getRoot returns the same ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ComicDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView coverImage;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView tvSubTitle;

    public final ImageView ivTitImg;

    public final View llMore;

    /**
     * headerImage, headerText and contentLayout are accepted but no field stores them, so after
     * construction they are reachable only through the view tree.
     */
    public ComicDetailBinding(ConstraintLayout rootView, ImageView headerImage,
                              TextView headerText, ConstraintLayout contentLayout,
                              ImageView coverImage, ImageView ivTitImg, View llMore,
                              RecyclerView list, TextView titleText,
                              TextView tvSubTitle) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.ivTitImg = ivTitImg;
        this.llMore = llMore;
        this.list = list;
        this.titleText = titleText;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Requires view to be a ConstraintLayout holding every listed child. The root is cast only
     * after all nine lookups succeed, so a root of the wrong type shows up as ClassCastException
     * rather than the missing-view error. A child that has the right id but a different class
     * throws ClassCastException at its own lookup.
     */
    public static ComicDetailBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the code after the nest knows which
        // view was absent; for example, if the RecyclerView lookup returns null, id is still
        // 2131231915 when the message is built.
        int id = 2131230927;
        ImageView headerImage = (ImageView)view.findViewById(2131230927);
        if (headerImage != null) {
            id = 2131230931;
            TextView headerText = (TextView)view.findViewById(2131230931);
            if (headerText != null) {
                id = 2131230977;
                ConstraintLayout contentLayout = (ConstraintLayout)view.findViewById(2131230977);
                if (contentLayout != null) {
                    id = 2131231147;
                    ImageView coverImage = (ImageView)view.findViewById(2131231147);
                    if (coverImage != null) {
                        id = 2131231235;
                        ImageView ivTitImg = (ImageView)view.findViewById(2131231235);
                        if (ivTitImg != null) {
                            id = 2131231782;
                            View llMore = view.findViewById(2131231782);
                            if (llMore != null) {
                                id = 2131231915;
                                RecyclerView list = (RecyclerView)view.findViewById(2131231915);
                                if (list != null) {
                                    id = 2131232113;
                                    TextView titleText = (TextView)view.findViewById(2131232113);
                                    if (titleText != null) {
                                        id = 2131232251;
                                        TextView tvSubTitle = (TextView)view.findViewById(2131232251);
                                        if (tvSubTitle != null) {
                                            return new ComicDetailBinding((ConstraintLayout)view, headerImage, headerText, contentLayout, coverImage, ivTitImg, llMore, list, titleText, tvSubTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a required child view is missing
        String name = view.getResources().getResourceName(id);
        // getResourceName turns the recorded numeric id into its resource name for the message; a
        // layout missing any required child gets this exception rather than a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
