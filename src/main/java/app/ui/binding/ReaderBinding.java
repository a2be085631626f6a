/*
 * Holds a reader screen's RelativeLayout root with a bottom navigation bar, an OpenBookView and an
 * inner content RelativeLayout, all passed to the constructor. getRoot returns the outer
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.brileno.comic.mvvm.view.widget.OpenBookView;
import com.shulin.tools.widget.BottomNavigationBar;

import androidx.viewbinding.ViewBinding;

public final class ReaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BottomNavigationBar navigationBar;

  @NonNull
  public final OpenBookView bookView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Two RelativeLayout parameters are given: the first is the root and the last is contentLayout,
   * so mixing them up would change what getRoot returns.
   */
  public ReaderBinding(@NonNull RelativeLayout rootLayout,
      @NonNull BottomNavigationBar navigationBar, @NonNull FrameLayout frameLayout,
      @NonNull OpenBookView bookView, @NonNull RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.navigationBar = navigationBar;
    this.bookView = bookView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
