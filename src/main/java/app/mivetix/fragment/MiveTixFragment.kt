/*
 * Shows a purchase page for the pay item whose id contains VIP_365, starts payment through WeChat,
 * Alipay, a web page or a WeChat mini program, and shows a redemption code once the user's miveTix
 * flag is "1". initData reads the cached user, assigns the three view models, requests checkout
 * counters and pay items, and builds the dialogs and the JS bridge. initListeners wires scrolling,
 * the pay-selection handler and the clicks. A selected pay type sets payType and isPaying and
 * creates an order, which onOrderCreated hands to PayJsBridge. On the next resume with isPaying
 * set, the user is refreshed and the confirm dialog is shown; its refresh queries the order status
 * that onPayResult reports.
 */
package app.mivetix.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.brileno.comic.R
import com.brileno.comic.app.App
import com.brileno.comic.mvvm.model.bean.CheckoutCounter
import com.brileno.comic.mvvm.model.bean.MiveTixBean
import com.brileno.comic.mvvm.model.bean.PayItem
import com.brileno.comic.mvvm.model.bean.PayResult
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.view.activity.ServiceChatActivity
import app.base.core.activity.BaseActivity
import app.base.ui.BaseFragment
import app.base.mvvm.view.ViewModelLocator
import com.shulin.tools.bean.Bean
import app.base.event.EventMessage
import app.base.util.CommonParams
import app.base.common.util.Navigator
import com.shulin.tools.utils.download.Downloader
import com.shulin.tools.widget.nestedscrolling.SpringLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import app.ad.helper.BitmapScaleTarget
import app.ad.helper.PayJsBridge
import app.ad.helper.ToastUtil
import app.ad.helper.decode
import app.ad.helper.decodeWithSalt
import app.ad.helper.trackPageShow
import app.ad.helper.trackPay
import app.analytics.EventReporter
import app.comic.viewmodel.MiveTixViewModel
import app.comic.viewmodel.PayViewModel
import app.comic.viewmodel.UserViewModel
import app.config.AppState
import app.data.PayContract
import app.data.MiveTixCallback
import app.data.PaymentCallback
import app.data.UserContract
import app.data.MiveTixContract
import app.data.UserActionCallback
import app.dialog.PayResultDialog
import app.dialog.PrivilegeDialog
import com.novel.comic.mvvm.view.widget.dialog.pay.PayConfirmDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.ui.binding.MiveTixFragmentBinding

import java.io.File

/**
 * Receives the results from all three view models through the callback interfaces it implements;
 * the view models are assigned in initData.
 */
class MiveTixFragment : BaseFragment<ViewBinding>(), PaymentCallback, MiveTixCallback, UserActionCallback {
    private lateinit var userViewModel: UserContract
    lateinit var viewModel: PayContract
    private lateinit var miveTixViewModel: MiveTixContract
    /**
     * Passed as-is to trackPay when a paid order is confirmed; callers set it before the fragment
     * is shown.
     */
    var form = ""
    /**
     * Set when a pay method is chosen and read later by onOrderCreated and trackPay, so it must
     * not change between creating and confirming an order.
     */
    private var payType = 0
    /**
     * The last pay item found by bindPayItems; it is handed to PayDialog and used for tracking and
     * for the privilege check in onPayResult.
     */
    private var payItem: PayItem? = null
    /**
     * Gets the bottom edge of bgUserContent and the current scrollY on every scroll.
     */
    var scrollListener: ((Int, Int) -> Unit)? = null
    /**
     * Only read here, to block a second download while one is running.
     */
    var isDownloading = false
    private var payConfirmDialog: PayConfirmDialog? = null
    private var payResultDialog: PayResultDialog? = null
    private var privilegeDialog: PrivilegeDialog? = null
    private var payDialog: PayDialog? = null
    private var payJsBridge: PayJsBridge? = null
    private lateinit var binding: MiveTixFragmentBinding
    /**
     * Read once in initListeners, so it has to be set before the view is created to take effect.
     */
    var isUnionHidden: Boolean = false
    /**
     * Snapshot taken at the start of initData; the live-data observer compares new users against
     * it but never updates it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Null until the first successful onOrderChecked; each success replaces it with a fresh list.
     */
    private var checkoutCounters: MutableList<CheckoutCounter>? = null
    /**
     * Set when a payment is started and cleared by onEvent or onError, so the resume handler acts
     * at most once per payment attempt.
     */
    private var isPaying: Boolean = false
    override fun inflateBinding(): ViewBinding {
        // Keeps the typed binding in its own field, because the base class only sees it as a
        // ViewBinding.
        return MiveTixFragmentBinding.inflate(layoutInflater).also {
            binding = it
        }
    }

    override fun initListeners() {
        binding.sl.setRefreshEnabled(true)
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                // Refreshes only when a user was cached at startup; otherwise pulling does
                // nothing.
                if (userInfo != null) {
                    userViewModel.refreshUserInfo()
                }
            }

            override fun onLoadMore() {

            }
        })
        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(offset: Float) {
                // Only pulls past the top (positive offset) scale the header image. For example,
                // an offset of 100 on a layout 1000 px high gives scale 1.2 on X and 1.44 on Y.
                if (offset > 0) {
                    val scale: Float = 1f + offset / binding.sl.height * 2
                    binding.ivTop.setScaleX(scale)
                    binding.ivTop.setScaleY(scale * 1.2f)
                }
            }
        })
        binding.scrollView.scrollChangeListeners.add(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The first value lets the listener know where the user card ends, so it can
                // compare that with the scroll position.
                scrollListener?.let { it(binding.bgUserContent.getTop() + binding.bgUserContent.getHeight(), scrollY) }
            }
        })
        // The union section, the page-show tracking and the fading top bar are set up only when
        // the section is not hidden.
        if (!isUnionHidden) {
            "vipUnionShow".trackPageShow()
            binding.fl.setVisibility(View.VISIBLE)
            if (activity != null) {
                binding.scrollView.scrollChangeListeners.add(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        val top: Int = binding.bgUserContent.getTop()
                        val currentActivity = activity!!
                        // Reads the platform status bar height by resource name and falls back to
                        // -1 when the resource does not exist.
                        val resourceId: Int = currentActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
                        val statusBarHeight: Int = if (resourceId > 0) {
                            currentActivity.resources.getDimensionPixelSize(resourceId)
                        } else {
                            -1
                        }
                        val height: Int = top - statusBarHeight
                        // Fades the black bar in over the distance from the top to the user card,
                        // less the status bar. For example, top 600 and status bar 60 give 540;
                        // scrollY 270 gives alpha 0.5, so both bars are half visible. Values past
                        // 1 are clamped.
                        var alpha = scrollY * 1.0f / height
                        if (alpha > 1) {
                            alpha = 1f
                        }
                        binding.flTopBlack.setAlpha(alpha)
                        binding.fl.setAlpha(1 - alpha)
                        // The status bar flags change only once the black bar is fully opaque, and
                        // only on API 23 and up, where light status bar icons exist.
                        if (alpha == 1f) {
                            if (!(activity as BaseActivity<*>).isDarkStatusBar) {
                                activity!!.window?.let {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        it.decorView.systemUiVisibility =
                                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    }
                                }
                            } else if ((activity as BaseActivity<*>).isDarkStatusBar) {
                                activity!!.window?.let {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        it.decorView.systemUiVisibility =
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    }
                                }
                            }
                        }
                    }
                })
            }
        } else {
            binding.fl.setVisibility(View.GONE)
        }
        // payDialog is created in initData, which runs before this. If initListeners runs first, this
        // handler is never attached.
        payDialog?.onPaySelected = { payType, id ->
            this.payType = payType
            var miniAppId: String? = ""
            var path: String? = ""
            // Types 2, 7, 9 and 12 need WeChat, 11 opens a WeChat mini program, the rest need Alipay.
            when (payType) {
                // Each WeChat branch scans every installed package for the WeChat package name
                // before doing anything.
                2, 7, 9, 12 -> {
                    val pkInfo = activity!!.packageManager.getInstalledPackages(0)
                    var isWeChatInstalled = false
                    for (info in pkInfo) {
                        if (info.packageName == "com.tencent.mm") {
                            isWeChatInstalled = true
                            break
                        }
                    }
                    if (isWeChatInstalled) {
                        isPaying = true
                        // The order goes to the server first; the pay call itself starts in
                        // onOrderCreated once the order string returns.
                        viewModel.createOrder("", this.payType, id)
                    } else {
                        ToastUtil.show(activity, getString(R.string.app_no_wechat).decodeWithSalt(""))
                    }
                }
                11 -> {
                    val pkInfo = activity!!.packageManager.getInstalledPackages(0)
                    var isWeChatInstalled = false
                    for (info in pkInfo) {
                        if (info.packageName == "com.tencent.mm") {
                            isWeChatInstalled = true
                            break
                        }
                    }
                    if (isWeChatInstalled) {
                        isPaying = true
                        // The mini program id and path come from the checkout counters; if several
                        // counters have a type containing "11", the last one wins. If the counters
                        // have not loaded yet, both values stay empty strings.
                        checkoutCounters?.let {
                            for (counter in it) {
                                if (counter.type.contains("11")) {
                                    miniAppId = counter.conf?.miniAppId
                                    path = counter.conf?.path
                                }
                            }
                        }
                        // No server order is created here; the bridge receives the item id and the
                        // pay type directly.
                        payJsBridge?.payByMiniProgram(
                            id,
                            this.payType.toString(),
                            miniAppId,
                            path
                        )
                    } else {
                        ToastUtil.show(activity, getString(R.string.app_no_wechat).decodeWithSalt(""))
                    }
                }
                else -> {
                    val uri: Uri = Uri.parse("alipays://platformapi/startApp")
                    // Alipay counts as installed when some activity can handle its platform URI
                    // scheme.
                    if (Intent(Intent.ACTION_VIEW, uri).resolveActivity(activity!!.packageManager) != null) {
                        isPaying = true
                        viewModel.createOrder("", this.payType, id)
                    } else {
                        ToastUtil.show(activity, getString(R.string.app_no_alipay).decodeWithSalt(""))
                    }
                }
            }
            payDialog?.dismiss()
            payConfirmDialog?.onRefresh = {
                payDialog?.dismiss()
                // The order counts only once pay/orderStatus says it is paid (onPayResult).
                viewModel.queryOrderStatus()
            }
        }
        binding.coverImage.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.fifthText.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
        binding.fourthText.setOnClickListener(this)
        binding.bannerImage.setOnClickListener(this)
        binding.seventhText.setOnClickListener(this)
        binding.leftImage.setOnClickListener(this)
        binding.thirdText.setOnClickListener(this)
        // The copy button starts disabled and is enabled only when onMembersLoaded reports status
        // 0.
        binding.tvCopy.setClickable(false)
        binding.tvCopy.setFocusable(false)
    }

    override fun initData() {
        userInfo = AppState.userInfo
        // Every emission with a user that differs from the startup snapshot reloads checkout
        // counters (if none are held yet) and switches between the redemption view and the pay
        // area by the miveTix flag.
        AppState.userInfoLiveData.observe(this) {
            it.data?.let { userInfo ->
                if (this.userInfo == null || this.userInfo?.equals(userInfo) == false) {
                    if (checkoutCounters.isNullOrEmpty()) {
                        viewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
                    }
                    if (userInfo.miveTix == "1") {
                        binding.clPay.setVisibility(View.GONE)
                        miveTixViewModel.createConversionCode(userInfo.idnumber.toString(), userInfo.mobile.toString(), null)
                    } else {
                        binding.clPay.setVisibility(View.VISIBLE)
                        resetRedemptionView()
                    }
                }
            }
            // A null user, such as after logout, masks the code again.
            it.data ?: kotlin.run {
                resetRedemptionView()
            }
        }
        // Both top bars get the status bar height as top padding, so their content sits below the
        // status bar.
        activity!!.let {
            val resourceId: Int = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight: Int = if (resourceId > 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                -1
            }
            binding.fl.setPadding(0, statusBarHeight, 0, 0)
        }
        activity!!.let {
            val resourceId: Int = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight: Int = if (resourceId > 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                -1
            }
            binding.flTopBlack.setPadding(0, statusBarHeight, 0, 0)
        }
        activity!!.let {
            Glide.with(it).load(R.drawable.bg_vip_union_left).asBitmap()
                .into(BitmapScaleTarget(binding.ivImg, it))
        }
        activity!!.let {
            Glide.with(it).load(R.drawable.bg_vip_union).asBitmap()
                .into(BitmapScaleTarget(binding.ivTop, it))
        }
        // Built before the view models and before the payment handler that sets its onRefresh.
        payConfirmDialog = PayConfirmDialog(activity!!)
        // The view models are assigned here, but the listeners set in initListeners already use them.
        // A refresh or payment callback must not fire before this point.
        viewModel = ViewModelLocator.getViewModel(this, PayViewModel::class.java)
        userViewModel = ViewModelLocator.getViewModel(this, UserViewModel::class.java)
        miveTixViewModel = ViewModelLocator.getViewModel(this, MiveTixViewModel::class.java)
        // Starts from the masked state; a code is shown only after onMembersLoaded.
        resetRedemptionView()
        // Checkout counters are fetched only for a logged-in user; the timestamp string is sent
        // with the request.
        if (this.userInfo != null) {
            viewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
        }
        // Uses the app-wide cached pay items when present and asks the server only when the cache
        // is empty.
        if (AppState.payItems.isNullOrEmpty()) {
            viewModel.loadPayItems(2)
        } else {
            bindPayItems(AppState.payItems)
        }
        // The pay dialog and the bridge exist only if the fragment is attached; otherwise later
        // calls on them do nothing.
        activity?.let {
            payDialog = PayDialog(it)
            payJsBridge = PayJsBridge(it)
        }
        // Applies the same miveTix switch as the observer for the user cached at startup.
        userInfo?.miveTix?.let {
            if (it == "1") {
                this.userInfo?.let {
                    binding.clPay.setVisibility(View.GONE)
                    miveTixViewModel.createConversionCode(it.idnumber.toString(), it.mobile.toString(), null)
                }
            } else {
                binding.clPay.setVisibility(View.VISIBLE)
            }
        }

    }

    /**
     * Masks the code and disables the copy button; also used on logout and when the user has not
     * paid.
     */
    fun resetRedemptionView() {
        binding.tvRedemptionCode.setText("***********")
        binding.tvCopy.setText("一键复制去兑换")
        binding.tvCopy.setBackgroundResource(R.drawable.bg_vip_union_disable)
        binding.tvCopy.setTextColor(ContextCompat.getColor(activity!!, R.color.white40p))
        binding.tvCopy.setClickable(false)
        binding.tvCopy.setFocusable(false)
    }

    /**
     * Back and close finish the activity; the service ids open the chat screen; the other three
     * report a click event tagged with its action before acting.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_left, R.id.text_6 -> {
                activity?.finish()
            }
            R.id.cube_4, R.id.cube_5, R.id.text_3, R.id.cube_2 -> {
                Navigator.navigate(ServiceChatActivity::class.java, null)
            }
            R.id.text_5 -> {
                val params: LinkedHashMap<String, String> = linkedMapOf()
                params["vipUnionBook"] = "vipUnionBook"
                params["payNow"] = "payNow"
                val json = JSONObject(params)
                CommonParams.addCommonParams(json)
                EventReporter.reportEvent("vipUnionClick", json)
                // Hands the selected pay item to the dialog before it opens; payItem is null until
                // bindPayItems finds a match.
                payDialog?.setPayItem(payItem)
                payDialog?.dialog?.show()
            }
            R.id.text_4 -> {
                val params: LinkedHashMap<String, String> = linkedMapOf()
                params["vipUnionBook"] = "vipUnionBook"
                params["downloadApp"] = "downloadApp"
                val json = JSONObject(params)
                CommonParams.addCommonParams(json)
                EventReporter.reportEvent("vipUnionClick", json)
                // Shows a toast instead of starting a second download.
                if (isDownloading) {
                    ToastUtil.show(activity!!, "下载中")
                } else {
                    if (activity != null) {
                        val context: Context = activity!!
                        // The APK goes into the app's external downloads folder; if that folder is
                        // not available, savePath is null and the file path has no parent.
                        val savePath: String? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                        val file = File(savePath, "qhxs.apk")
                        val downloader = Downloader(App.getContext(), "https://at.umtrack.com/qGrWXn", "qhxs.apk")
                        downloader.savePath = savePath
                        // The callback gets the fragment and the target file, so it can report
                        // progress and use the finished file.
                        downloader.callback = ApkDownloadCallback(this, file)
                        downloader.start()
                    }
                }
            }
            R.id.text_2 -> {
                val params: LinkedHashMap<String, String> = linkedMapOf()
                params["vipUnionBook"] = "vipUnionBook"
                params["copyCode"] = "copyCode"
                val json = JSONObject(params)
                CommonParams.addCommonParams(json)
                EventReporter.reportEvent("vipUnionClick", json)
                activity?.let {
                    // Copies whatever the code view shows, which is the mask text until a code has
                    // loaded.
                    val code: String = binding.tvRedemptionCode.getText().toString()
                    val clipboard: ClipboardManager =
                        it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Label", code)
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.show(it, it.resources.getString(R.string.copy_success).decodeWithSalt(""))
                    ToastUtil.show(it, "兑换码已复制")
                }
            }
        }
    }


    /**
     * Runs on the main thread; only code 133 with a payment started here refreshes the user and
     * opens the confirm dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        if (event.code == 133) {
            if (isPaying) {
                isPaying = false
                userViewModel.refreshUserInfo()
                payConfirmDialog?.show()
            }
        }
    }

    override fun onPayItemsLoaded(bean: Bean<List<PayItem>>) {
        // Items are bound only on code 200 with data; other responses are ignored without a
        // message.
        if (bean.code == 200) {
            bean.data?.let {
                bindPayItems(it)
            }
        }
    }

    override fun onOrderCreated(bean: Bean<String>) {
        if (bean.code == 200) {
            bean.data?.let {
                // Type 2 pays through the WeChat app, types 5 and 7 through a web page, and every
                // other type, for example 9, through the Alipay call.
                when (payType) {
                    2 -> {
                        payJsBridge?.payByWechat(it)
                    }
                    5, 7 -> {
                        payJsBridge?.payByWeb(it)
                    }
                    else -> {
                        payJsBridge?.payByAlipay(it)
                    }
                }
            }
        } else {
            // A failed order shows the server message; isPaying stays set, so the next resume
            // still opens the confirm dialog.
            ToastUtil.show(bean.msg)
        }
    }

    override fun onPayResult(data: Bean<PayResult>) {
        if (data.code == 200) {
            data.data?.let {
                // Status 1 is the only case handled; any other status leaves the page unchanged.
                if (it.orderStatus == 1) {
                    trackPay(
                        payItem,
                        form,
                        "",
                        payType.toString()
                    )
                    // With coMember "1" and a pay item that has a story extension name, the
                    // privilege dialog is shown; every other case uses the plain result dialog.
                    // Either dialog finishes the activity from its callback.
                    if (AppState.defaultConfig.coMember == "1") {
                        if (payItem?.story_ext?.name != null) {
                            // Dialogs are created once and reused, so repeated results do not
                            // stack new instances.
                            if (privilegeDialog == null) {
                                privilegeDialog = PrivilegeDialog(activity!!)
                            }
                            privilegeDialog?.binding?.tvAction?.setVisibility(View.GONE)
                            privilegeDialog?.onPrivilegeCallback = {
                                activity?.finish()
                            }
                            privilegeDialog?.presenter?.let {
                                "vipUnionSuccess".trackPageShow()
                                // The privilege dialog is not shown again if it is already
                                // visible.
                                if (!it.isShowing) {
                                    it.show()
                                }
                            }
                        } else {
                            if (payResultDialog == null) {
                                payResultDialog = PayResultDialog(activity!!, 0)
                            }
                            payResultDialog?.let {
                                it.listener = {
                                    activity?.finish()
                                }
                                it.show()
                            }
                        }
                    } else {
                        if (payResultDialog == null) {
                            payResultDialog = PayResultDialog(activity!!, 0)
                        }
                        payResultDialog?.let {
                            it.listener = {
                                activity?.finish()
                            }
                            it.show()
                        }
                    }
                }
            }
        }
    }

    override fun onOrderChecked(checkoutCounter: Bean<String>) {
        if (checkoutCounter.code == 200) {
            val data = checkoutCounter.data
            if (data != null) {
                // The payload is decoded and then parsed as a JSON array of counters.
                val decode = data.decode()
                val array = CommonParams.fromJson(decode, JsonArray::class.java)
                checkoutCounters = mutableListOf()
                if (array != null) {
                    for (element: JsonElement in array) {
                        // Elements that do not parse into a CheckoutCounter are skipped instead of
                        // failing the whole list.
                        CommonParams.fromJson(element.toString(), CheckoutCounter::class.java)?.let {
                            checkoutCounters?.add(it)
                        }
                    }
                    // The pay dialog is updated only when the array parsed; a null array leaves an
                    // empty list here and the dialog's old counters in place.
                    payDialog?.checkoutCounters = checkoutCounters
                }
            } else {
                // A missing payload is reported only to logged-in users.
                if (AppState.userInfo != null) {
                    ToastUtil.show(activity, checkoutCounter.msg)
                }
            }
        }
    }

    override fun onText(bean: Bean<String>) {

    }

    override fun onUserInfo(bean: Bean<UserInfo>) {
    }

    fun bindPayItems(data: List<PayItem>?) {
        data?.let {
            // Scans every item, so with several matching ids the last one sets payItem and the
            // labels.
            for (i in 0 until it.size) {
                val item = it[i]
                if (item.id.contains("VIP_365")) {
                    payItem = item
                    binding.money.setText(payItem?.price.toString())
                    // Both prices must be present and numeric. For example, price 98 and original
                    // price 199 give a saving of 101, appended to the save label.
                    val price = item.price!!.toDouble()
                    val oldPrice = item.originalPrice!!.toDouble()
                    binding.tvDiscount.setText(getString(R.string.save).decodeWithSalt("") + (oldPrice - price).toInt().toString())
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // Clearing the flag stops the next resume from opening the confirm dialog after a failed
        // call.
        isPaying = false
        ToastUtil.show(e.message)
    }

    override fun onMembersLoaded(bean: Bean<MiveTixBean>) {
        if (bean.code == 200) {
            bean.data?.let {
                binding.tvRedemptionCode.setText(it.conversion_code)
                // Status 0 enables copying with white text, status 1 marks the code as redeemed
                // and disables the button, and a missing or other status leaves the button as it
                // was.
                it.status?.let {
                    when (it) {
                        0 -> {
                            binding.tvCopy.setText("一键复制去兑换")
                            binding.tvCopy.setBackgroundResource(R.drawable.bg_vip_union_enable)
                            binding.tvCopy.setTextColor(
                                ContextCompat.getColor(
                                    activity!!,
                                    R.color.white
                                )
                            )
                            binding.tvCopy.setClickable(true)
                            binding.tvCopy.setFocusable(true)
                        }
                        1 -> {
                            binding.tvCopy.setText("已兑换")
                            binding.tvCopy.setBackgroundResource(R.drawable.bg_vip_union_disable)
                            binding.tvCopy.setClickable(false)
                            binding.tvCopy.setFocusable(false)
                        }
                    }
                }
            }
        }
    }

    /** Back from the payment app: handled as the return event 133 (the pay confirm dialog). */
    override fun onResume() {
        // Also fires on the first resume; because isPaying is still false then, nothing happens.
        super.onResume()
        onEvent(EventMessage(133, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
