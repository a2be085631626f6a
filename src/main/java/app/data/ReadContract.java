package app.data;

/**
 * Three methods load a chapter by comic and chapter id; unlockChapterByAd passes a chapter id and type.
 */
public interface ReadContract {
    void loadChapter(String workId, String chapterId);

    void loadNextChapter(String workId, String chapterId);

    void loadPreviousChapter(String workId, String chapterId);

    /**
     * Takes only a chapter id, unlike the loaders, which also need the comic id.
     */
    void unlockChapterByAd(String chapterId, int type);
}
