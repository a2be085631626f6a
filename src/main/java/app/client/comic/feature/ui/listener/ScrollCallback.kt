package app.client.comic.feature.ui.listener

/** A home page reports its scroll to the home screen: the height of its header and the scroll offset. */
interface ScrollCallback {
    /**
     * Called with the header height first, then the scroll offset.
     */
    fun onScroll(height: Int, scrollY: Int)
}
