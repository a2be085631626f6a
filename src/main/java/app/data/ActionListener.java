package app.data;

/**
 * Handles actions given as a title, an index and an action string, plus selection, refresh and
 * messages.
 */
public interface ActionListener {
    void performAction(String title, int index, String action);
    void selectIndex(int index);
    void refresh();
    void onMessage(String text);
}
