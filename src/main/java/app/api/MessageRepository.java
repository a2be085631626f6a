/*
 * Forwards interaction-message, system-message and mark-read calls one-to-one to a MessageApi
 * proxy. The field initializer creates that proxy from the application's shared Retrofit whenever
 * an instance is constructed.
 */
package app.api;

import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.model.BaseModel;
import app.data.MessageService;
import io.reactivex.Observable;

public final class MessageRepository extends BaseModel implements MessageService {
    public final MessageApi messageApi = BaseApplication.getRetrofit().create(MessageApi.class);

    @Override
    public Observable<Bean<MessageList<InteractMessage>>> fetchInteractMessages(int page, int limit) {
        return messageApi.fetchInteractMessages(page, limit);
    }

    @Override
    public Observable<Bean<Object>> markRead(String id) {
        // The id is not null-checked here, unlike the string parameters in the other repositories.
        return messageApi.markRead(id);
    }

    @Override
    public Observable<Bean<MessageList<SystemMessage>>> fetchSystemMessages(int page, int limit) {
        // Page and limit pass through just as they do for the interaction list.
        return messageApi.fetchSystemMessages(page, limit);
    }
}
