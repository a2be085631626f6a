package com.brileno.comic.mvvm.model.bean.message

class SystemMessage {
    var id: String? = null
    var avatar: String? = null
    var title: String? = null
    var icon: String? = null
    var time = 0L
    /**
     * This is an Int flag rather than a Boolean, and it is 0 until set.
     */
    var isRead = 0
    var content: String? = null
    var highlights: List<String>? = null
}
