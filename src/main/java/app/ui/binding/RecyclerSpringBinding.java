/*
 * Keeps final references to one list layout under a LinearLayout root: a SpaceRecyclerView, a
 * SpringLayout, a frame, an image and a label. The constructor stores them once, getRoot exposes
 * the root to ViewBinding callers, and callers reach the other views through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brileno.comic.mvvm.view.widget.SpaceRecyclerView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSpringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final SpaceRecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  /**
   * label1 is the last argument although it is declared before recyclerView among the fields, so
   * callers must follow this signature's order.
   */
  public RecyclerSpringBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
      @NonNull SpaceRecyclerView recyclerView, @NonNull SpringLayout springLayout,
      @NonNull TextView label1) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.label1 = label1;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
