package app.data;

/**
 * onRefresh asks for a refresh; onRefreshed passes two result strings.
 */
public interface RefreshCallback {
    void onRefresh();
    void onRefreshed(String text, String text2);
}
