/*
 * A single trigger for an action or event, with no arguments.
 */
package app.data;

public interface SimpleAction {
    void onTriggered();
}
