package app.data;

/**
 * Count changes and index changes have their own methods.
 */
public interface IntCallback {
    void onCountChanged(int count);
    void onIndexChanged(int index);
}
