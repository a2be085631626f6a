package app.data;

import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import common.async.ApiCall;

/**
 * Both lists are fetched by index and limit; markRead returns an untyped result.
 */
public interface MessageApi {
    ApiCall<Bean<MessageList<SystemMessage>>> fetchSystemMessages(int index, int limit);
    ApiCall<Bean<MessageList<InteractMessage>>> fetchInteractMessages(int index, int limit);
    ApiCall<Bean<Object>> markRead(String messageId);
}
