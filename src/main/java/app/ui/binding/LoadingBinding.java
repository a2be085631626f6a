/*
 * Inflates a loading layout with a FrameLayout root and binds an inner FrameLayout and a text
 * view. inflate creates the tree without a parent and looks up the two views by id one after
 * another. It returns the binding only if both are found and otherwise throws a
 * NullPointerException that names the missing id. getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final TextView text;

  public LoadingBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout ll,
      @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.ll = ll;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the tree stays unattached, so the caller must add the root to a
    // container.
    View root = inflater.inflate(2131427751, null, false);
    int id = 2131231758;
    // Leaving the block early keeps the id of the first view that is missing
    missingView:
    {
      FrameLayout ll = (FrameLayout) root.findViewById(id);
      if (ll == null) {
        break missingView;
      }

      // This id comes from the imported R class, while the layout and the first id are literal
      // values.
      id = R.id.text;
      TextView text = (TextView) root.findViewById(id);
      if (text == null) {
        break missingView;
      }

      return new LoadingBinding((FrameLayout) root, ll, text);
    }

    // id holds whichever lookup failed, so the message names the first missing view.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
