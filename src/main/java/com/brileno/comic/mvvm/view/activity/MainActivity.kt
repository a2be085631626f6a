package com.brileno.comic.mvvm.view.activity

import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import com.brileno.comic.R

/** The main screen that the splash and the age gate lead to. */
class MainActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        return ViewBinding { root }
    }
}
