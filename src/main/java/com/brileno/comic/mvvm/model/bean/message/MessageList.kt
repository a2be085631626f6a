package com.brileno.comic.mvvm.model.bean.message

/** One page of messages (message/system, message/interact). */
class MessageList<T> {
    /**
     * This is null when a page carries no list; callers fall back to an empty one.
     */
    var list: List<T>? = null
}
