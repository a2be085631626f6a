/*
 * Holds final references to one page layout with a ConstraintLayout root: two AppCompatEditText
 * inputs, a SpringLayout, a frame and several TextViews. The constructor takes the layout's views
 * in one long positional list and assigns the fields from it. getRoot returns the root for the
 * ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import androidx.viewbinding.ViewBinding;

public final class SpringScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView headerText;

  /**
   * Holds the SpringLayout argument. The constructor's SpringScrollView is a separate parameter,
   * scrollView.
   */
  @NonNull
  public final SpringLayout springScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvAction;

  /**
   * Takes twenty-two views in a fixed order, thirteen of them TextViews and two of them plain
   * Views, so two swapped labels or dividers compile and bind the wrong view. Callers must match
   * this signature exactly.
   */
  public SpringScrollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout frameContainer,
      @NonNull TextView sixthLabel, @NonNull ImageView backImage, @NonNull TextView seventhLabel,
      @NonNull SpringScrollView scrollView, @NonNull SpringLayout springScrollView,
      @NonNull TextView eighthLabel, @NonNull TextView titleText, @NonNull TextView tvManage,
      @NonNull TextView tvSearch, @NonNull TextView tvAction, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etContent = etContent;
    this.frameContainer = frameContainer;
    this.headerText = headerText;
    this.springScrollView = springScrollView;
    this.titleText = titleText;
    this.tvManage = tvManage;
    this.tvSearch = tvSearch;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
