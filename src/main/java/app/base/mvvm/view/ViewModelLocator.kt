package app.base.mvvm.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.mvvm.BasePresenter

/**
 * Gets a screen's view models from androidx's ViewModelProvider.
 */
object ViewModelLocator {
    /** A BasePresenter is attached to the screen: its context, callback and LiveData owner. */
    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: Fragment, cls: Class<T>): T =
        ViewModelProvider(owner).get(cls).also { if (it is BasePresenter<*, *>) it.attach(owner.requireContext(), owner) }

    /**
     * A new or kept instance comes back, and attach runs again on every call.
     */
    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: ComponentActivity, cls: Class<T>): T =
        ViewModelProvider(owner).get(cls).also { if (it is BasePresenter<*, *>) it.attach(owner, owner) }
}
