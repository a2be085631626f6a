package com.brileno.comic.mvvm.model.bean

class SafeInfo
