package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.brileno.comic.R;

import androidx.viewbinding.ViewBinding;

import static app.ui.binding.BindingViews.find;

/**
 * Holds a guided overlay's image and four labels.
 */
public final class GuidelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  // The unlock dialogs' names for the same views.
  public final TextView tvContent;
  public final TextView tvTitleTip;
  public final TextView watchAd;
  public final TextView numberOfTimes;
  public final ImageView ivClose;
  public final ImageView ivArrow;
  public final View tvUnlock;

  /**
   * Only some of these arguments are kept. The one named button becomes textThree, and the
   * guideline, group and owner arguments are dropped.
   */
  public GuidelineBinding(@NonNull ConstraintLayout rootLayout, @NonNull View guideline,
      @NonNull ImageView imageView, @NonNull Group group,
      @NonNull Guideline guideline2, @NonNull ImageView contentView,
      @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView button, @NonNull View owner, @NonNull TextView textFour) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = button;
    this.textFour = textFour;
    this.tvContent = textOne;
    this.tvTitleTip = textTwo;
    this.watchAd = button;
    this.numberOfTimes = textFour;
    this.ivClose = imageView;
    this.ivArrow = contentView;
    this.tvUnlock = owner;
  }

  @NonNull
  public static GuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_unlock, null, false));
  }

  /** Binds the unlock dialog layout (dialog_unlock). */
  @NonNull
  public static GuidelineBinding bind(@NonNull View root) {
    return new GuidelineBinding((ConstraintLayout) root, find(root, R.id.unlock_guideline),
        find(root, R.id.unlock_close), find(root, R.id.unlock_group),
        find(root, R.id.unlock_guideline2), find(root, R.id.unlock_arrow),
        find(root, R.id.unlock_content), find(root, R.id.unlock_title_tip),
        find(root, R.id.unlock_watch_ad), find(root, R.id.unlock_button),
        find(root, R.id.unlock_times));
  }

  /**
   * The constraint root is the overlay's outermost view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
