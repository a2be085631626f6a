package app.data;

/**
 * Passes the selected text together with its index.
 */
public interface StringIntCallback {
    void onSelectedIndex(String text, int index);
}
