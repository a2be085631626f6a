/*
 * Reports a text as selected or cancelled, through separate methods.
 */
package app.data;

public interface StringSelectCallback {
    void onSelected(String text);
    void onCancelled(String text);
}
