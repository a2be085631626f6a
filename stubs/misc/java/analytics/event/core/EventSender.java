// Stand-in for the analytics SDK (analytics.event.core): events are logged, never sent.
package analytics.event.core;

import android.util.Log;
import android.util.Pair;

public class EventSender {
    public void trackEvent(String eventName, Pair<String, String>[] params) {
        Log.d("EventSender", eventName + " (" + params.length + " params)");
    }
}
