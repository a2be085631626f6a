/*
 * Item events: remove by string, reset, or select with two strings.
 */
package app.data;

public interface PairActions {
    void onItemRemoved(String item);
    void onReset();
    void onItemSelected(String item1, String item2);
}
