/*
 * Callback whose four methods carry the arguments for paging replies, setting a like flag,
 * reporting and deleting a comment.
 */
package app.data;

public interface CommentActionCallback {
    void onReplies(String commentId, String userId, int page, int size);

    void onLiked(String commentId, boolean like);

    void onReported(String commentId, String userId, String reason, String type);

    void onDeleted(String commentId);
}
