package com.brileno.comic.mvvm.model.bean

/** The account's safety state: the bound mobile number ("" when none) and whether a password is set (1). */
class SafeInfo {
    var mobile: String? = null
    /**
     * A value of 1 means a password is set. 0 is also the default.
     */
    var password = 0
}
