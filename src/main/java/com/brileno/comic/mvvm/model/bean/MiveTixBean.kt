package com.brileno.comic.mvvm.model.bean

/**
 * A conversion_code and a nullable status, both null until set.
 */
class MiveTixBean {
    var conversion_code: String? = null
    var status: Int? = null
}
