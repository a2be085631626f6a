package app.analytics

import app.track.core.Tracker
import org.json.JSONObject

/** The joint-membership page's click events, sent through the app's tracker. */
object EventReporter {
    /**
     * The name and params go to Tracker.track unchanged.
     */
    fun reportEvent(name: String, params: JSONObject) = Tracker.track(name, params)
}
