/*
 * Runs a membership purchase screen: it shows the signed-in user's membership state, lists price
 * items in two horizontal lists, and drives a payment from choosing a method to the result dialog.
 * initView gets a PayViewModel and a UserViewModel, asks for checkout counters and price items,
 * and observes AppState.userInfoLiveData. Results come back through the PaymentCallback and
 * UserActionCallback overrides. A payment runs like this: the pay button opens PayDialog,
 * onPaySelected stores payType and calls createOrder (method 11 goes to a mini program instead),
 * onOrderCreated hands the order string to PayJsBridge, and the next onResume shows
 * PayConfirmDialog, whose status query ends in onPayResult. The steps share selectedItem, payType,
 * checkoutCounters and currentUser, so each step reads what an earlier step wrote.
 */
package com.brileno.comic.mvvm.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import app.config.AppState
import com.novel.comic.databinding.ActivityVipV2Binding
import app.ui.binding.DetailHeaderBinding
import app.data.PaymentCallback
import app.data.PayContract
import app.data.UserActionCallback
import app.data.UserContract
import app.vip.adapter.PayItemAdapter
import com.novel.comic.mvvm.view.adapter.UserRightsAdapter
import com.novel.comic.mvvm.view.callback.PaySuccessCallback
import com.novel.comic.mvvm.view.callback.UnionSuccessCallback
import app.ad.helper.LoginHelper
import app.ad.helper.PayJsBridge
import app.ad.helper.trackPageShow
import app.ad.helper.trackPay
import app.ad.helper.decodeWithSalt
import app.ad.helper.decode
import app.ad.helper.ToastUtil
import com.novel.comic.mvvm.view.widget.TextSwitchTask
import com.novel.comic.mvvm.view.widget.dialog.NoticeDialog
import app.dialog.PayResultDialog
import com.novel.comic.mvvm.view.widget.dialog.TouristPayDialog
import app.dialog.PrivilegeDialog
import com.novel.comic.mvvm.view.widget.dialog.pay.PayConfirmDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.comic.viewmodel.PayViewModel
import app.comic.viewmodel.UserViewModel
import com.brileno.comic.R
import com.brileno.comic.app.App
import com.brileno.comic.mvvm.model.bean.CheckoutCounter
import com.brileno.comic.mvvm.model.bean.PayItem
import com.brileno.comic.mvvm.model.bean.PayResult
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import com.shulin.tools.widget.nestedscrolling.SpringLayout
import com.tencent.tauth.Tencent
import app.base.core.activity.BaseActivity
import app.base.adapter.ItemAdapterBase
import app.base.mvvm.view.ViewModelLocator
import app.base.common.util.Navigator
import app.base.util.CommonParams
import app.track.core.Tracker
import java.util.Timer
import org.json.JSONObject

/**
 * Implements both callback interfaces, so view-model results arrive as the override methods below.
 * setListeners registers this activity as the click listener for the header and pay views, and
 * onClick dispatches on the view id.
 */
class Vip2Activity : BaseActivity<ActivityVipV2Binding>(), PaymentCallback, UserActionCallback {

    /**
     * Assigned in initView to a PayViewModel. Every load, order and status request goes through
     * it. The user observer in initView also calls it, so it must be assigned before that observer
     * first fires.
     */
    lateinit var viewModel: PayContract

    /**
     * Created once in initView. It receives checkoutCounters from onOrderChecked and selectedItem
     * before it is shown, and it reports the chosen method through onPaySelected.
     */
    var payDialog: PayDialog? = null

    /**
     * The payment method code chosen in PayDialog, written in onPaySelected before createOrder.
     * onOrderCreated reads it to pick the bridge call, and onPayResult passes it to trackPay as
     * text. It starts at 0, which falls into the else branch of onOrderCreated.
     */
    var payType = 0
    /**
     * Shown from onResume after a method was picked. Its refresh action calls queryOrderStatus.
     */
    var payConfirmDialog: PayConfirmDialog? = null
    /**
     * Adapter for rv, holding every price item except the one whose id is VIP_365.
     */
    var itemAdapter: PayItemAdapter? = null
    /**
     * Adapter for rvSvip, holding only the VIP_365 item when one arrives.
     */
    var vipAdapter: PayItemAdapter? = null
    /**
     * The last successful price list from onPayItemsLoaded. It is read only while that list is
     * being split.
     */
    var priceItems: List<PayItem>? = null
    /**
     * The item the user will pay for. It is set to the VIP_365 item on load and replaced by clicks
     * in either list. The pay button, updatePriceText and onPayResult read it. It stays null if no
     * VIP_365 item arrived and nothing was clicked.
     */
    var selectedItem: PayItem? = null
    /**
     * Launches the outside payment, either for an order string in onOrderCreated or for a mini
     * program when method 11 is picked.
     */
    var payHandler: PayJsBridge? = null
    /**
     * Parsed checkout counters. Each successful onOrderChecked replaces the list, and method 11
     * searches it for the entry of type "11".
     */
    var checkoutCounters: ArrayList<CheckoutCounter>? = null

    /**
     * Null means no one is logged in; onClick and refreshUser branch on this. It is seeded from
     * AppState.userInfo and then kept in step by the LiveData observer.
     */
    var currentUser: UserInfo? = null
    /**
     * True from onPaySelected until the next onResume, which shows the confirm dialog and then
     * resets it.
     */
    var returningFromPayment = false
    /**
     * Used only for the user reload on pull-to-refresh.
     */
    lateinit var userRefreshViewModel: UserContract

    /**
     * Created on the first co-member success and reused after that.
     */
    var privilegeDialog: PrivilegeDialog? = null
    /**
     * Created on the first ordinary success and reused after that.
     */
    var resultDialog: PayResultDialog? = null

    /**
     * Read from the intent extras and passed to createOrder and trackPay.
     */
    var comicId = ""
    /**
     * Read from the intent extras and passed only to trackPay.
     */
    var form = ""

    override fun createViewBinding(): ActivityVipV2Binding = ActivityVipV2Binding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 11101, 10103 and 10104 go to the Tencent SDK with App.tencentListener
        // before the base class sees the result. Every other code goes only to super.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104)
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencentListener)
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onClick(v: View) {
        // Both back icons finish the activity. All four service views open ServiceChatActivity
        // with no extras.
        when (v.id) {
            R.id.iv_back, R.id.iv_back_black -> finish()
            R.id.iv_customer, R.id.iv_service, R.id.tv_online_service, R.id.tv_service -> Navigator.navigate(ServiceChatActivity::class.java, null)
            R.id.tv_pay -> {//立即支付
                // Copied into a local, so the null check and the isTourist read use one snapshot
                // of currentUser.
                val info = currentUser
                if (info == null) {
                    LoginHelper.showLogin(activity)
                } else if (info.isTourist == 1) {
                    //游客
                    TouristPayDialog(activity, payDialog, selectedItem)
                } else {
                    // For a logged-in non-tourist, the dialog gets selectedItem before it shows.
                    // That value is whatever the last load or click left, and may be null.
                    payDialog?.apply {
                        setPayItem(selectedItem)
                        dialog.show()
                    }
                }
            }

            R.id.view_login -> {//登录按钮
                // A signed-in user gets no action from view_login.
                if (currentUser == null) {
                    LoginHelper.showLogin(activity)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the text switcher after the base teardown, so the scheduled switching does not
        // keep running for a finished activity.
        binding.textSwitch.stop()
    }

    override fun onResume() {
        super.onResume()
        // returningFromPayment is set only when a payment method is picked in the pay dialog, so
        // the confirm dialog reappears only when the user returns from an outside payment flow.
        if (returningFromPayment) {
            payConfirmDialog?.show()
        }
        val switchView = binding.textSwitch
        // The timer and the task are each created only when null. The task then runs at once and
        // every 5000 ms after that.
        if (switchView.timer == null) {
            switchView.timer = Timer()
        }
        if (switchView.timerTask == null) {
            switchView.timerTask = TextSwitchTask(switchView)
        }
        switchView.timer!!.schedule(switchView.timerTask, 0L, 5000L)
        // Reset on every resume, so a later resume without a new method pick does not show the
        // confirm dialog again.
        returningFromPayment = false
    }

    override fun onPause() {
        super.onPause()
        val switchView = binding.textSwitch
        switchView.stop()
        // The current index is stored after stop(), so switching can resume from that position.
        switchView.savedIndex = switchView.currentIndex()
    }

    /**
     * Rebuilds the header from currentUser and the service tip text from AppState.defaultConfig.
     * It reads the field, not an argument, so callers must update currentUser first. The LiveData
     * observer and onUserInfo call it.
     */
    fun refreshUser() {
        currentUser?.let { userInfo ->
            Glide.with(activity).load(userInfo.thumb)
                .placeholder(R.drawable.ic_sir)
                .into(binding.rivAvatar)
            binding.tvNickName.text = userInfo.username
            val uid = "ID:${userInfo.idnumber}"
            binding.tvUid.text = uid
            binding.tvUid.visibility = View.VISIBLE
            // An isvip value above 1, other than 9, shows the nameplate: 5 and 7 use logo_vip, and
            // any other such value, for example 3, uses logo_vip1. The values 0, 1 and 9 hide the
            // nameplate and show the not-open text.
            if (userInfo.isvip > 1 && userInfo.isvip != 9) {
                when (userInfo.isvip) {
                    5, 7 -> binding.ivNameplateVip.setImageResource(R.drawable.logo_vip)
                    else -> {
                        binding.ivNameplateVip.setImageResource(R.drawable.logo_vip1)
                    }
                }
                binding.ivNameplateVip.visibility = View.VISIBLE
                // Resource strings on this screen pass through decodeWithSalt before display, and
                // a null result becomes empty text.
                binding.tvPay.text = getString(R.string.user_vip_state_open)?.let { decodeWithSalt(it, "") } ?: ""
            } else {
                binding.ivNameplateVip.visibility = View.GONE
                binding.tvPay.text = getString(R.string.user_vip_state_not_open)?.let { decodeWithSalt(it, "") } ?: ""
            }
            // The end time is hidden when isvip is 9 or vipetime is empty. INVISIBLE keeps the
            // view's space. Otherwise the view shows the label followed by vipetime.
            if (userInfo.isvip == 9 || userInfo.vipetime == "") {
                binding.tvTime.visibility = View.INVISIBLE
            } else {
                binding.tvTime.text = "${getString(R.string.user_vip_endtime)?.let { decodeWithSalt(it, "") } ?: ""}${userInfo.vipetime}"
                binding.tvTime.visibility = View.VISIBLE
            }
        }
        // A separate check rather than an else. When currentUser is null it resets every header
        // view that the branch above sets.
        if (currentUser == null) {
            //未登录
            binding.rivAvatar.setImageResource(R.drawable.ic_sir)
            binding.tvNickName.text = getString(R.string.user_click_login)?.let { decodeWithSalt(it, "") } ?: ""
            binding.tvUid.text = ""
            binding.tvUid.visibility = View.GONE
            binding.ivNameplateVip.visibility = View.GONE
            binding.tvPay.text = getString(R.string.user_vip_state_not_open)?.let { decodeWithSalt(it, "") } ?: ""
            binding.tvTime.visibility = View.INVISIBLE
        }
        // The QQ and WeChat ids from config go into two strings. message is the full tip, and
        // contactMessage is only the contact part, so the position of contactMessage inside
        // message marks the span to colour red.
        val mQQ = AppState.defaultConfig.serviceQQ
        val mWechat = AppState.defaultConfig.serviceWechat
        val message = "${getString(R.string.vip_service_tips)?.let { decodeWithSalt(it, "") } ?: ""}$mQQ${getString(R.string.customer_service_wechat)?.let { decodeWithSalt(it, "") } ?: ""}$mWechat${getString(R.string.customer_service_instructions)?.let { decodeWithSalt(it, "") } ?: ""}"
        val contactMessage = "${getString(R.string.customer_service_qq)?.let { decodeWithSalt(it, "") } ?: ""}$mQQ${getString(R.string.customer_service_wechat)?.let { decodeWithSalt(it, "") } ?: ""}$mWechat"
        val highlightMessage = getString(R.string.vip_service_highlight)?.let { decodeWithSalt(it, "") } ?: ""

        // Both indexOf results are passed to setSpan as start positions, so message must contain
        // contactMessage and highlightMessage. If a substring occurs more than once, only its
        // first occurrence is coloured.
        val contactSpanIndex = message.indexOf(contactMessage)
        val highlightSpanIndex = message.indexOf(highlightMessage)

        val spannableString = SpannableString(message)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorRed)), contactSpanIndex, contactSpanIndex + contactMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorRed)), highlightSpanIndex, highlightSpanIndex + highlightMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tvTips: TextView = binding.tvTips
        tvTips.text = spannableString
    }

    /**
     * 获取价格列表
     */
    override fun onPayItemsLoaded(bean: Bean<List<PayItem>>) {
        // On code 200 the list is split. The item with id VIP_365 goes alone to vipAdapter, is
        // preselected and becomes selectedItem. Every other item goes to itemAdapter in order.
        // Example: items A, VIP_365, B give rv [A, B] and rvSvip [VIP_365]. With no VIP_365 item,
        // vipAdapter and selectedItem keep their old contents. Code 11842 shows the message in a
        // NoticeDialog, and other codes are ignored.
        when (bean.code) {
            200 -> {
                priceItems = bean.data?.toMutableList()
                val months = ArrayList<PayItem>()
                priceItems?.let {
                    for (i in it.indices) {
                        val item = it[i]
                        // If more than one item has this id, the last one becomes selectedItem and
                        // replaces the vipAdapter data.
                        if (item.id.equals("VIP_365")) {
                            selectedItem = item
                            vipAdapter?.setData(arrayListOf(item))
                            vipAdapter?.selectPosition(0)
                            updatePriceText()
                        } else {
                            months.add(item)
                        }
                    }
                    // Called even when months is empty, which leaves the month list empty.
                    itemAdapter?.setData(months)
                }
            }

            11842 -> {
                NoticeDialog(
                    activity,
                    bean.msg
                ).dialog.show()
            }
        }
    }

    /**
     * Rebuilds the price row from selectedItem. The red span runs from index 4 to 5 of the label,
     * which is its fifth and last character, the currency sign.
     */
    fun updatePriceText() {
        val spannableString = SpannableString("需支付：￥")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorRed)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tvPayContent: TextView = binding.tvPayContent
        tvPayContent.text = spannableString

        // When selectedItem is null, only the label changes.
        selectedItem?.let { item ->
            val money: TextView = binding.money
            money.text = item.price
            val actual = item.price!!.toDouble()
            val vsp = item.originalPrice!!.toDouble()
            binding.tvDiscount.text = "${getString(R.string.discount_price)?.let { decodeWithSalt(it, "") } ?: ""}${(vsp - actual).toInt()}"
        }
    }

    /**
     * 提交支付
     */
    override fun onOrderCreated(bean: Bean<String>) {
        // On code 200 the order string is routed by the payType stored in onPaySelected. Code 2
        // goes to payByWechat, 5 or 7 to payByWeb, and any other value to payByAlipay. Null data
        // is ignored, and other codes toast bean.msg.
        when (bean.code) {
            200 -> {
                bean.data?.let {
                    when (payType) {
                        2 -> payHandler?.payByWechat(it)
                        5, 7 -> payHandler?.payByWeb(it)
                        else -> payHandler?.payByAlipay(it)
                    }
                }
            }

            else -> ToastUtil.show(bean.msg)
        }
    }

    /**
     * Errors and text results are ignored on this screen.
     */
    override fun onError(e: Throwable) {
    }

    override fun onText(bean: Bean<String>) {
    }

    /**
     * 个人信息
     */
    override fun onUserInfo(bean: Bean<UserInfo>) {
        // bean.data is not read. refreshUser draws from currentUser, which the AppState observer
        // keeps current, so this only triggers a redraw on code 200.
        when (bean.code) {
            200 -> refreshUser()
        }
    }

    /**
     * 获取收银台
     */
    override fun onOrderChecked(checkoutCounter: Bean<String>) {
        // On code 200 with data, the string is run through decode, parsed as a JSON array, and
        // each element is parsed into a CheckoutCounter. Elements that parse to null are skipped.
        // Code 200 without data, or any other code, only shows a toast, and only to a signed-in
        // user.
        when (checkoutCounter.code) {
            200 -> {
                if (checkoutCounter.data != null) {
                    val payData = checkoutCounter.data!!.let {
                        val data = decode(it)
                        CommonParams.fromJson(
                            data,
                            JsonArray::class.java
                        )
                    }
                    // A fresh list replaces the old one even if parsing gives null, but payDialog
                    // is updated only when the array parsed.
                    checkoutCounters = ArrayList()
                    if (payData != null) {
                        payData.forEach {
                            val bean = CommonParams.fromJson(
                                it.toString(),
                                CheckoutCounter::class.java
                            )
                            if (bean != null) {
                                checkoutCounters!!.add(bean)
                            }
                        }
                        payDialog?.checkoutCounters = checkoutCounters
                    }
                } else if (currentUser != null) {
                    val tip = getString(R.string.try_again_later)?.let { decodeWithSalt(it, "") } ?: ""
                    if (activity != null && tip != "") {
                        // The toast is shared through ToastUtil.toast and created once with the
                        // application context. Later messages reuse it through setText rather than
                        // making a new Toast each time.
                        if (ToastUtil.toast == null) {
                            ToastUtil.toast = Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT)
                        }
                        ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                        ToastUtil.toast?.setText(tip)
                        ToastUtil.toast?.show()
                    }
                }
            }

            else -> {
                if (currentUser != null) {
                    // A non-empty server message is shown as it is. Otherwise the generic retry
                    // text is shown.
                    if (null != checkoutCounter.msg && !checkoutCounter.msg.equals("")) {
                        val msg = checkoutCounter.msg
                        if (activity != null && msg != null && msg != "") {
                            if (ToastUtil.toast == null) {
                                ToastUtil.toast = Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT)
                            }
                            ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                            ToastUtil.toast?.setText(msg)
                            ToastUtil.toast?.show()
                        }
                    } else {
                        val tip = getString(R.string.try_again_later)?.let { decodeWithSalt(it, "") } ?: ""
                        if (activity != null && tip != "") {
                            if (ToastUtil.toast == null) {
                                ToastUtil.toast = Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT)
                            }
                            ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                            ToastUtil.toast?.setText(tip)
                            ToastUtil.toast?.show()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // 顶部栏留出状态栏高度
        val fl = binding.fl
        val flIdentifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Both top bars get top padding equal to the system status_bar_height dimension. If that
        // identifier is not found, the lookup returns 0 and the padding passed is -1.
        fl.setPadding(0, if (flIdentifier > 0) activity.resources.getDimensionPixelSize(flIdentifier) else -1, 0, 0)
        val flTopBlack = binding.flTopBlack
        val topIdentifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        flTopBlack.setPadding(0, if (topIdentifier > 0) activity.resources.getDimensionPixelSize(topIdentifier) else -1, 0, 0)

        trackPageShow("vipPayShow")
        userRefreshViewModel = ViewModelLocator.getViewModel(this, UserViewModel::class.java)

        intent.extras?.apply {
            // A missing extra becomes the text "null", because toString() on a null String?
            // returns "null". With no extras bundle at all, both fields stay empty.
            comicId = (getString("comicId") as String?).toString()
            form = (getString("form") as String?).toString()
        }

        // Seeded before the observer is registered, so the first emission is compared against the
        // cached user.
        currentUser = AppState.userInfo

        AppState.userInfoLiveData.observe(this) {
            val userInfo = it.data
            // Pay items are reloaded only when a non-null user differs from the cached one.
            // currentUser is updated after the comparison, because the comparison needs the old
            // value.
            if (null != userInfo && userInfo != currentUser) {
                // The request argument is the current time in milliseconds, as a string.
                viewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
            }
            currentUser = userInfo
            refreshUser()
        }

        viewModel = ViewModelLocator.getViewModel(this, PayViewModel::class.java)
        // Both requests start right away. Their results arrive in onOrderChecked and
        // onPayItemsLoaded.
        viewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
        viewModel.loadPayItems(2)

        // The dialogs and the bridge are created once per activity. The two adapters differ only
        // in the second argument, 0 for the month list and 1 for the single-item list.
        payDialog = PayDialog(activity)
        payConfirmDialog = PayConfirmDialog(activity)
        payHandler = PayJsBridge(activity)
        itemAdapter = PayItemAdapter(activity, 0)
        vipAdapter = PayItemAdapter(activity, 1)
        binding.rv.adapter = itemAdapter
        binding.rvSvip.adapter = vipAdapter
        // Both price lists scroll horizontally. rv gets a manager with its orientation set
        // afterwards, and rvSvip gets one built with that orientation.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rv.layoutManager = layoutManager
        binding.rvSvip.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        binding.rv.isNestedScrollingEnabled = false
        binding.userRv.isNestedScrollingEnabled = false// 禁用滑动冲突
        val adapter = UserRightsAdapter(activity)
        val list = binding.userRv
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(activity)
        val datas = ArrayList<String>()
        // Five empty strings give the rights list exactly five rows. No row text comes from here.
        for (i in 0..4) {
            datas.add("")
        }
        adapter.setData(datas)
    }

    override fun setListeners() {
        // Refresh is disabled here and enabled again at the end of this method, after the refresh
        // listener is attached.
        binding.sl.setRefreshEnabled(false)
        binding.tvPay.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivBackBlack.setOnClickListener(this)
        binding.ivCustomer.setOnClickListener(this)
        binding.ivService.setOnClickListener(this)
        binding.tvOnlineService.setOnClickListener(this)
        binding.tvService.setOnClickListener(this)
        binding.viewLogin.setOnClickListener(this)

        // Posted, so the icon is set and refreshed after the current setup code has returned.
        binding.dragFloat.post {
            binding.dragFloat.setImageResource(R.drawable.ic_customer_service_round)
            binding.dragFloat.refresh()
        }

        // Tapping the floating icon opens WebViewActivity on AppState.feedbackUrl, with a title
        // and the base flag set to "true".
        binding.dragFloat.setClickIcon {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.feedback)?.let { decodeWithSalt(it, "") } ?: "")
            bundle.putString("url", AppState.feedbackUrl)
            bundle.putString("base", "true")
            Navigator.navigate(WebViewActivity::class.java, bundle)
        }

        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(offset: Float) {
                // Only a pull past the top, a positive offset, scales ivTop. The scale is 1 plus
                // twice the pull as a share of the layout height, and Y scales 1.2 times X. A
                // height of 1000 px and an offset of 100 give scaleX 1.2 and scaleY 1.44.
                if (offset > 0) {
                    val newSize = offset / binding.sl.height * 2 + 1
                    binding.ivTop.scaleX = newSize
                    binding.ivTop.scaleY = newSize * 1.2f
                }
            }
        })

        binding.nestedScrollView.scrollChangeListeners.add(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val top = binding.bgUserContent.top
            val identifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            // progress is scrollY over the distance from the top of bgUserContent to the status
            // bar. Top 600, status bar 60 and scrollY 270 give 0.5, so flTopBlack and fl are each
            // at alpha 0.5. Values above 1 are clamped, and there is no lower clamp.
            var progress = scrollY * 1.0f / (top - (if (identifier > 0) activity.resources.getDimensionPixelSize(identifier) else -1))
            if (progress > 1.0f) {
                progress = 1.0f
            }
            binding.flTopBlack.alpha = progress
            binding.fl.alpha = 1.0f - progress
            // Once progress reaches 1, the status bar turns dark and stays dark on later scroll events.
            if (progress == 1.0f) {
                if (!isDarkStatusBar) {
                    setDarkStatusBar(true)
                }
            }
        })


        // Month list clicks. Choosing an item moves the selection here, clears the single-item
        // list and its stroke, sets selectedItem and reprices. tv_open_rights logs a pageClick
        // event and opens MiveTixActivity. arrow_expand toggles showStroke for this adapter.
        itemAdapter?.itemClickListener = object : ItemAdapterBase.ItemClickListener<DetailHeaderBinding, PayItem> {
            override fun onItemClick(view: View?, binding: DetailHeaderBinding, data: PayItem, position: Int) {
                (this@Vip2Activity.binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                when (view?.id) {
                    R.id.svip_item_layout -> {
                        itemAdapter?.selectPosition(position)
                        vipAdapter?.run {
                            showStroke = false
                            notifyDataSetChanged()
                        }
                        vipAdapter?.clearSelection()
                        // selectedItem is replaced after both adapters are updated, and
                        // updatePriceText then reads the new value.
                        selectedItem = data
                        updatePriceText()
                    }

                    R.id.tv_open_rights -> {
                        // LinkedHashMap keeps the key order in the JSON. Common params are added
                        // before the event is tracked.
                        val map = LinkedHashMap<String, String>()
                        map["vipPayClick"] = "vipPayClick"
                        map["vipBookRights"] = "vipBookRights"
                        val json = JSONObject(map as Map<*, *>)
                        CommonParams.addCommonParams(json)
                        Tracker.track("pageClick", json)
                        val bundle = Bundle()
                        bundle.putString("pay", "vipBookRights")
                        Navigator.navigate(MiveTixActivity::class.java, bundle)
                    }

                    R.id.arrow_expand -> {
                        itemAdapter?.run {
                            // showStroke applies to the whole adapter, but only the clicked row is
                            // redrawn. Other rows show the new value only when they are next
                            // bound.
                            showStroke = !showStroke
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }

        vipAdapter?.itemClickListener = object : ItemAdapterBase.ItemClickListener<DetailHeaderBinding, PayItem> {
            // Mirror of the month list for the single-item list. Choosing an item here clears
            // itemAdapter's selection and stroke, shows this adapter's stroke on the clicked row,
            // and reprices.
            override fun onItemClick(view: View?, binding: DetailHeaderBinding, data: PayItem, position: Int) {
                (this@Vip2Activity.binding.rvSvip.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                when (view?.id) {
                    R.id.svip_item_layout -> {
                        itemAdapter?.clearSelection()
                        vipAdapter?.selectPosition(position)
                        vipAdapter?.run {
                            showStroke = true
                            notifyItemChanged(position)
                        }
                        itemAdapter?.run {
                            showStroke = false
                            notifyDataSetChanged()
                        }
                        selectedItem = data
                        updatePriceText()
                    }

                    R.id.tv_open_rights -> {
                        val map = LinkedHashMap<String, String>()
                        map["vipPayClick"] = "vipPayClick"
                        map["vipBookRights"] = "vipBookRights"
                        val json = JSONObject(map as Map<*, *>)
                        CommonParams.addCommonParams(json)
                        Tracker.track("pageClick", json)
                        val bundle = Bundle()
                        bundle.putString("pay", "vipBookRights")
                        Navigator.navigate(MiveTixActivity::class.java, bundle)
                    }

                    R.id.arrow_expand -> {
                        vipAdapter?.run {
                            showStroke = !showStroke
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }

        binding.sl.setRefreshEnabled(true)
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            // Pull-to-refresh clears both selections and reloads counters, items and user info.
            // selectedItem is not cleared, so it keeps the old item until onPayItemsLoaded sets
            // the VIP_365 item or the user clicks another.
            override fun onRefresh() {
                itemAdapter?.clearSelection()
                vipAdapter?.clearSelection()
                viewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
                viewModel.loadPayItems(2)
                userRefreshViewModel.refreshUserInfo()
            }

            override fun onLoadMore() {}
        })

        payDialog?.onPaySelected = { method, id ->
            payType = method
            returningFromPayment = true
            when (method) {
                2, 7, 9 -> {
                    // The installed-package list is scanned for the package name. On recent
                    // Android versions, this list is limited by the app's package visibility
                    // declarations.
                    val wx = activity.packageManager
                        .getInstalledPackages(0)
                        .any { it.packageName == "com.tencent.mm" }
                    if (wx) {
                        viewModel.createOrder(comicId, payType, id)
                    } else {
                        val tip = getString(R.string.user_ohter_pay_error_wx)?.let { decodeWithSalt(it, "") } ?: ""
                        if (activity != null && tip != "") {
                            if (ToastUtil.toast == null) {
                                ToastUtil.toast = Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT)
                            }
                            ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                            ToastUtil.toast?.setText(tip)
                            ToastUtil.toast?.show()
                        }
                    }
                }

                11 -> {
                    val wx = activity.packageManager
                        .getInstalledPackages(0)
                        .any { it.packageName == "com.tencent.mm" }
                    if (wx) {
                        // appId and path come from the checkout counter whose type is "11". If
                        // several match, the last one wins. If none match, or no counters are
                        // loaded, both are empty strings.
                        val jumpPackage = checkoutCounters?.let {
                            var appId: String? = ""
                            var path: String? = ""
                            it.forEach { item ->
                                if (item.type.equals("11")) {
                                    appId = item.conf?.miniAppId
                                    path = item.conf?.path
                                }
                            }
                            Pair(appId, path)
                        } ?: Pair("", "")
                        // No order is created on this path. The id and the payType text go
                        // straight to the bridge.
                        payHandler?.payByMiniProgram(
                            id,
                            payType.toString(),
                            jumpPackage.first,
                            jumpPackage.second
                        )
                    } else {
                        val tip = getString(R.string.user_ohter_pay_error_wx)?.let { decodeWithSalt(it, "") } ?: ""
                        if (activity != null && tip != "") {
                            if (ToastUtil.toast == null) {
                                ToastUtil.toast = Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT)
                            }
                            ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                            ToastUtil.toast?.setText(tip)
                            ToastUtil.toast?.show()
                        }
                    }
                }

                12 -> {
                    val wx = activity.packageManager
                        .getInstalledPackages(0)
                        .any { it.packageName == "com.tencent.mm" }
                    if (wx) {
                        viewModel.createOrder(comicId, payType, id)
                    } else {
                        val tip = getString(R.string.user_ohter_pay_error_wx)?.let { decodeWithSalt(it, "") } ?: ""
                        if (activity != null && tip != "") {
                            if (ToastUtil.toast == null) {
                                ToastUtil.toast = Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT)
                            }
                            ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                            ToastUtil.toast?.setText(tip)
                            ToastUtil.toast?.show()
                        }
                    }
                }

                else -> {
                    // Alipay availability is checked by resolving an ACTION_VIEW intent for the
                    // alipays URI, not by package name.
                    val alipayIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startApp")
                    )
                    val hasAlipay = alipayIntent.resolveActivity(activity.packageManager) != null
                    if (hasAlipay) {
                        viewModel.createOrder(comicId, payType, id)
                    } else {
                        val tip = getString(R.string.alipay_not_installed)?.let { decodeWithSalt(it, "") } ?: ""
                        if (activity != null && tip != "") {
                            if (ToastUtil.toast == null) {
                                ToastUtil.toast = Toast.makeText(activity.applicationContext, tip, Toast.LENGTH_SHORT)
                            }
                            ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                            ToastUtil.toast?.setText(tip)
                            ToastUtil.toast?.show()
                        }
                    }
                }
            }
            payDialog?.dismiss()
        }

        // The confirm dialog's refresh asks for the order status, and the answer arrives in
        // onPayResult.
        payConfirmDialog?.onRefresh = {
            viewModel.queryOrderStatus()
        }
    }

    /**
     * 支付结果
     */
    override fun onPayResult(data: Bean<PayResult>) {
        // Only code 200 with orderStatus 1 does anything. The purchase is tracked, then the
        // privilege dialog or the result dialog is shown, never both.
        if (data.code == 200) {
            data.data?.let {
                if (it.orderStatus == 1) {
                    trackPay(selectedItem, form, comicId, payType.toString())
                    // When coMember is "1" and the selected item has a story_ext name, the
                    // privilege dialog is shown if it is not already showing. The method then
                    // returns before the result dialog.
                    if (AppState.defaultConfig.coMember == "1") {
                        val unionName = selectedItem?.story_ext?.name
                        if (unionName != null) {
                            if (privilegeDialog == null) privilegeDialog = PrivilegeDialog(activity)
                            // The callback is reassigned on every success, although the dialog
                            // itself is built only once.
                            privilegeDialog?.onPrivilegeCallback = UnionSuccessCallback(this)
                            privilegeDialog?.presenter?.apply {
                                trackPageShow("vipUnionSuccess")
                                if (!isShowing()) {
                                    show()
                                }
                            }
                            return
                        }
                    }
                    // Built once with argument 0. Its listener is set to a new PaySuccessCallback
                    // on every success before it is shown.
                    if (resultDialog == null) resultDialog = PayResultDialog(activity, 0)
                    resultDialog?.apply {
                        listener = PaySuccessCallback(this@Vip2Activity)
                        show()
                    }
                }
            }
        }
    }

}
