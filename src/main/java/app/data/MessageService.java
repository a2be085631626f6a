package app.data;

import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Both lists are fetched by page and limit; markRead returns an untyped result.
 */
public interface MessageService {
    Observable<Bean<MessageList<SystemMessage>>> fetchSystemMessages(int page, int limit);
    Observable<Bean<MessageList<InteractMessage>>> fetchInteractMessages(int page, int limit);
    /**
     * Untyped result: only the Bean's own fields are usable without a cast.
     */
    Observable<Bean<Object>> markRead(String id);
}
