/*
 * Loads paged system and interaction message lists and marks messages as read, then hands each
 * result to the view's callback. observeLiveData must run first: it creates the three LiveData
 * holders, ties each to a callback method and returns the repository model. Each request method
 * sends a call from the model through RequestHelper. A success is stored in the matching LiveData,
 * and its observer passes it on to the callback. Errors skip the LiveData and go straight to
 * callback.onError.
 */
package app.comic.viewmodel

import androidx.lifecycle.Observer
import app.core.mvvm.AppLiveData
import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.api.MessageRepository
import app.data.MessageService
import app.data.MessageCallback
import app.data.MessageListContract
import com.brileno.comic.mvvm.model.bean.message.InteractMessage
import com.brileno.comic.mvvm.model.bean.message.MessageList
import com.brileno.comic.mvvm.model.bean.message.SystemMessage
import com.shulin.tools.bean.Bean

class MessageListViewModel : BasePresenter<MessageCallback, MessageService>(),
    MessageListContract {

    /**
     * All three holders are lateinit and are assigned only in observeLiveData, so a response that
     * arrives before that call throws UninitializedPropertyAccessException when onNext sets the
     * value.
     */
    lateinit var getSystemMessageList: AppLiveData<Bean<MessageList<SystemMessage>>>
    lateinit var getInteractMessageList: AppLiveData<Bean<MessageList<InteractMessage>>>
    lateinit var setRead: AppLiveData<Bean<Any>>

    // Creates the LiveData holders, forwards their values to the view and returns the model.
    override fun observeLiveData(): BaseModel {
        getSystemMessageList = AppLiveData<Bean<MessageList<SystemMessage>>>().also {
            observe(it, Observer<Bean<MessageList<SystemMessage>>> { bean -> callback?.onSystemMessages(bean) })
        }
        getInteractMessageList = AppLiveData<Bean<MessageList<InteractMessage>>>().also {
            observe(it, Observer<Bean<MessageList<InteractMessage>>> { bean -> callback?.onInteractMessages(bean) })
        }
        setRead = AppLiveData<Bean<Any>>().also {
            // The read result goes to the generic onSuccess callback, not to a read-specific one.
            observe(it, Observer<Bean<Any>> { bean -> callback?.onSuccess(bean) })
        }
        return MessageRepository()
    }

    override fun markRead(id: String?) {
        // Both context and model must be non-null here, or !! throws NullPointerException before
        // any request starts; id is passed on even when null.
        RequestHelper.request(
                context!!,
                model!!.markRead(id),
                object : RequestHelper.Receiver<Bean<Any>>() {
                    override fun onError(e: Throwable) {
                        callback?.onError(e)
                    }

                    override fun onNext(t: Bean<Any>) {
                        // Setting the value fires the observer, which passes the bean to
                        // callback.onSuccess.
                        setRead.value = t
                    }
                }
        )
    }


    /**
     * Both lists are requested by page and limit.
     */
    override fun fetchInteractMessages(page: Int, limit: Int) {
        // page and limit are passed to the model unchanged, with no range check here.
        RequestHelper.request(
                context!!,
                model!!.fetchInteractMessages(page, limit),
                object : RequestHelper.Receiver<Bean<MessageList<InteractMessage>>>() {
                    override fun onError(e: Throwable) {
                        callback?.onError(e)
                    }

                    override fun onNext(t: Bean<MessageList<InteractMessage>>) {
                        getInteractMessageList.value = t
                    }
                }
        )
    }

    override fun fetchSystemMessages(page: Int, limit: Int) {
        RequestHelper.request(
                context!!,
                model!!.fetchSystemMessages(page, limit),
                object : RequestHelper.Receiver<Bean<MessageList<SystemMessage>>>() {
                    override fun onError(e: Throwable) {
                        callback?.onError(e)
                    }

                    override fun onNext(t: Bean<MessageList<SystemMessage>>) {
                        // The observer passes this bean to callback.onSystemMessages.
                        getSystemMessageList.value = t
                    }
                }
        )
    }

}
