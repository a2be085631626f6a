/*
 * Passes either a start and end int pair, or changed text.
 */
package app.data;

public interface IntStringCallback {
    void onRangeSelected(int start, int end);
    void onTextChanged(String text);
}
