package com.brileno.comic.mvvm.model.bean.comment

/**
 * An empty type with no properties, methods or constructor arguments.
 */
class ReplyList
