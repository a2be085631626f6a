/*
 * Forwards a named event with its key/value pairs to Tracker, first sending a fixed page-show
 * event that is enriched with common parameters; any failure is swallowed, so callers never see an
 * exception.
 */
package app.ads;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.track.core.Tracker;
import app.base.util.CommonParams;
import app.sprint.callback.EventCallback;

public final class EventReporter implements EventCallback {
    @Override
    public void reportEvent(String eventName, Pair<String, String>[] params) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each pair becomes one JSON field, and a later pair with the same first value
            // overwrites the earlier one.
            for (Pair<String, String> pair : params) {
                jsonObject.put(pair.first, pair.second);
            }
            Map<String, String> pageShow = new LinkedHashMap<>();
            pageShow.put("outside_drage_pageshow", "拉活页面曝光");
            JSONObject pageShowParams = new JSONObject(pageShow);
            CommonParams.addCommonParams(pageShowParams);
            // The page-show event goes out on every call, before the caller's event, and only it
            // gets the common parameters.
            Tracker.track("pageshow", pageShowParams);
            Tracker.track(eventName, jsonObject);
        } catch (Exception e) {
            // swallow
        }
    }
}
