package app.core.mvvm

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException

/**
 * Runs a repository request off the main thread and hands the result to a Receiver on the main
 * thread.
 */
object RequestHelper {

    /** Gets the request's value in onNext or its failure in onError. */
    abstract class Receiver<T> : Observer<T> {
        /**
         * The Disposable is not kept, so nothing here cancels a running request.
         */
        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {}
    }

    /** Subscribes only when a network is available; otherwise the receiver gets a ConnectException. */
    @JvmStatic
    fun <T> request(context: Context, observable: Observable<T>, receiver: Receiver<T>) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline; the error then comes at once on the calling thread.
        if (connectivity.activeNetworkInfo?.isConnected != true) {
            receiver.onError(ConnectException("no network"))
            return
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(receiver)
    }
}
