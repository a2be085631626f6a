package com.brileno.comic.mvvm.model.bean

/**
 * Holds todaySign, days, currentScore, a text nextScore and a list of integer scores.
 */
class SignIn {
    var todaySign = 0
    var days = 0
    var currentScore = 0
    var nextScore: String = ""
    var scoreList: List<Int>? = null
}
