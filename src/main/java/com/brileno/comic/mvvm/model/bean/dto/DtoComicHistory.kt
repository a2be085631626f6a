package com.brileno.comic.mvvm.model.bean.dto

/** The reading-history row of one comic: the page last read and when. */
class DtoComicHistory {
    var id: String? = null
    var name: String? = null
    var cover: String? = null
    var uid: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterPosition = 0
    var chapterCount = 0
    /**
     * Stays 0 until set; read back from the table with getLong.
     */
    var updateTime = 0L
}
