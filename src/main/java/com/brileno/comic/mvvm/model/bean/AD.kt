package com.brileno.comic.mvvm.model.bean

/**
 * An ad entry with an icon, a name, book and chapter ids, H5, and two integer types.
 */
class AD {
    var icon: String? = null
    var loginType = 0
    var dumpType = 0
    var bookId: String? = null
    var chapterId: String? = null
    var name: String? = null
    var H5: String? = null
}
