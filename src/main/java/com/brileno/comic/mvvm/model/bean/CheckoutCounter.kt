package com.brileno.comic.mvvm.model.bean

/**
 * A checkout type, empty by default, and an optional Conf that holds miniAppId and path.
 */
class CheckoutCounter {
    var type: String = ""
    var conf: Conf? = null

    class Conf {
        var miniAppId: String? = null
        var path: String? = null
    }
}
