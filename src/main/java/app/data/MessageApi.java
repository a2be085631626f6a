package app.data;

import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Both lists are fetched by index and limit; markRead returns an untyped result.
 */
public interface MessageApi {
    Observable<Bean<MessageList<SystemMessage>>> fetchSystemMessages(int index, int limit);
    Observable<Bean<MessageList<InteractMessage>>> fetchInteractMessages(int index, int limit);
    Observable<Bean<Object>> markRead(String messageId);
}
