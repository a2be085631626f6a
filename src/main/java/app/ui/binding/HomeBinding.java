/*
 * Holds the many views of a home screen rooted at a RelativeLayout: two banners, two cards, icons,
 * four sections, a spring scroll view, two recycler views, a spring layout and text and image
 * views. The caller creates all the views and passes them to the constructor in one long
 * positional call. Each view is then reached through its public final field, and getRoot returns
 * the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brileno.comic.mvvm.view.widget.SpaceRecyclerView;
import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final SpringScrollView scrollView;

  /**
   * A SpaceRecyclerView from the app's widgets, kept apart from the plain RecyclerView below.
   */
  @NonNull
  public final SpaceRecyclerView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView imageFour;

  /**
   * Most parameter types repeat (ImageView, LinearLayout, TextView), so two swapped arguments of
   * one type still compile but bind the wrong views; follow the order exactly.
   */
  public HomeBinding(@NonNull RelativeLayout rootLayout, @NonNull Banner topBanner,
      @NonNull Banner bottomBanner, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull ImageView iconOne, @NonNull ImageView imageTwo, @NonNull ImageView iconTwo,
      @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
      @NonNull LinearLayout sectionThree, @NonNull LinearLayout sectionFour,
      @NonNull SpringScrollView scrollView, @NonNull SpaceRecyclerView listView,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
      @NonNull TextView textView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull ImageView imageFour) {
    this.rootLayout = rootLayout;
    this.topBanner = topBanner;
    this.bottomBanner = bottomBanner;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.scrollView = scrollView;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageFour = imageFour;
  }

  /**
   * Returns the RelativeLayout given first to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
