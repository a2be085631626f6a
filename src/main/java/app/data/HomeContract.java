package app.data;

/**
 * Banners and recommends of a platform load by their own methods.
 */
public interface HomeContract {
    void loadBanners(int platform);
    void loadRecommends(int platform);
}
