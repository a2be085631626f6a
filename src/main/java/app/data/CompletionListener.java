/*
 * Listener with a single no-argument method, onComplete, for signalling completion.
 */
package app.data;

public interface CompletionListener {
    void onComplete();
}
