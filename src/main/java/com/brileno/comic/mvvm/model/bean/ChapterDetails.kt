package com.brileno.comic.mvvm.model.bean

class ChapterDetails {
    var chapter_id: String? = null
    var title: String? = null
    var status = 0
    var vipComic = 0
    /**
     * This can be null as well as empty, so readers check both.
     */
    var content: MutableList<Content>? = null

    /** One page of the chapter; the reader fills id, title, position and count itself. */
    class Content {
        /** The page image. */
        var url: String? = null
        var id: String? = null
        var title: String? = null
        /**
         * The reader sets position and count per page, not the source data.
         */
        var position = 0
        var count = 0
        var type = 0
    }
}
