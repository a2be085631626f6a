package app.data;

/**
 * Name and title changes have their own methods.
 */
public interface NameCallback {
    void onNameChanged(String name);
    void onTitleChanged(String title);
}
