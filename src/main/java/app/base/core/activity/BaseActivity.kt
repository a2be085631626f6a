package app.base.core.activity

import android.os.Bundle
import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.common.util.Navigator

/**
 * Base of the app's screens: creates the view binding, shows its root, then runs the hooks
 * initView, initData and setListeners in that order. Open activities are kept in Navigator.
 */
abstract class BaseActivity<B : ViewBinding> : HostActivity<B>(), View.OnClickListener {

    abstract fun createViewBinding(): B

    open fun onCreate2() {}

    open fun initView() {}

    open fun initData() {}

    open fun setListeners() {}

    override fun onClick(v: View) {}

    private var darkStatusBar = false

    /** A dark status bar has light icons. */
    val isDarkStatusBar: Boolean
        get() = darkStatusBar

    fun setDarkStatusBar(dark: Boolean) {
        darkStatusBar = dark
        val flags = window.decorView.systemUiVisibility
        // Clearing the light flag gives light icons for a dark bar, and setting it gives dark
        // ones.
        window.decorView.systemUiVisibility =
            if (dark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** A transparent status bar lets the content draw beneath it. */
    fun setStatusBarTransparent(transparent: Boolean) {
        val layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val flags = window.decorView.systemUiVisibility
        // The layout flags are only removed when transparent is false; the bar colour stays as
        // last set.
        window.decorView.systemUiVisibility = if (transparent) flags or layout else flags and layout.inv()
        if (transparent) window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first, so getTopActivity() already returns this screen during the init hooks.
        Navigator.activities.add(this)
        setBinding(createViewBinding())
        // The content is set before the hooks run, so the views exist when initView reads them.
        setContentView(binding.root)
        // onCreate2 runs before the three named hooks.
        onCreate2()
        initView()
        initData()
        setListeners()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, so a destroyed screen is never returned as the top one.
        Navigator.activities.remove(this)
        super.onDestroy()
    }
}
