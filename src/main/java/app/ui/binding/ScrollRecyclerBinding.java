/*
 * Holds final references to one scrolling page layout under a RelativeLayout root: a
 * SpringScrollView with a SpringLayout, two lists, four LinearLayouts with two TextViews, and
 * images. The constructor copies its arguments into fields in one step, and getRoot exposes the
 * root. No lookup or null check happens here, so every argument must already come from the same
 * inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.mvvm.view.widget.SpaceRecyclerView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImageTop;

  @NonNull
  public final SpaceRecyclerView cvHistory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llGengduo;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout scrollLayout;

  @NonNull
  public final SpringScrollView sv;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final ImageView typeImage;

  /**
   * llBottom, llFenxiang, llGengduo and llShoucang are adjacent LinearLayout arguments, and
   * bgImage and bgImageTop are both ImageViews. A swapped pair therefore compiles and binds the
   * wrong view, so the order must follow this signature.
   */
  public ScrollRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView bgImageTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFenxiang,
      @NonNull LinearLayout llGengduo, @NonNull LinearLayout llShoucang,
      @NonNull SpringScrollView sv, @NonNull SpaceRecyclerView cvHistory,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout scrollLayout,
      @NonNull TextView titleBook, @NonNull TextView tvFenxiang, @NonNull TextView tvShoucang,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.bgImageTop = bgImageTop;
    this.cvHistory = cvHistory;
    this.llBottom = llBottom;
    this.llFenxiang = llFenxiang;
    this.llGengduo = llGengduo;
    this.llShoucang = llShoucang;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.sv = sv;
    this.tvFenxiang = tvFenxiang;
    this.tvShoucang = tvShoucang;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
