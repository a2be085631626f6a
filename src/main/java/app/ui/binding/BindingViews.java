package app.ui.binding;

import android.view.View;

/**
 * Looks up a view a binding needs; a missing one fails at once with its id's name, as the
 * bindings' own lookups do.
 */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T find(View root, int id) {
        // The cast is unchecked. A view of the wrong type fails with ClassCastException where the
        // caller assigns it.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName itself throws if the id has no resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
