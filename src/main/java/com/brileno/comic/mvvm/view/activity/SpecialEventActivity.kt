package com.brileno.comic.mvvm.view.activity

import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import com.brileno.comic.R

/** The special-event screen that the splash opens for a shortcut launch (extra "shortcut"). */
class SpecialEventActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        return ViewBinding { root }
    }
}
