package com.brileno.comic.mvvm.model.bean

/**
 * One recommend section: its title or titleImg, its icon, its styleType and the BannerInfo entries
 * it lists.
 */
class Recommend {
    var id: String? = null
    var title: String? = null
    var titleType = 0
    var titleImg: String? = null
    var icon: String? = null
    var styleType = 0
    var list: List<BannerInfo>? = null
}
