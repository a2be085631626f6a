package app.data;

/**
 * Receives the changed value as text.
 */
public interface ValueCallback {
    void onValueChanged(String text);
}
