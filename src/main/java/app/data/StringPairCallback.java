/*
 * Returns a result as two strings, first and second, together.
 */
package app.data;

public interface StringPairCallback {
    void onResult(String first, String second);
}
