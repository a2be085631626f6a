package com.brileno.comic.mvvm.model.bean

/**
 * Two optional lists of task items, normal and novice. Each Item carries its id, its texts, gold
 * as a string, complete_status, and complete_num against max_num.
 */
class Task {
    var normal: List<Item>? = null
    var novice: List<Item>? = null

    class Item {
        var task_id: String? = null
        var title: String? = null
        var desc: String? = null
        var highlight: String? = null
        var icon: String? = null
        var gold: String? = null
        var msg: String? = null
        var complete_status = 0
        var complete_num = 0
        var max_num = 0
    }
}
