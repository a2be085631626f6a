// Stand-in for the one-click login SDK (auth.listener): status callback.
package auth.listener;

public interface StatusListener {
    void onStatus(int code, String message);
}
