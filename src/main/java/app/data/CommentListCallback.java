/*
 * Gets a Bean of a CommentList list, untyped Beans for a posted comment and another success, or a
 * Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.comment.CommentList;
import com.shulin.tools.bean.Bean;

import java.util.List;

public interface CommentListCallback {
    void onCommentsLoaded(Bean<List<CommentList>> bean);
    void onCommentPosted(Bean<Object> bean);
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
