/*
 * Comment detail results come through separate methods: the CommentDetails and the ReplyList each
 * in a typed Bean, the like, delete and report outcomes each in an untyped Bean, and failures as a
 * Throwable.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.comment.CommentDetails;
import com.brileno.comic.mvvm.model.bean.comment.ReplyList;
import com.shulin.tools.bean.Bean;

public interface CommentDetailCallback {
    void onDetailsLoaded(Bean<CommentDetails> bean);
    void onRepliesLoaded(Bean<ReplyList> bean);
    void onLiked(Bean<Object> bean);
    void onDeleted(Bean<Object> bean);
    void onReported(Bean<Object> bean);
    void onError(Throwable throwable);
}
