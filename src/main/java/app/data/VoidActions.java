package app.data;

/**
 * Start and stop notifications with no arguments.
 */
public interface VoidActions {
    void onStart();
    void onStopped();
}
