package com.brileno.comic.mvvm.model.bean

/** A comic category: the id that comic/category_detail filters by and its name. */
class Category {
    /**
     * Until set, id is 0 and name is null.
     */
    var id = 0
    var name: String? = null
}
