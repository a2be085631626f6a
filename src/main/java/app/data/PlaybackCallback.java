package app.data;

public interface PlaybackCallback {
    /**
     * Passes scroll position, offset and maximum for the X axis first, then the same three for the
     * Y axis.
     */
    void onUpdate(int scrollX, int offsetX, int maxX, int scrollY, int offsetY, int maxY);
    void onStop();
}
