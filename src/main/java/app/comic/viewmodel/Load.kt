package app.comic.viewmodel

import android.content.Context
import app.core.mvvm.RequestHelper
import io.reactivex.Observable

/** Runs [observable] through RequestHelper (off the main thread); its value goes to [next], a failure to [error]. */
fun <T : Any> Context.load(observable: Observable<T>, error: (Throwable) -> Unit, next: (T) -> Unit) =
    RequestHelper.request(this, observable, object : RequestHelper.Receiver<T>() {
        override fun onNext(t: T) = next(t)

        // Failures, including the ConnectException RequestHelper raises when offline, go to error,
        // never to next.
        override fun onError(e: Throwable) = error(e)
    })
