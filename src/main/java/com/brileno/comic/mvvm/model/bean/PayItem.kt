package com.brileno.comic.mvvm.model.bean

/**
 * A purchasable option with an id (empty by default), a title, a type, prices kept as strings,
 * subtitles and center_info. It also holds an optional storyExt with its own name, prices and des.
 */
class PayItem {
    var id: String = ""
    var title: String? = null
    var type = 0
    var price: String? = null
    var originalPrice: String? = null
    var center_info: String? = null
    var sub_title_b: String? = null
    var sub_title_c: String? = null
    var story_ext: storyExt? = null

    class storyExt {
        var name: String? = null
        var price: String? = null
        var old_price: String? = null
        var des: String? = null
    }
}
