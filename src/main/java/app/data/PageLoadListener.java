/*
 * Listener that takes a cartoon id, a season number and a page index, plus a no-argument refresh.
 */
package app.data;

public interface PageLoadListener {
    void onPageLoad(String cartoonId, int seasonNumber, int pageIndex);

    void onRefresh();
}
