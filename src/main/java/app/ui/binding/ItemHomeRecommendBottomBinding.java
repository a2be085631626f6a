package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a TextView, with one further text view.
 */
public final class ItemHomeRecommendBottomBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tv;

  /**
   * rootView and tv may be the same view if the caller passes it twice; nothing here
   * checks.
   */
  public ItemHomeRecommendBottomBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
