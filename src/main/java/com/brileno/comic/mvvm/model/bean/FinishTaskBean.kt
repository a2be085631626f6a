package com.brileno.comic.mvvm.model.bean

/**
 * Carries one task id, which stays null until it is set.
 */
class FinishTaskBean {
    var taskId: String? = null
}
