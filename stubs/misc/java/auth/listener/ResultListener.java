// Stand-in for the one-click login SDK (auth.listener): result callback.
package auth.listener;

public interface ResultListener {
    void onResult(int code, String message);
}
