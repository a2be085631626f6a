// Stand-in for the "SprintSdk" (app.sprint.callback): event report callback.
package app.sprint.callback;

import android.util.Pair;

public interface EventCallback {
    void reportEvent(String eventName, Pair<String, String>[] params);
}
