package com.fentalix.core.config.scene

/**
 * Open for scene subclasses; with both fields at 0, a new config counts toward neither limit.
 */
open class BaseSceneConfig {

    //中控展示间隔：1 = 计入中控间隔
    var centerControlShowInterval: Int = 0

    //中控每日上限：1 = 计入中控每日次数
    var centerControlDailyLimit: Int = 0

}
