package app.comic.viewmodel

import app.api.PayRepository
import app.base.model.BaseModel
import app.core.mvvm.BasePresenter
import app.core.mvvm.RequestHelper
import app.data.PayContract
import app.data.PaymentApi
import app.data.PaymentCallback
import io.reactivex.Observable

/**
 * The pay screens' requests, each answered through its PaymentCallback handler: the plans
 * (pay/list), the pay methods (order/desk), the order (order/pay) and its status (pay/orderStatus).
 * Whether an order is paid is known only from pay/orderStatus.
 */
class PayViewModel : BasePresenter<PaymentCallback, PaymentApi>(), PayContract {

    override fun observeLiveData(): BaseModel = PayRepository()

    /** order/pay: the order for plan [itemId] of comic [comicId], paid by method [payType] → onOrderCreated. */
    override fun createOrder(comicId: String, payType: Int, itemId: String) =
        load(model!!.createOrder(comicId, payType, itemId)) { callback?.onOrderCreated(it) }

    /** pay/list of type [type] (the screens ask for 2) → onPayItemsLoaded. */
    override fun loadPayItems(type: Int) = load(model!!.fetchPayItems(type)) { callback?.onPayItemsLoaded(it) }

    /** pay/orderStatus of the user's last order → onPayResult. */
    override fun queryOrderStatus() = load(model!!.fetchPayResult()) { callback?.onPayResult(it) }

    /** order/desk for the [timestamp] → the encoded pay methods to onOrderChecked. */
    override fun loadCheckoutCounters(timestamp: String) = load(model!!.checkOrder(timestamp)) { callback?.onOrderChecked(it) }

    /**
     * Every request here shares this: values go to their own handler, but all failures reach the
     * one onError.
     */
    private fun <T : Any> load(request: Observable<T>, deliver: (T) -> Unit) {
        // Needs context and model set first, by attach or by hand as OpenBoxDialog does.
        RequestHelper.request(context!!, request, object : RequestHelper.Receiver<T>() {
            override fun onNext(t: T) = deliver(t)

            override fun onError(e: Throwable) {
                callback?.onError(e)
            }
        })
    }
}
