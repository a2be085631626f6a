package com.brileno.comic.mvvm.view.activity

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.base.core.activity.BaseActivity
import app.mivetix.fragment.MiveTixFragment
import com.brileno.comic.R

/** The joint-membership page on its own (from the VIP page, extra "pay"): it hosts MiveTixFragment, given the extras. */
class MiveTixActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        // The container gets its id in code, as there is no layout file; the fragment transaction
        // below finds it by this id.
        val root = FrameLayout(this).apply { id = R.id.fl_mive_tix }
        return ViewBinding { root }
    }

    override fun initData() {
        val fragment = MiveTixFragment()
        fragment.arguments = intent.extras
        // commitNow runs the transaction at once, so the fragment is attached before initData
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.fl_mive_tix, fragment).commitNow()
    }
}
