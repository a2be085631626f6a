package app.track.core;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the app's tracking events. No analytics SDK is present, so each event is logged and the
 * last 100 are kept in {@link #events}, oldest first.
 */
public final class Tracker {
    /** Every event tracked so far, as "name json". */
    public static final List<String> events = new ArrayList<>();

    private Tracker() {
    }

    public static void track(String name, JSONObject params) {
        // JSONObject prints compactly, for example: click {"view":"pay_submit"}.
        String event = name + " " + params;
        events.add(event);
        // Adding a 101st event drops the oldest, so at most 100 are kept. remove(0) shifts the
        // rest down.
        if (events.size() > 100) events.remove(0);
        Log.d("Tracker", event);
    }

    /** An event without parameters. */
    public static void onEvent(String name) {
        track(name, new JSONObject());
    }
}
