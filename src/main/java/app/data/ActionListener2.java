/*
 * Callback with one method that takes no arguments and returns nothing, for callers to invoke.
 */
package app.data;

public interface ActionListener2 {
    void onAction();
}
