package com.brileno.comic.mvvm.model.bean

/**
 * A nullable floatingAd plus four integer fields that default to 0.
 */
class AdDisplay {
    var floatingAd: Int? = null
    var ad946030584 = 0
    var ad945684945 = 0
    var ad945684964 = 0
    var ad945684934 = 0
}
