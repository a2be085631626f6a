/*
 * Hands back one result made of two strings, in order.
 */
package app.data;

public interface PairCallback {
    void onPairResult(String val1, String val2);
}
