// Stand-in for the logger of com.android.support.rpc: writes to android.util.Log.
package com.android.support.rpc;

import android.util.Log;

public final class Logger {
    public static final Logger instance = new Logger();

    private Logger() {
    }

    public void logDebug(String message) {
        Log.d("rpc", message);
    }

    public void logError(String message) {
        Log.e("rpc", message);
    }
}
