package app.data;

/**
 * Receives two integers together in one call, in a fixed order.
 */
public interface IntPairCallback {
    void onResult(int first, int second);
}
