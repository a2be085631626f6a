package com.brileno.comic.mvvm.model.bean

/** A data class: screens compare the cached user with a new one by value to see if it changed. */
data class UserInfo(
    var id: String? = null,
    var idnumber: String? = null,
    var mobile: String? = null,
    var username: String? = null,
    var thumb: String? = null,
    var isvip: Int = 0,
    var vipetime: String? = null,
    var score: Int = 0,
    var miveTix: String? = null,
    var isTourist: Int = 0,
    var isNewUser: Int = 0,
    var auto_buy: Int = 0,
    /** The signature (my/edit_info sign). */
    var sign: String? = null,
    /** The session token the login calls return (AppState.token, the "token" header). */
    var token: String? = null
)
