package app.data;

/**
 * Loads a comic's details and its chapter list, each by the comic's id.
 */
public interface ComicDetailsContract {
    /**
     * Both take the comic's id, not a chapter id.
     */
    void loadComic(String id);
    void loadChapters(String id);
}
