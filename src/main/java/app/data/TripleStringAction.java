package app.data;

/**
 * Receives three strings in one call, in a fixed order.
 */
public interface TripleStringAction {
    void onSubmit(String first, String second, String third);
}
