package app.stat.core.aspect;

import android.content.res.Resources;
import android.view.View;

import org.json.JSONObject;

import java.util.Collections;

import app.track.core.Tracker;

/**
 * The click hook the listeners call first: reports a "click" event naming the view by its id's
 * resource name, or by the number when the id has none.
 */
public final class ClickAspect {
    private ClickAspect() {
    }

    public static void trackClick(View view) {
        // This number is kept when lookup fails. For example, View.NO_ID gives "-1".
        String name = String.valueOf(view.getId());
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // ids made at run time have no resource name
        }
        // The event carries one key, for example {"view":"pay_submit"}.
        Tracker.track("click", new JSONObject(Collections.singletonMap("view", name)));
    }
}
