package app.data;

/**
 * Adds a comment: comic id, chapter id and text, in a fixed order.
 */
public interface CommentContract {
    /**
     * Three strings in a row; swapped work and chapter ids still compile.
     */
    void addComment(String workId, String chapterId, String content);
}
