/*
 * Declares RxJava Observable calls for comments: posting, fetching paged replies and comment
 * lists, setting a like flag, reporting, and loading the details of a single comment.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.comment.CommentDetails;
import com.brileno.comic.mvvm.model.bean.comment.CommentList;
import com.brileno.comic.mvvm.model.bean.comment.ReplyList;
import com.shulin.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Comment calls return an Observable of Bean; post, like and report return an untyped Object payload.
 */
public interface CommentService {
    Observable<Bean<Object>> postComment(String userId, String comicId, String content);
    Observable<Bean<ReplyList>> getReplies(String commentId, String userId, int page, int size);
    Observable<Bean<Object>> likeComment(String commentId, boolean like);
    Observable<Bean<Object>> reportComment(String commentId, String userId, String reason, String type);

    /**
     * Comments are filtered by userId and an int type and paged by page and size, and the payload
     * is a plain List of CommentList, while getReplies returns a single ReplyList.
     */
    Observable<Bean<List<CommentList>>> getComments(String userId, int type, int page, int size);
    Observable<Bean<CommentDetails>> getCommentDetails(String commentId);
}
