package app.base.core.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.base.common.util.Navigator

/**
 * Base of the app's screens: creates the view binding, shows its root, then runs the hooks
 * initView, initData and setListeners in that order. Open activities are kept in Navigator.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: B
        private set

    val activity: Activity
        get() = this

    abstract fun createViewBinding(): B

    open fun onCreate2() {}

    open fun initView() {}

    open fun initData() {}

    open fun setListeners() {}

    override fun onClick(v: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Navigator.activities.add(this)
        binding = createViewBinding()
        setContentView(binding.root)
        onCreate2()
        initView()
        initData()
        setListeners()
    }

    override fun onDestroy() {
        Navigator.activities.remove(this)
        super.onDestroy()
    }
}
