package app.core.mvvm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.base.model.BaseModel

/**
 * A view model that answers its view [callback] (of type V) through LiveData observed while
 * [lifecycleOwner] is alive, and loads through [model] (of type M), which observeLiveData creates.
 * ViewModelLocator attaches it to the screen that asks for it.
 */
abstract class BasePresenter<V, M> : ViewModel() {
    var context: Context? = null
    var callback: V? = null
    var model: M? = null
    var lifecycleOwner: LifecycleOwner? = null

    /** Creates the LiveData, observes them for the callback and returns the model. */
    abstract fun observeLiveData(): BaseModel

    fun <T> observe(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(lifecycleOwner!!, observer)
    }

    /** The screen [owner] becomes the callback and the LiveData owner. */
    @Suppress("UNCHECKED_CAST")
    fun attach(context: Context, owner: LifecycleOwner) {
        this.context = context
        // Unchecked under erasure: an owner not implementing V fails at first callback use, not
        // here.
        callback = owner as V
        lifecycleOwner = owner
        // Last, because observeLiveData may call observe, which needs lifecycleOwner already set.
        model = observeLiveData() as M
    }
}
