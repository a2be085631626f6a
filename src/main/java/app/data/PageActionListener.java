/*
 * Listener that receives a cartoon id, a season number and a page index together.
 */
package app.data;

public interface PageActionListener {
    void onPageAction(String cartoonId, int seasonNumber, int pageIndex);
}
