/*
 * Shows one text line: the screen_service string formatted with the service QQ and WeChat values
 * of AppState.defaultConfig; the binding only wraps the inflated root, so views are found with
 * findViewById.
 */
package com.brileno.comic.mvvm.view.activity

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import app.config.AppState
import com.brileno.comic.R

/** Customer service: the QQ and WeChat contacts of the app's config. */
class ServiceChatActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_service_chat, null, false)
        return ViewBinding { root }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_service).text =
            getString(R.string.screen_service, AppState.defaultConfig.serviceQQ, AppState.defaultConfig.serviceWechat)
    }
}
