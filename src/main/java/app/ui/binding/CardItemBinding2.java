/*
 * Holds the views of a card layout rooted at a LinearLayout: two image views and three text views,
 * all handed in through the constructor and kept in public final fields. getRoot returns the root
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public CardItemBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    // The three TextView parameters share one type, so swapping two of them at a call site
    // compiles but binds the wrong views.
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
