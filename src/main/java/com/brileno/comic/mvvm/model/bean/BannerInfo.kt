package com.brileno.comic.mvvm.model.bean

class BannerInfo {
    var is_new = 0
    var H5: String? = null
        get() = if (field == null) "" else field
    var author: String? = null
        get() = if (field == null) "" else field
    var bookId: String? = null
        get() = if (field == null) "" else field
    var categories: List<String>? = null
    var chapterId: String? = null
        get() = if (field == null) "" else field
    var collect: String? = null
        get() = if (field == null) "" else field
    var desc: String? = null
        get() = if (field == null) "" else field
    var dumpType = 0
    var h5Url: String? = null
        get() = if (field == null) "" else field
    var icon: String? = null
        get() = if (field == null) "" else field
    var loginType = 0
    var name: String? = null
        get() = if (field == null) "" else field
    var position = 0
    var title: String? = null
        get() = if (field == null) "" else field
    var thumb: String? = null
        get() = if (field == null) "" else field

    /**
     * 是否显示Vip标签
     */
    val isShowVipIc: Boolean
        get() {
            return vipComic == 1
        }
    var vipComic: Int = 0

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        val that = obj as BannerInfo
        if (bookId != that.bookId) return false
        if (chapterId != that.chapterId) return false
        if (dumpType != that.dumpType) return false
        if (h5Url != that.h5Url) return false
        if (title != that.title) return false
        if (thumb != that.thumb) return false
        if (desc != that.desc) return false
        if (collect != that.collect) return false
        if (categories != that.categories) return false
        if (author != that.author) return false
        if (name != that.name) return false
        if (loginType != that.loginType) return false
        if (is_new != that.is_new) return false
        if (H5 != that.H5) return false
        if (icon != that.icon) return false
        return if (position != that.position) false else vipComic == that.vipComic
    }

    override fun hashCode(): Int = java.util.Objects.hash(bookId, chapterId, dumpType, h5Url, title, thumb, desc, collect,
            categories, author, name, loginType, is_new, H5, icon, position, vipComic)
}
