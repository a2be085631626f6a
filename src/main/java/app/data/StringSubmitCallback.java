package app.data;

/**
 * Receives the submitted text.
 */
public interface StringSubmitCallback {
    void onSubmitted(String text);
}
