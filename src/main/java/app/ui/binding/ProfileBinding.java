/*
 * Holds the views of a profile layout rooted at a LinearLayout: two images, two sections, a round
 * avatar image, a name text and three more text views. All come in through the constructor and are
 * kept as public final fields, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shulin.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  /**
   * A RoundImageView from the shared widget library, not a platform ImageView.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Four TextView parameters come in a row; the order nameText, textOne, textTwo, then the last
   * one decides each field.
   */
  public ProfileBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionTwo, @NonNull RoundImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView view) {
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    // The last parameter, named view, fills the textThree field.
    this.textThree = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
