/*
 * System and interact message pages each arrive in a Bean of MessageList typed by message kind; an
 * untyped Bean reports any other success, and a Throwable reports a failure.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.message.InteractMessage;
import com.brileno.comic.mvvm.model.bean.message.MessageList;
import com.brileno.comic.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

public interface MessageCallback {
    void onSystemMessages(Bean<MessageList<SystemMessage>> bean);
    void onInteractMessages(Bean<MessageList<InteractMessage>> bean);
    void onSuccess(Bean<Object> bean);
    void onError(Throwable throwable);
}
