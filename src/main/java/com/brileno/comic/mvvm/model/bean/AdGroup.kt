package com.brileno.comic.mvvm.model.bean

data class AdGroup<T>(
    var adObject: T? = null, var listener: Callback? = null
) {
    inline fun <reified R> getAd(): R = adObject as R

    interface Callback {
        fun onClose() {}
    }
}
