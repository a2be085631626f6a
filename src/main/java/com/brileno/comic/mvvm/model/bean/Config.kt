package com.brileno.comic.mvvm.model.bean

/**
 * App config values, each with a default: ad status, the service contacts, coMember, adDisplay and
 * two version switches.
 */
class Config(var adStatus: Int = 0, var serviceQQ: String = "", var serviceWechat: String = "") {
    var coMember: String? = null
    var adDisplay: AdDisplay? = null
    var adVersion = false
    var ageVersion = false
}
