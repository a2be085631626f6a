package app.data;

/**
 * onText carries the entered string, while onCancel reports that there is none.
 */
public interface StringActionListener {
    void onText(String text);

    void onCancel();
}
