/*
 * Inflates or binds the dialog_unlock layout and keeps its views in public fields. inflate turns
 * the layout into a view tree, and bind fetches each view under that root by id and passes them to
 * the constructor in order. The root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException. getRoot returns that ConstraintLayout for the caller to place, for example
 * as dialog content.
 */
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

public final class GuidelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView watchAd;

  @NonNull
  public final TextView numberOfTimes;

  /**
   * These two fields carry no NonNull mark, unlike the others.
   */
  public final ImageView ivArrow;
  /**
   * Typed as a plain View; bind fills it from the unlock_button id.
   */
  public final View tvUnlock;

  /**
   * Only some of these arguments are kept: the guideline, group and guideline2 arguments are
   * dropped.
   */
  public GuidelineBinding(@NonNull ConstraintLayout rootLayout, @NonNull View guideline,
      @NonNull ImageView ivClose, @NonNull Group group,
      @NonNull Guideline guideline2, @NonNull ImageView ivArrow,
      @NonNull TextView tvContent, @NonNull TextView tvTitleTip,
      @NonNull TextView watchAd, @NonNull View tvUnlock, @NonNull TextView numberOfTimes) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitleTip = tvTitleTip;
    this.watchAd = watchAd;
    this.numberOfTimes = numberOfTimes;
    this.ivArrow = ivArrow;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static GuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created without being attached, and the root's layout_
    // attributes are not resolved against any parent; the caller must add the root itself.
    return bind(inflater.inflate(R.layout.dialog_unlock, null, false));
  }

  /** Binds the unlock dialog layout (dialog_unlock). */
  @NonNull
  public static GuidelineBinding bind(@NonNull View root) {
    // Each find result goes to the constructor parameter in the same position, so reordering ids
    // here or parameters above would put views in the wrong fields.
    return new GuidelineBinding((ConstraintLayout) root, find(root, R.id.unlock_guideline),
        find(root, R.id.unlock_close), find(root, R.id.unlock_group),
        find(root, R.id.unlock_guideline2), find(root, R.id.unlock_arrow),
        find(root, R.id.unlock_content), find(root, R.id.unlock_title_tip),
        find(root, R.id.unlock_watch_ad), find(root, R.id.unlock_button),
        find(root, R.id.unlock_times));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
