package com.brileno.comic.mvvm.view.activity

import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.brileno.comic.R

import app.base.core.activity.BaseActivity
import app.ui.binding.BindingViews.find
import app.ui.binding.WebPageBinding

/** A web page: the "url" extra under the "title" extra (agreements, feedback); back closes it. */
class WebViewActivity : BaseActivity<WebPageBinding>() {

    override fun createViewBinding(): WebPageBinding {
        val root = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        return WebPageBinding(root as LinearLayout, find(root, R.id.fl), find(root, R.id.iv_back),
            find(root, R.id.ll_web_bottom), find(root, R.id.tv_title), find(root, R.id.web_view))
    }

    override fun initView() {
        binding.labelText.text = intent.getStringExtra("title")
        // Links the page follows open here too.
        binding.webView.webViewClient = WebViewClient()
        // A missing url extra loads the empty string instead of passing null to loadUrl.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun setListeners() {
        // The back icon always closes the screen; the page's own history is not walked back first.
        binding.iconImage.setOnClickListener { finish() }
    }
}
