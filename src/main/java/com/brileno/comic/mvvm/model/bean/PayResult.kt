package com.brileno.comic.mvvm.model.bean

/**
 * Holds a single orderStatus integer, which starts at 0.
 */
class PayResult {
    var orderStatus = 0
}
