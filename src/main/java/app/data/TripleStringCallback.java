package app.data;

/**
 * Receives three strings in one call, in a fixed order.
 */
public interface TripleStringCallback {
    void onResult(String val1, String val2, String val3);
}
