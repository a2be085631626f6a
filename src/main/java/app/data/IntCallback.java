package app.data;

/**
 * Banners and recommends of a platform load by their own methods.
 */
public interface IntCallback {
    void loadBanners(int platform);
    void loadRecommends(int platform);
}
