/*
 * Message list screen on the shared activity_list layout. initData sets the title, attaches a
 * SystemMessageAdapter to the RecyclerView, and then asks the view model for the system messages.
 * The answer arrives in onSystemMessages through MessageCallback, and errors show as a toast. The
 * interaction-message and generic success callbacks do nothing here.
 */
package com.brileno.comic.mvvm.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import app.base.mvvm.view.ViewModelLocator
import app.comic.viewmodel.MessageListViewModel
import app.data.MessageCallback
import app.vip.adapter.SystemMessageAdapter
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.message.InteractMessage
import com.brileno.comic.mvvm.model.bean.message.MessageList
import com.brileno.comic.mvvm.model.bean.message.SystemMessage
import com.shulin.tools.bean.Bean

/** The user's system messages (message/system); a tap on one marks it read (SystemMessageClickListener). */
class MessageActivity : BaseActivity<ViewBinding>(), MessageCallback {
    /**
     * Not private, unlike the adapter, so other code can reach it; it is set in initData.
     */
    lateinit var messages: MessageListViewModel
    private lateinit var messageAdapter: SystemMessageAdapter

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_list, null, false)
        return ViewBinding { root }
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_list_head).setText(R.string.screen_messages)
        messageAdapter = SystemMessageAdapter(this)
        findViewById<RecyclerView>(R.id.rv_items).apply {
            layoutManager = LinearLayoutManager(this@MessageActivity)
            adapter = messageAdapter
        }
        // Created after the adapter is in place, since the answer is handed straight to it.
        messages = ViewModelLocator.getViewModel(this, MessageListViewModel::class.java)
        // Only page 1, with 20 items, is requested; nothing here loads further pages.
        messages.fetchSystemMessages(1, 20)
    }

    /**
     * Missing data is passed on as an empty list, never as null.
     */
    override fun onSystemMessages(bean: Bean<MessageList<SystemMessage>>) = messageAdapter.setData(bean.data?.list ?: emptyList<SystemMessage>())

    override fun onInteractMessages(bean: Bean<MessageList<InteractMessage>>) {}

    override fun onSuccess(bean: Bean<Any>) {}

    override fun onError(throwable: Throwable) = showError(throwable)
}
