package app.data;

/**
 * Reports range, key and size changes on separate methods.
 */
public interface RangeCallback {
    void onRangeChanged(int start, int end);
    void onKeyChanged(String text);
    void onSizeChanged(int width, int height);
}
