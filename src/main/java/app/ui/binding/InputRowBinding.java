/*
 * Holds final references to one input-row layout under a LinearLayout root: two EditTexts, two
 * TextViews, a frame and an image. The constructor stores each argument once, and getRoot returns
 * the root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameINner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final EditText inputText1;

  @NonNull
  public final EditText inputText2;

  @NonNull
  public final TextView inputTitle;

  /**
   * inputText1 and inputText2 come first and share the EditText type, so their order must follow
   * this signature. inputText, despite the similar name, is a TextView.
   */
  public InputRowBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText1,
      @NonNull EditText inputText2, @NonNull FrameLayout frameINner, @NonNull ImageView imageView,
      @NonNull TextView inputText, @NonNull TextView inputTitle) {
    this.rootView = rootView;
    this.frameINner = frameINner;
    this.imageView = imageView;
    this.inputText = inputText;
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
