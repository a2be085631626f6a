/*
 * Hands over the submitted text as one String argument.
 */
package app.data;

public interface TextCallback {
    void onTextSubmitted(String text);
}
