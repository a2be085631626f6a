/*
 * Hands back a single text result as a plain String.
 */
package app.data;

public interface ResultTextCallback {
    void onTextResult(String text);
}
