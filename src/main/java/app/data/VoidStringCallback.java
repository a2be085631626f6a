package app.data;

/**
 * Either gives a text result or signals that the value was cleared.
 */
public interface VoidStringCallback {
    void onResultText(String text);
    void onCleared();
}
