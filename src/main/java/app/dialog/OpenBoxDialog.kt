package app.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ad.helper.AdLoader
import app.ad.helper.PayJsBridge
import app.ad.helper.ToastUtil
import app.ad.helper.decode
import app.ad.helper.decodeWithSalt
import app.api.PayRepository
import app.base.common.util.Navigator
import app.base.util.CommonParams
import app.comic.viewmodel.PayViewModel
import app.data.PaymentCallback
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.CheckoutCounter
import com.brileno.comic.mvvm.model.bean.PayItem
import com.brileno.comic.mvvm.model.bean.PayResult
import com.brileno.comic.mvvm.view.activity.NoteActivity
import com.google.gson.JsonArray
import com.novel.comic.mvvm.view.widget.dialog.NoticeDialog
import com.novel.comic.mvvm.view.widget.dialog.pay.PayConfirmDialog
import com.shulin.tools.bean.Bean
import kotlin.jvm.internal.Ref

/**
 * Opens a blind box of notes of [price]'s sex (1 boy, 2 girl, as BlindBoxDialog sets it); an open
 * box shows a note drawn from it (NoteActivity, put 2). Type 1 opens it for one yuan on the VIP
 * page's pay path: the plan of pay/list type 1, a method of order/desk, order/pay, the payment app,
 * then pay/orderStatus, and only a paid order opens it. Type 2 opens it after a reward video
 * ("claim now"), whose close lifts the overlay. Constructing it shows it.
 */
class OpenBoxDialog(activity: Activity, val type: Int, val price: Int?) :
    PayNoticeDialog(activity, activity.getString(if (type == 1) R.string.vip_open_box_pay else R.string.vip_open_box_ad)),
    PaymentCallback {

    /**
     * Wired by hand rather than by attach, so observeLiveData never runs; PayViewModel needs only
     * context, callback and model.
     */
    private val viewModel = PayViewModel().also {
        it.context = activity
        it.callback = this
        it.model = PayRepository()
    }
    private val payDialog = PayDialog(activity)
    private val confirmDialog = PayConfirmDialog(activity)
    private val payJsBridge = PayJsBridge(activity)
    private var payType = 0

    init {
        payDialog.onPaySelected = { method, id ->
            payType = method
            payDialog.dismiss()
            // The payment app must be there: WeChat for its methods, an app taking the Alipay scheme for the rest.
            val pm = activity.packageManager
            if (method in listOf(2, 7, 9, 11, 12)) {
                if (pm.getInstalledPackages(0).any { it.packageName == "com.tencent.mm" }) viewModel.createOrder("", method, id)
                else ToastUtil.show(activity, decodeWithSalt(activity.getString(R.string.user_ohter_pay_error_wx), ""))
            } else {
                if (Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")).resolveActivity(pm) != null) viewModel.createOrder("", method, id)
                else ToastUtil.show(activity, decodeWithSalt(activity.getString(R.string.alipay_not_installed), ""))
            }
        }
        confirmDialog.onRefresh = { viewModel.queryOrderStatus() }
        show()
    }

    override fun onOk() {
        if (type == 1) {
            // The two replies can arrive in either order; the pay dialog opens on the pay items
            // reply.
            viewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
            viewModel.loadPayItems(1)
        } else {
            binding.overlay.visibility = View.VISIBLE
            show()
            // The IntRef carries the placement id to the listener.
            AdLoader.loadRewardVodAd(activity, CLAIM_AD, BlindBoxRewardAdListener(this, Ref.IntRef().apply { element = CLAIM_AD }))
        }
    }

    private fun openBox() {
        Navigator.navigate(NoteActivity::class.java, Bundle().apply {
            // A null price opens with sex 0, which is neither 1 nor 2.
            putInt("sex", price ?: 0)
            putInt("put", 2)
        })
    }

    override fun onPayItemsLoaded(bean: Bean<List<PayItem>>) {
        // Codes other than 200 and 11842 are dropped without a message.
        when (bean.code) {
            200 -> {
                // Only the first plan is offered; an empty list passes null to setPayItem.
                payDialog.setPayItem(bean.data?.firstOrNull())
                payDialog.dialog.show()
            }
            11842 -> NoticeDialog(activity, bean.msg).dialog.show()
        }
    }

    override fun onOrderChecked(bean: Bean<String>) {
        // The data is decoded before it is parsed as a JSON array; null data leaves the previous
        // methods in place.
        val array = bean.data?.let { CommonParams.fromJson(decode(it), JsonArray::class.java) } ?: return
        // Entries that parse to null are skipped by mapNotNull.
        payDialog.checkoutCounters = array.mapNotNull { CommonParams.fromJson(it.toString(), CheckoutCounter::class.java) }.toMutableList()
    }

    override fun onOrderCreated(bean: Bean<String>) {
        val data = bean.data
        // On failure confirmDialog stays closed, so no status query follows.
        if (bean.code != 200 || data == null) {
            ToastUtil.show(bean.msg)
            return
        }
        // Of the WeChat-checked methods, only 2 pays through WeChat here; 7 pays on the web, and
        // 9, 11 and 12 take the Alipay call.
        when (payType) {
            2 -> payJsBridge.payByWechat(data)
            5, 7 -> payJsBridge.payByWeb(data)
            else -> payJsBridge.payByAlipay(data)
        }
        // Asked when the user is back from the payment app.
        confirmDialog.show()
    }

    override fun onPayResult(bean: Bean<PayResult>) {
        // Any other status leaves the box shut; the user can refresh again.
        if (bean.code == 200 && bean.data?.orderStatus == 1) openBox()
    }

    /**
     * All failures, offline included, are dropped with no message, and the dialog stays as it is.
     */
    override fun onError(throwable: Throwable) {}

    companion object {
        /** The reward video placement "claim the blind box now" (AdSlot 盲盒立即领取). */
        private const val CLAIM_AD = 27

        /** The reward video was closed: the overlay lifts and the box opens. */
        @JvmStatic
        fun closeOverlay(owner: OpenBoxDialog) {
            owner.binding.overlay.visibility = View.GONE
            owner.dialog.dismiss()
            // No payment check here: for type 2 the closed video is enough.
            owner.openBox()
        }
    }
}
