/*
 * Listener that carries the arguments for posting a comment and for loading a page of comments.
 */
package app.data;

public interface CommentActionListener {
    void onCommentPosted(String userId, String comicId, String content);

    void onCommentsLoaded(String userId, int type, int page, int size);
}
