package app.data;

/**
 * Receives three key strings in one call, in a fixed order.
 */
public interface TripleStringListener {
    void onSubmit(String key1, String key2, String key3);
}
