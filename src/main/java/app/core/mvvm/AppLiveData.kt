package app.core.mvvm

import androidx.lifecycle.MutableLiveData

/** LiveData that the app's state and view models post their results to. */
open class AppLiveData<T> : MutableLiveData<T>()
