package com.brileno.comic.mvvm.model.bean.message

/**
 * An empty class: no fields or methods are declared.
 */
class MyInfo
