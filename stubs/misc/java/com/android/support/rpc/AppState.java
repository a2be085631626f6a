// Stand-in for the state accessor of com.android.support.rpc: hands out the event sender.
package com.android.support.rpc;

import analytics.event.core.EventSender;

public final class AppState {
    public static final AppState accessor = new AppState();

    private final EventSender eventSender = new EventSender();

    private AppState() {
    }

    public EventSender getEventSender() {
        return eventSender;
    }
}
