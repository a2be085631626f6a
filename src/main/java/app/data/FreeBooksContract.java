package app.data;

/**
 * Loads a page of free books: the page and the limit, in a fixed order.
 */
public interface FreeBooksContract {
    /**
     * page comes before limit; both are ints, so a swap compiles unnoticed.
     */
    void loadFreeBooks(int page, int limit);
}
