/*
 * Passes one text, or two texts together, through separate methods.
 */
package app.data;

public interface StringCallback {
    void onText(String text);
    void onPair(String text, String text2);
}
