package com.brileno.comic.app

import android.content.Context
import app.base.BaseApplication

/** The application: the context for code that has no screen at hand. */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        /** Screens in the foreground, counted by ForegroundListener. */
        @JvmField
        var activityCount = 0

        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }
}
