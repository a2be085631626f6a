package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's fragments: inflates the binding, then runs initData (creates the objects)
 * before initListeners (wires them), since the listeners use what initData made. A fragment with
 * @Subscribe methods is on EventBus while its view exists. Each fragment answers its own clicks.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var mBinding: B

    abstract fun inflateBinding(): B

    open fun initData() {}

    open fun initListeners() {}

    private val subscribes: Boolean
        get() = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding replaces the old one each time the view is recreated.
        mBinding = inflateBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register and unregister use the same check, so a fragment is on EventBus exactly while
        // its view exists.
        if (subscribes) EventBus.getDefault().register(this)
        initData()
        initListeners()
    }

    override fun onDestroyView() {
        if (subscribes) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
