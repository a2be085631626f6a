/*
 * Runs a vertically scrolling comic reader. It loads one chapter's pages into a RecyclerView,
 * appends or prepends neighbouring chapters as the reader moves, and saves the reading position to
 * a local history table. onCreate2 looks up the view models, observes user info and reads the
 * intent. initView then builds the chapter popup and the page list, but only once chapterList is
 * known, either from the shared AppState list or after onTextResult parses a fetched list. Chapter
 * results arrive through the callback overrides, and all of them share chapterOffsets, the map
 * from chapter id to that chapter's first adapter position. Locked chapters go through
 * checkChapterAccess and setCurrentChapter to a login prompt, an unlock sheet or a coin purchase
 * in loadChapter; reward, interstitial and banner ads and the pay desk work off the same activity
 * state.
 */
package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ComicReadViewBinding
import app.ui.binding.ImageItemBinding
import app.data.AdCallback
import app.data.CommentCallback
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.TaskContract
import app.data.StringResultCallback
import app.data.StringSelectCallback
import app.data.AutoBuyContract
import app.data.FinishTaskCallback
import app.data.TaskListCallback
import app.data.FinishTaskContract
import app.reader.ui.mvvm.model.CoinPrompt
import app.ad.helper.trackAdShow
import app.reader.ui.mvvm.view.listener.ChapterReceiver
import app.ui.listener.ComicReadCancelListener
import app.ui.listener.ComicReadClickListener
import app.reader.ui.mvvm.view.listener.ReadBannerAdRunnable
import app.reader.ui.mvvm.view.widget.dialog.VipPrompt
import app.dialog.ChapterSource
import app.dialog.PayResultDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialogHelper
import app.base.BaseApplication
import app.base.presenter.ActionPresenter
import app.base.core.activity.BaseActivity
import app.core.mvvm.RequestHelper
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistory
import java.util.LinkedHashMap
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import app.base.adapter.ItemAdapterBase
import com.brileno.comic.app.App
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import app.config.AppState
import app.ui.binding.StatusCardBinding
import app.data.AutoBuyCallback
import app.data.PaymentCallback
import app.data.ReadContract
import app.data.UserActionCallback
import com.reader.core.feature.ui.adapter.ComicReadAdapter
import app.ui.listener.ComicReadGestureListener
import app.ui.listener.ComicReadRefreshListener
import app.ui.listener.ComicReadScrollListener
import app.ui.listener.ReadBrightnessSeekListener
import app.ad.helper.LoginHelper
import com.tencent.tauth.Tencent
import unnamed.ReadSettingsClickListener
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import app.ad.helper.ToastUtil
import app.ad.helper.decodeWithSalt
import app.data.ComicDetailsContract
import app.data.UserContract
import app.data.CommentContract
import app.base.event.EventMessage
import app.base.common.util.Navigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ad.helper.PayJsBridge
import app.comic.core.module.ui.helper.UnlockHelper
import app.ui.listener.ComicReadDismissListener
import app.comic.core.module.ui.listener.ConfirmClickListener
import app.ui.listener.DialogDismissListener
import app.ui.listener.FinishTaskClickListener
import app.comic.core.module.ui.view.CenteredImageSpan
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.PayItem
import com.shulin.tools.bean.Bean
import android.annotation.SuppressLint
import android.view.WindowManager
import app.base.util.CommonParams
import app.core.comic.databinding.DialogUnlockChapter2Binding
import app.ui.binding.GuidelineBinding
import app.ad.helper.PulseAnimations
import app.ad.helper.VipChecker
import app.ad.helper.decode
import app.reader.ui.mvvm.view.widget.dialog.ChapterUnlockDialog
import app.core.comic.module.ad.ui.dialog.UnlockDialog
import app.core.comic.module.data.ReadListener
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.lifecycleScope
import app.data.PayContract
import app.comic.core.mvvm.view.activity.ReadStartJob
import app.ui.listener.TaskItemListType
import app.ui.listener.VipRemoveAdClickListener
import app.comic.core.mvvm.viewmodel.CommentViewModel
import app.comic.viewmodel.AdvertisementViewModel
import app.comic.core.mvvm.viewmodel.AutoBuyViewModelImpl
import app.api.ComicChapterApi
import app.comic.viewmodel.TaskPresenter
import app.comic.viewmodel.PayViewModel
import app.comic.core.mvvm.viewmodel.ReadViewModelImpl
import app.comic.viewmodel.UserViewModel
import app.event.core.params.EventParams.buildParams
import app.core.mvvm.RequestHelper.request
import app.comic.viewmodel.ComicDetailsViewModel
import app.comic.viewmodel.RewardViewModel
import app.base.mvvm.view.ViewModelLocator
import app.common.core.util.CacheUtils
import com.brileno.comic.mvvm.model.bean.Task
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import app.track.core.Tracker
import app.ad.helper.AdLoader
import app.ad.helper.AdManager
import app.ui.listener.ReadRefreshListener
import app.comic.core.mvvm.view.listener.ReadRetryListener
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.brileno.comic.mvvm.model.bean.AD
import com.brileno.comic.mvvm.model.bean.AdGroup
import com.brileno.comic.mvvm.model.bean.FinishTaskBean
import com.brileno.comic.mvvm.model.bean.PayResult
import org.json.JSONObject
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.SeekBar
import android.widget.Toast
import app.analytics.auto.hook.TrackHelper
import app.comic.core.mvp.ui.keyboard.KeyboardVisibilityHelper
import app.event.core.params.EventParams
import app.ui.listener.InterstitialAdListener
import com.google.gson.JsonArray
import com.brileno.comic.mvvm.model.bean.CheckoutCounter
import android.net.ConnectivityManager
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.LoadingBinding
import app.ad.helper.DelayedRemoveAnimListener
import app.ad.helper.TrackingClock
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.ChapterPrefetchTask
import app.comic.core.data.db.DaoManager
import app.ui.binding.DialogButtonsBinding
import app.ui.listener.AdGroupCloseCallback
import app.ui.listener.ComicReadAdCloseCallback
import app.comic.core.mvvm.view.listener.FreeVideoAdListener
import app.ui.listener.RewardVideoVerifyListener

/**
 * 漫画阅读主界面 (Chapter Reading View)
 *
 * 负责垂直滚动的漫画阅读、章节切换、设置调节功能。
 *
 * 漫画阅读v2
 *
 * 漫画阅读页（v2版本）
 */
class ComicReadActivityV2 : BaseActivity<ComicReadViewBinding>(),
    ComicCallback,
    ChapterCallback,
    StringResultCallback,
    AutoBuyCallback,
    CommentCallback,
    UserActionCallback,
    FinishTaskCallback,
    TaskListCallback,
    AdCallback,
    PaymentCallback {

    /**
     * Price handed over by offerAutoBuy. checkChapterAccess only buys a chapter outright when this
     * is non-zero; with zero it opens the unlock sheet even if auto-buy is on.
     */
    private var coinPrice = 0
    /**
     * Recomputed on every user-info emission in onCreate2: true only when the user's auto_buy is
     * 1, and false when signed out. The auto-buy checkbox from offerAutoBuy also flips it.
     */
    var autoBuy = false
    /**
     * The page last passed to showChapterContent, or null before any page is shown. The seek bar,
     * the comment sender (its id is the chapter id) and preloadChapters all read it.
     */
    var chapterContent: ChapterDetails.Content?=null     //章节内容

    // 支付方式
    var payType: Int=0

    /**
     * Read from the intent extra "comicId". It is used for following, comment posting, order
     * creation, tracking parameters and the unlock prompt, so most of those paths do nothing
     * useful while it is null.
     */
    @JvmField
    var comicId: String?=null                        //漫画id

    // 当前读取的 id
    var chapterId: String?=null                      //章节id

    // 当前漫画
    var comic: Comic?=null                           //漫画详情信息

    // 用户信息
    var userInfo: UserInfo?=null                     //用户信息

    // 章节列表
    var chapterList: List<ChapterList>?=null         //章节数据

    // 当前阅读的章节
    var currentChapter: ChapterList? = null

    /**
     * Starts in onCreate2 as a bare ChapterSource with no chapters. initView then replaces it with
     * chapterSource, so before initView runs, openChapter and page display select positions in an
     * empty list.
     */
    var chapterAdapter: ChapterSource?=null             //章节数据适配器

    /**
     * True while the top and bottom bars are on screen. hideControls and showControls only animate
     * when this flag actually changes, so repeated calls are harmless.
     */
    @JvmField
    var controlsVisible = true

    /**
     * Created on the first successful order result and kept, so later results reuse one dialog and
     * its listener is simply reassigned.
     */
    var payResultDialog: PayResultDialog? = null

    // 广告相关
    var adEnabled = false
    /**
     * Incremented by handleEvent(3); the third increment turns adEnabled off. onChapterUpdated
     * offers free-video ads only while this is below 3, and onAdAction broadcasts type 3 while it
     * is below 2 and type 1 after that.
     */
    var adShowCount = 0

    /**
     * Set by the keyboard visibility listener in setListeners. The root touch listener only
     * swallows touches and hides the keyboard while it is true.
     */
    var commentPanelShown = false

    /**
     * Built lazily by checkChapterAccess the first time a signed-out reader hits a locked chapter,
     * then shown again on later hits.
     */
    @JvmField
    var loginPopup: ActionPresenter? = null

    /**
     * lateinit, like the other view-model fields: all are assigned in onCreate2, and any access
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var detailsViewModel: ComicDetailsContract
    lateinit var userRefreshViewModel: UserContract
    private var contentView: FinishTaskContract? = null

    // 当前阅读章节
    var chapterIndex = 0

    // 章节加载计数器
    var chapterLoadCount = 1

    var seekProgress: Int = 0
    /**
     * Released and nulled in onDestroy.
     */
    var nativeAdInfo: ADSuyiNativeAdInfo?=null      //信息流广告
    var adHelper: CommentContract? = null
    /**
     * Created lazily by checkVipAccess for the current comicId and reused afterwards, so its popup
     * is shown or hidden rather than rebuilt.
     */
    var bannerRunnable: VipPrompt? = null
    /**
     * Set by onChapterLoaded for both code 200 and 301. checkVipAccess reads its vipComic to
     * decide whether to show the prompt.
     */
    var chapterDetails: ChapterDetails? = null

    // 亮度模式
    @JvmField
    var brightnessMode = 0

    /**
     * The bottom sheet built by showUnlockDialog(Int). offerAutoBuy adds its checkbox into this
     * presenter's view, so it must run after the sheet exists.
     */
    var payPresenter: ActionPresenter? = null
    lateinit var payViewModel: PayContract

    lateinit var autoBuyViewModel: AutoBuyContract
    lateinit var taskViewModel: TaskContract

    // 阅读数据
    lateinit var readViewModel: ReadContract     //数据ViewModel

    var adapter2: StringSelectCallback?=null

    // 图片列表适配器
    var adapter: ComicReadAdapter? = null

    /**
     * Pulse animators created by showUnlockDialog(Int). onPause pauses them, onResume starts them
     * again, and onDestroy cancels them, so they never outlive the activity.
     */
    var slideAnimator: AnimatorSet? = null
    var fadeAnimator: AnimatorSet? = null

    @JvmField
    var scrollReportCount = 0

    var commentText2: String? = null

    /**
     * Set when a pay method is picked and cleared when a pay result comes back with code 200.
     * While it is true, onResume asks pageLoader to refresh, and setListeners wires pageLoader's
     * reload hook to queryOrderStatus.
     */
    var isLocked = false

    /**
     * Read by the close button and the back key: together with a signed-in user and an unfollowed
     * comic, it triggers the follow prompt instead of closing at once.
     */
    @JvmField
    var hasScrolled=false

    @JvmField
    var brightnessPanelShown = false

    // 控制进度面板显示状态
    @JvmField
    var progressPanelShown = false

    /**
     * Set in onCreate2; its onReload hook is assigned in setListeners.
     */
    var pageLoader: PayDialogHelper? = null

    // 布局管理器
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    /**
     * Starts the actual payment for a created order; onOrderCreated and the mini-program branch of
     * onPaySelected call it.
     */
    lateinit var payUtil: PayJsBridge

    /* 阅读记录 */
    // 阅读历史
    var comicHistory: DtoComicHistory? = null

    /**
     * The pay desk. onOrderChecked fills its checkout counters, showPayDialog opens it, and
     * setListeners assigns its selection callback.
     */
    lateinit var payDialog: PayDialog

    /**
     * Maps each chapter id in the page list to the adapter position of its first page.
     * onChapterLoaded resets it to {loaded: 0}. onChapterUpdated adds an appended chapter at the
     * current itemCount, and onChapterCached shifts every entry by the size of a prepended
     * chapter. For example, with A at 0 (20 pages), appending B records B at 20; prepending Z with
     * 15 pages then gives Z 0, A 15 and B 35. Chapters already present are never loaded twice.
     */
    var chapterOffsets = mutableMapOf<String?, Int>()

    @JvmField
    var adOnDialogDismiss = true

    /**
     * False while the activity is paused, true again on resume.
     */
    var clickToTurn = true
    /**
     * Read from the intent extra "fade" in onCreate. When true, both onCreate and finish override
     * the pending transition with the same pair of animations.
     */
    var exitAnimationEnabled=false                  //进入时是否使用淡入淡出动画

    @JvmField
    var newUserTaskPending = false

    /**
     * Set from the user's isvip in onCreate2 and from the ad display config on each user-info
     * emission.
     */
    var doubleTapEnabled = true
    private var firstLoad = true
    /**
     * Id of the chapter whose page last wrote history. onCreate2 clears it after a user becomes
     * VIP, so the next showChapterContent call records history and preloads again.
     */
    var recordedChapterId: String? = ""
    private var snackBar: CoinPrompt? = null
    /**
     * Created once, with the index from the first setCurrentChapter call; later calls only swap
     * its chapterList before showing it.
     */
    var adLoader: ChapterUnlockDialog? = null

    // 夜间模式
    var isNightMode = false

    private var marginTop = 0

    // 亮度值
    @JvmField
    var brightness = 0

    // 章节管理适配器
    @JvmField
    var chapterSource: ChapterSource? = null

    /**
     * Assigned from adHelper, so both fields refer to the same comment view model.
     */
    lateinit var commentViewModel: CommentContract     //评论ViewModel
    var newUserFlag=false                           //新用户标志
    var noviceTaskAdapter: ComicDetailsContract?=null
    /**
     * While true, every onResume builds and shows a fresh new-user dialog; nothing in this class
     * clears it.
     */
    var showNewUserDialog = false
    var readListener: ReadListener? = null
    var hasInitialized = false
    var isScrolling: Boolean = false
    lateinit var advertisementViewModel: AdvertisementViewModel
    var taskListViewModel: TaskPresenter? = null
    lateinit var finishTaskViewModel: FinishTaskContract
    var chapterCount = 0
    /**
     * Set when the auto-buy checkbox changes. A successful buy from the unlock sheet sends the new
     * setting to the server and clears the flag.
     */
    var autoBuyPending = false
    /**
     * onAdAction clears it before any other step.
     */
    var adInProgress = false
    var userViewModel: UserViewModel? = null

    companion object {
        const val REQUEST_CODE_READ = 0

        // The Java listeners reach the reader through these static entry points.
        @JvmStatic
        fun getBinding(activity: ComicReadActivityV2) = activity.getBinding()

        @JvmStatic
        fun hideBrightnessPanel(activity: ComicReadActivityV2) = activity.hideBrightnessPanel()

        @JvmStatic
        fun hideProgressPanel(activity: ComicReadActivityV2) = activity.hideProgressPanel()

        @JvmStatic
        fun checkChapterAccess(activity: ComicReadActivityV2, chapter: ChapterList, direction: Int) =
            activity.checkChapterAccess(chapter, direction)

        @JvmStatic
        fun handleEvent(activity: ComicReadActivityV2, what: Int) = activity.handleEvent(what)

        @JvmStatic
        fun showReadBannerAd(activity: ComicReadActivityV2) = activity.showReadBannerAd()
    }

    /** 获取ViewBinding */
    override fun getBinding(): ComicReadViewBinding {
        // The base class holds an untyped binding; the cast is safe only because createViewBinding
        // always returns a ComicReadViewBinding.
        return viewBinding() as ComicReadViewBinding
    }

    /** 展示阅读页横幅广告 */
    fun showReadBannerAd() {
        // The show is tracked before the card becomes visible or any ad is loaded, so each call
        // counts once even if the banner later fails.
        trackAdShow("readBannerAd")
        val binding = getBinding()
        with(binding.removeAd) {
            visibility = View.VISIBLE
        }
        // Posting to lyAd defers the banner work until after the view's pending layout pass.
        // By then the card has its size when the runnable runs.
        binding.lyAd.post(ReadBannerAdRunnable(this))
    }

    /** 隐藏亮度面板 */
    fun hideBrightnessPanel() {
        // Returning translationY to 0 undoes the upward slide by the panel's height that onClick
        // applies, and the fade to alpha 0 hides it without changing visibility.
        if (brightnessPanelShown) {
            getBinding().clBrightness.animate().translationY(0F).alpha(0F).start()
            brightnessPanelShown = false
        }
    }

    /** 隐藏进度面板 */
    fun hideProgressPanel() {
        // Same guard as hideBrightnessPanel, but for llProgress. The flag drops to false as soon as the
        // animation starts.
        if (progressPanelShown) {
            getBinding().llProgress.animate().translationY(0F).alpha(0F).start()
            progressPanelShown = false
        }
    }

    /**
     * Marks the progress panel as shown or hidden (the flag hideProgressPanel checks); shown, the panel
     * slides in as the progress button does.
     */
    fun setProgressPanelShown(visible: Boolean) {
        // The flag is set even when hiding, but nothing animates on false: the panel only moves
        // back when hideProgressPanel runs, and that requires the flag to be true.
        progressPanelShown = visible
        val panel = getBinding().llProgress
        // Posted, so the panel has its height.
        if (visible) panel.post { panel.animate().translationY(-panel.height.toFloat()).alpha(1f).start() }
    }

    /**
     * Asks a reader who leaves a comic they have read into without following it whether to follow
     * it; either answer closes the reader.
     */
    fun showExitConfirm() {
        // A new dialog and binding are inflated on every call. Both buttons dismiss the dialog
        // before finishing, so no window is leaked when the activity closes.
        val tips = DialogButtonsBinding.inflate(layoutInflater)
        val action = ActionPresenter(getActivity(), tips.root, Gravity.CENTER)
        tips.messageText.text = decodeWithSalt(getString(R.string.read_exit_follow), "")
        tips.cancelButton.text = decodeWithSalt(getString(R.string.cancel), "")
        tips.cancelButton.setOnClickListener {
            action.dismiss()
            finish()
        }
        tips.confirmButton.text = decodeWithSalt(getString(R.string.read_exit_follow_ok), "")
        tips.confirmButton.setOnClickListener {
            action.dismiss()
            // The follow request is issued before finish, so its result may arrive after the
            // activity has gone.
            comicId?.let { (detailsViewModel as ComicDetailsViewModel).follow(it) }
            finish()
        }
        action.show()
    }

    /** 检查章节权限，未登录时弹出登录框 */
    fun checkChapterAccess(chapter: ChapterList, index: Int): Boolean {
        // Returns true only when canRead reports the chapter as readable. Every other path
        // returns false, so a caller must not read false as "access denied" alone. It also covers
        // the login prompt and the purchase handling done below.
        if (!canRead(chapter)) {
            // A signed-out reader is always sent to login here, whatever the price or auto-buy
            // setting.
            if (userInfo == null) {
                // Built only the first time, the login popup is shown again on later calls, which reuse the
                // same instance, so the listeners are attached once.
                if (loginPopup == null) {
                    // On the very first call the popup is shown inside this block, so the
                    // isShowing check below finds it already showing and does not show it twice.
                    val loginBinding = ImageItemBinding.inflate(layoutInflater)
                    loginPopup = ActionPresenter(activity, loginBinding.root, Gravity.CENTER)
                    loginPopup!!.setOnCancelListener(ComicReadCancelListener(this))
                    loginPopup!!.show()
                    loginBinding.image.setOnClickListener(ComicReadClickListener(this))
                }
                if (loginPopup?.isShowing == true) {
                } else {
                    loginPopup?.show()
                }
                return false
            } else {
                // Without auto-buy the chapter is not bought. The unlock sheet opens at the
                // chapter's index in the chapter source, or at chapterIndex when there is no
                // source yet.
                if (!autoBuy) {
                    setCurrentChapter(chapter, chapterSource?.indexOfChapter(chapter.chapter_id) ?: chapterIndex)
                    val chapterId = chapter.chapter_id
                    return false
                }
                // With auto-buy on and a non-zero coinPrice, the chapter is bought only when the
                // score covers its price. For example, a score of 50 and a price of 30 buys
                // through loadChapter with randomWork true; a score of 20 falls back to the unlock
                // sheet.
                if (coinPrice != 0) {
                    if (userInfo!!.score >= chapter.price) {
                        loadChapter(chapter, index, true)
                    } else {
                        val chapterId = chapter.chapter_id
                        setCurrentChapter(chapter, chapterSource?.indexOfChapter(chapter.chapter_id) ?: chapterIndex)
                    }
                } else {
                    val chapterId = chapter.chapter_id
                    setCurrentChapter(chapter, chapterSource?.indexOfChapter(chapter.chapter_id) ?: chapterIndex)
                }
                return false
            }
        }
        return true
    }

    /** 处理事件逻辑 */
    fun handleEvent(what: Int) {
        // Three codes come in from ad callbacks: 1 unlocks the current chapter by ad through the
        // API, 2 asks for the doubled reward of task "22", and 3 counts a shown free-video ad. Any
        // other value is ignored.
        when (what) {
            1 -> {
                // currentChapter and its chapter_id must be non-null here, because the force
                // unwrap throws otherwise.
                val observable = BaseApplication.getRetrofit().create(ComicChapterApi::class.java)
                    .unlockChapterByAd(currentChapter?.chapter_id!!, 0)
                val result = ChapterReceiver(this)
                request(activity, observable, result)
            }
            2 -> taskViewModel.rewardDouble("22", "1")
            // The pre-increment means the third ad-close event sets adEnabled false; for example,
            // counts 1 and 2 leave ads on and count 3 turns them off.
            3 -> if (++adShowCount >= 3) {
                adEnabled = false
            }
        }
    }

    /**
     * The transition is overridden after super.finish, so the exit uses the same pair of
     * animations that onCreate applied on entry.
     */
    override fun finish() {
        super.finish()
        if (exitAnimationEnabled) {
            overridePendingTransition(2130771980, 2130771981)
        }
    }

    /**
     * Builds the reader once chapters are known: it restores history, sets up the chapter popup
     * and page list, applies stored brightness and night mode, then loads the starting chapter.
     * Calling it twice replaces both adapters.
     */
    override fun initView() {
        // The base class calls this right after onCreate2; without chapters there is nothing to
        // show yet, and onTextResult calls it again once they have loaded.
        if (chapterList.isNullOrEmpty()) return
        // 初始化历史记录
        comicHistory = try {
            // Looks up the history row for this comic that belongs either to the current user or
            // to a row with an empty uid. Any exception from the query is caught and treated as no
            // history.
            val queryBuilder = DaoManager.daoSession!!.dtoComicHistoryDao.queryBuilder()
            queryBuilder.where(
                DtoComicHistoryDao.Properties.Id.eq(comic?.id),
                queryBuilder.or(
                    DtoComicHistoryDao.Properties.Uid.eq(AppState.userId),
                    DtoComicHistoryDao.Properties.Uid.eq("")
                )
            )
            queryBuilder.build().unique()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // 初始化历史记录
        if (comicHistory == null) {
            // A blank row lets showChapterContent fill in and insert history without a null check.
            comicHistory = DtoComicHistory()
        }
        // Opened without a chapter, the reader goes back to the one last read.
        if (chapterId.isNullOrEmpty()) chapterId = comicHistory?.chapterId

        // 初始化章节适配器
        chapterSource = ChapterSource(activity).apply {
            setComic(this@ComicReadActivityV2.comic)
            this@ComicReadActivityV2.chapterList?.let { setChapters(it) }
            adapter?.itemClickListener = object : ItemAdapterBase.ItemClickListener<StatusCardBinding, ChapterList> {
                override fun onItemClick(view: View, binding: StatusCardBinding, data: ChapterList, position: Int) {
                    if (data.status == 1 && this@ComicReadActivityV2.userInfo == null) {
                        LoginHelper.showLogin(this@ComicReadActivityV2.activity)
                        return
                    }
                    this@ComicReadActivityV2.openChapter(data, position)
                }
            }
        }
        // openChapter and the page display work on chapterAdapter: the same list.
        chapterAdapter = chapterSource

        // 滚动到当前章节位置
        var index = chapterId?.let { chapterSource?.indexOfChapter(it) } ?: 0
        // indexOfChapter can report a negative index for an unknown id; clamping sends the reader
        // to the first chapter instead of crashing on chapterList[index] below.
        if (index < 0) index = 0
        // Only the popup list scrolls here; the page list is filled later, once loadChapter's
        // result reaches onChapterLoaded.
        chapterSource?.adapter?.scrollTo(index)

        // 绑定图片数据适配器
        adapter = ComicReadAdapter(activity)

        // 初始化列表布局管理器
        layoutManager = LinearLayoutManager(activity)

        // The tap zones are thirds of the screen's height.
        AppState.screenHeight = resources.displayMetrics.heightPixels

        // 配置图片列表
        (binding as ComicReadViewBinding).readList.apply {
            layoutManager = this@ComicReadActivityV2.layoutManager
            adapter = this@ComicReadActivityV2.adapter
            setEnableScale(true) // 开启缩放
            setOnEventListener(ComicReadGestureListener(this@ComicReadActivityV2))
            addOnScrollListener(ComicReadScrollListener(this@ComicReadActivityV2))
        }

        // 下拉刷新和上拉加载读取模式
        (binding as ComicReadViewBinding).scrollLayout.apply {
            setRefreshEnabled(true)
            setLoadMoreEnabled(true)
            setOnRefreshLoadMoreListener(ComicReadRefreshListener(this@ComicReadActivityV2))
        }

        // 初始化当前亮度模式
        brightnessMode = activity.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE)
            .getInt("brightnessMode", 0)
        // Runs after brightnessMode is read so the icon reflects the stored brightness mode.
        updateBrightnessModeIcon()

        // 关闭按钮
        (binding as ComicReadViewBinding).closeIcon.setOnClickListener(ReadSettingsClickListener(0, this))

        // 设置亮度值
        brightness = activity.getSharedPreferences("brightness", Context.MODE_PRIVATE)
            .getInt("brightness", 0)

        // Mode 1 applies the stored 0–255 value as window brightness; for example, 128 becomes 128
        // / 255 ≈ 0.502. Other modes leave the system brightness alone.
        if (brightnessMode == 1) {
            val window = activity.window
            val lp = window.attributes
            lp.screenBrightness = brightness / 255.0f
            window.attributes = lp
        }

        // 亮度调节
        (binding as ComicReadViewBinding).sbBrightness.max = 255
        (binding as ComicReadViewBinding).sbBrightness.progress = brightness
        (binding as ComicReadViewBinding).sbBrightness.setOnSeekBarChangeListener(ReadBrightnessSeekListener(this))

        // 夜间模式
        isNightMode = activity.getSharedPreferences("night", Context.MODE_PRIVATE)
            .getBoolean("night", false)
        // Called after isNightMode is read, so the icon and nav bar match the stored setting on
        // entry.
        applyNightMode()

        // 夜间模式按钮
        (binding as ComicReadViewBinding).nightIcon.setOnClickListener(ReadSettingsClickListener(1, this))

        // 章节索引
        chapterIndex = index

        // 赋值当前章节
        currentChapter = chapterList!![index]

        // 加载当前章节
        readViewModel.loadChapter(currentChapter?.work_id!!, currentChapter?.chapter_id!!)

        // 记录阅读状态
        activity.getSharedPreferences("readStatus", Context.MODE_PRIVATE)
            .edit {
                // onDestroy writes the same flag back to false, so it is true only while a reader
                // is open.
                putBoolean("readStatus", true)
            }

        // Runs after chapterIndex and chapterSource are set, because it looks up the current
        // chapter's index.
        sendUnlockAdBroadcast()
    }

    /**
     * 将 QQ SDK 的请求结果 (11101/10103/10104) 交给 Tencent 处理
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these three QQ SDK request codes go to Tencent's handler; every result still
        // reaches super, so other results are handled as usual.
        when (requestCode) {
            11101,
            10103, 10104
                -> Tencent.onActivityResultData(requestCode, resultCode, data, App.tencentListener)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 单击事件
     */
    override fun onClick(v: View) {
        // Dispatches on the clicked view's resource id. Several branches return early while
        // chapterList is null, because the panels and chapter popup need loaded chapters.
        when(v.id){
            //弹出亮度面板
            2131230918 -> {
                if (chapterList==null){
                    return
                }
                // The bars are hidden first so the panel slides up over the page list rather than
                // under the bottom bar.
                hideControls()
                // brightnessPanelShown guards against starting the slide-in again while the panel is already
                // up. The panel moves up by its own measured height and fades to fully visible.
                if (!brightnessPanelShown){
                    brightnessPanelShown=true
                    (getBinding() as ComicReadViewBinding).clBrightness.animate().translationY(-(getBinding() as ComicReadViewBinding).clBrightness.height.toFloat())
                        .alpha(1f)
                        .start()
                }
            }
            2131230919 -> {
                if (chapterList==null){
                    return
                }
                hideControls()
                // Opens the chapter popup that initView built; before initView, chapterSource is
                // null and nothing opens.
                chapterSource?.show()
            }
            2131230920 -> {
                ToastUtil.show(activity, getString(2131624552)?.let {
                    decodeWithSalt(it,"")} ?: "")
            }
            //上一章
            2131231170 -> {
                // The previous chapter is looked up again by id to get its index for openChapter.
                // When there is no previous chapter, a toast is shown instead.
                val previousChapter=chapterSource?.previousChapter()
                if (previousChapter!=null){
                    previousChapter.chapter_id?.let {
                        chapterSource?.indexOfChapter(it)?.let { it1 ->
                            openChapter(
                                previousChapter,
                                it1
                            )
                        }
                    }
                }else{
                    ToastUtil.show(activity, getString(2131624655)?.let {
                        decodeWithSalt(it,"")} ?: "")
                }
            }
            //弹出进度面板
            2131230921 -> {
                if (chapterList==null){
                    return
                }
                hideControls()
                // progressPanelShown works like brightnessPanelShown for the progress panel: it is set once, so
                // repeated taps don't restart the animation.
                if (!progressPanelShown){
                    progressPanelShown=true
                    (getBinding() as ComicReadViewBinding).llProgress.animate().translationY(-(getBinding() as ComicReadViewBinding).llProgress.height.toFloat())
                        .alpha(1f)
                        .start()
                }
            }
            //刷新
            2131231226 -> {
                if (chapterList==null){
                    return
                }
                hideControls()
                chapterAdapter?.adapter?.refresh()
            }
            //下一章
            2131231171 -> {
                // Mirrors the previous-chapter branch with nextChapter; the local is named
                // previousChapter but holds the next chapter.
                val previousChapter=chapterSource?.nextChapter()
                if (previousChapter!=null){
                    previousChapter.chapter_id?.let {
                        chapterSource?.indexOfChapter(it)?.let { it1 ->
                            openChapter(
                                previousChapter,
                                it1
                            )
                        }
                    }
                }else{
                    ToastUtil.show(activity, getString(2131624654)?.let {
                        decodeWithSalt(it,"")} ?: "")
                }
            }
            //关闭漫画阅读
            2131232090 -> {
                // Offers to follow only when a signed-in reader has scrolled in a comic they do
                // not follow; onKeyDown applies the same rule to the back key.
                if (userInfo!=null && comic!=null && comic?.isFollow==0 && hasScrolled){
                    showExitConfirm()
                }else{
                    this.finish()
                }
            }
            //漫画详情
            2131231176 -> {
                val bundle = Bundle()
                bundle.putString("id", comicId)
                Navigator.navigate(ComicDetailsActivity::class.java, bundle)
            }
            //发送评论
            2131232235 -> {
                // The trimmed text is kept in commentText2 so that onResult can put it back into
                // the box if posting fails.
                commentText2 = (getBinding() as ComicReadViewBinding).etComment.text.toString().trim()
                if (commentText2!!.isNotEmpty()) {
                    // The comment is posted against the id of the page currently shown, which
                    // buildContentList set to its chapter id; chapterContent must not be null
                    // here.
                    commentViewModel.addComment(comicId!!, chapterContent!!.id!!, commentText2!!)
                    //发送评论后清空输入框
                    (getBinding() as ComicReadViewBinding).etComment.setText("")
                    val imm:InputMethodManager = (getBinding() as ComicReadViewBinding).etComment.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive){
                        imm.hideSoftInputFromWindow((getBinding() as ComicReadViewBinding).etComment.windowToken,0)
                    }
                } else {
                    ToastUtil.show(getString(2131624027)?.let {
                        decodeWithSalt(it,"")} ?: "")
                }
            }
            //发表评论
            2131232145 -> {
                // Composing a comment requires sign-in; otherwise the box gets focus and the soft
                // keyboard is requested.
                if (userInfo==null) {
                    LoginHelper.showLogin(activity)
                    return
                }
                val imm:InputMethodManager = (getBinding() as ComicReadViewBinding).etComment.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                (getBinding() as ComicReadViewBinding).etComment.requestFocus()
                imm.showSoftInput(
                    (getBinding() as ComicReadViewBinding).etComment,
                    0
                )
            }
            //关闭提示蒙层，并记录已显示过
            2131231195 -> {
                (getBinding() as ComicReadViewBinding).ivMask.visibility=View.GONE
                // The dismissal is stored under a key built from this class's name, so it survives
                // restarts; the mask is hidden even before chapters load.
                val sp=activity.getSharedPreferences(ComicReadActivityV2::class.java.name + "mask", Context.MODE_PRIVATE)
                sp.edit().putBoolean(ComicReadActivityV2::class.java.name + "mask", true).apply()
                if (chapterList==null){
                    return
                }
                hideControls()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // The extra must be read before super.onCreate so the entry transition applies to this
            // launch.
            exitAnimationEnabled = it.getBoolean("fade")
        }
        if (exitAnimationEnabled) {
            overridePendingTransition(2130771980, 2130771981)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Animators are cancelled and the native ad released after super.onDestroy, then EventBus
        // is unregistered to match the registration in onCreate2.
        super.onDestroy()
        if (null != fadeAnimator) {
            fadeAnimator!!.cancel()
        }
        if (null != slideAnimator) {
            slideAnimator!!.cancel()
        }
        nativeAdInfo?.release()
        nativeAdInfo = null
        EventBus.getDefault().unregister(this)
        // Posts event 102 with no data to other subscribers as the reader closes.
        EventBus.getDefault().post(EventMessage<Any>(102, null))
        val sp=activity.getSharedPreferences("readStatus", Context.MODE_PRIVATE)
        // Clears the flag that initView set to true.
        sp.edit().putBoolean("readStatus", false).apply()
    }
    /**
     * 事件总线监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage<Any?>) {
        // Runs on the main thread. Codes 108 and 109 only change the follow state when the event's
        // data, a comic id string, matches this comic.
        when (message.code) {
            131 -> {
                userRefreshViewModel.refreshUserInfo()
            }
            //订阅成功后将已订阅状态相关的按钮值改为1
            108 -> {
                if (message.data as String == comic?.id) {
                    comic?.isFollow = 1
                }
            }
            //取消订阅成功后将已订阅状态相关的按钮值改为0
            109 -> {
                if (message.data as String == comic?.id) {
                    comic?.isFollow = 0
                }
            }
            103 ->{
                userRefreshViewModel.refreshUserInfo()
                // Event 103 also repeats the unlockChapterByAd call that onCreate2 makes for a
                // ready comic, and marks a new user when AppState says so.
                readViewModel.unlockChapterByAd("2", 1)
                if (AppState.userInfo != null && AppState.userInfo?.isNewUser == 1) {
                    newUserFlag=true
                }
            }
        }
    }
    /**
     * 监听返回键，关闭阅读
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press of a held back key is intercepted; repeats and other keys go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (userInfo != null && comic != null && comic?.isFollow == 0 && hasScrolled) {
                showExitConfirm()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        super.onPause()
        // Pausing stops tap-to-turn and pauses the pulse animators so they do not run in the
        // background.
        clickToTurn=false
        fadeAnimator?.pause()
        slideAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        clickToTurn = true
        // After a pay method was chosen, coming back to the reader triggers the page loader's
        // refresh, which reaches queryOrderStatus through onReload.
        if (isLocked) {
            pageLoader?.refresh()
        }
        // The layout must contain all four text views; a missing one throws with its resource name
        // instead of failing later on a null.
        if (showNewUserDialog) {
            val contentLayout = layoutInflater.inflate(
                R.layout.layout_dialog_new_user, null, false
            )
            contentLayout.apply {
                val title = findViewById<TextView>(R.id.tv_title)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.tv_title)))
                findViewById<TextView>(R.id.tv_content_text)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.tv_content_text)))
                findViewById<TextView>(R.id.tv_content_number)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.tv_content_number)))
                val tvDouble = findViewById<TextView>(R.id.tv_double)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.tv_double)))

                val dialog = ActionPresenter(
                    activity, this, Gravity.CENTER
                )
                dialog.apply {
                    setCancelable(true)
                    setFullScreen(fullActivity = false, hideNavigation = false)
                    setDismissListener(ComicReadDismissListener(this@ComicReadActivityV2))
                    this.dialog.dismissCallback = DialogDismissListener(this)

                    val fullText = getString(R.string.text_dialog_new_user)?.let { decodeWithSalt(it, "") } ?: ""
                    val xmlText = SpannableString(fullText)

                    // The icon is sized in dp; at density 3.0, 34×29 dp gives bounds of 102×87 px.
                    val wrapDrawable = activity.getDrawable(R.drawable.icon_user).apply {
                        this?.setBounds(0, 0, (34 * activity.resources.displayMetrics.density).toInt(), (29 * activity.resources.displayMetrics.density).toInt())
                    }
                    // The image replaces characters 4 and 5 of the decoded text, so that text must
                    // be at least 6 characters long or setSpan throws.
                    xmlText.setSpan(CenteredImageSpan(wrapDrawable, 0, 0, 6), 4, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                    tvDouble.text = xmlText
                    tvDouble.setOnClickListener(ConfirmClickListener(this))
                    title.setOnClickListener(
                        FinishTaskClickListener(this@ComicReadActivityV2, this)
                    )
                    show()
                }
            }
        }
        // Restarts whatever pulse animators an open unlock sheet created; both are null when no
        // sheet has been shown.
        fadeAnimator?.start()
        slideAnimator?.start()
    }

    /**
     * Chooses the icon on the close button from brightnessMode, so callers must update the mode
     * before calling.
     */
    fun updateBrightnessModeIcon() {
        // Mode 0 shows the subtract icon; any other mode shows the comic icon.
        if (brightnessMode == 0) {
            (binding as ComicReadViewBinding).closeIcon.setImageResource(R.drawable.ic_subtract)
        } else {
            (binding as ComicReadViewBinding).closeIcon.setImageResource(R.drawable.ic_comic)
        }
    }

    override fun onPayItemsLoaded(bean: Bean<List<PayItem>>) {
        // Caches the plans in AppState; showPayDialog preselects the first of them.
        if (bean.code == 200) {
            bean.data?.let { AppState.payItems = it }
        }
    }

    /**
     * Handles a freshly loaded chapter. The page list is replaced outright and chapterOffsets
     * restarts with just this chapter at 0, so any previously appended chapters are dropped.
     */
    override fun onChapterLoaded(bean: Bean<ChapterDetails>) {
        if (bean.code == 200 && bean.data != null) {
            chapterDetails = bean.data
            val items = buildContentList(bean.data!!)
            if (items != null) {
                chapterOffsets.clear()
                chapterOffsets[bean.data?.chapter_id!!] = 0

                adapter?.setItems(items)

                var scrollPos = 0

                // Restores the saved page when history points at this same chapter; for example,
                // history at page 7 scrolls to 7 when the chapter has at least 8 items.
                if (comicHistory != null && comicHistory!!.chapterId == bean.data?.chapter_id) {
                    scrollPos = comicHistory?.chapterPosition!!
                }
                // The bounds check stops a stale history position from scrolling past the end of a
                // shorter chapter.
                if (scrollPos >= 0 && scrollPos < items.size) {
                    layoutManager?.scrollToPosition(scrollPos)
                }

                // Only isvip above 1 other than 9 passes the restored position and the forward
                // flag, which triggers preloading. Everyone else gets page 0 with no preload.
                userInfo?.let {
                    if (it.isvip > 1) {
                        if (it.isvip != 9) {
                            showChapterContent(scrollPos, true)
                        } else {
                            showChapterContent(0, false)
                        }
                    } else {
                        showChapterContent(0, false)
                    }
                } ?: run {
                    showChapterContent(0, false)
                }
            }
        } else if (bean.code == 301 && bean.data != null) {
            chapterDetails = bean.data
            val items = buildContentList(bean.data!!)
            if (items != null) {
                chapterOffsets.clear()
                chapterOffsets[bean.data?.chapter_id!!] = 0

                adapter?.setItems(items)

                layoutManager?.scrollToPosition(0)

                showChapterContent(0, false)

                if (bean.data?.vipComic == 0) {
                    if (userInfo == null) {
                        UnlockHelper.show(activity)
                    } else {
                        setCurrentChapter(currentChapter, 0)
                    }
                }
            }
        }
        // Runs on every result, including failures, so the prompt follows the latest
        // chapterDetails and user.
        checkVipAccess()
    }

    override fun createViewBinding(): ComicReadViewBinding = ComicReadViewBinding.inflate(layoutInflater)

    /**
     * Stamps every page of the chapter with its chapter id, title, index and the page count,
     * working on the chapter's own list and returning it. A null content list gives null. For 12
     * pages, positions run from 0 to 11 and count is 12.
     */
    fun buildContentList(chapterDetails: ChapterDetails): MutableList<ChapterDetails.Content>? {
        return chapterDetails.content?.apply {
            forEachIndexed { index, content ->
                content.apply {
                    id = chapterDetails.chapter_id
                    title = chapterDetails.title
                    position = index
                    count = size
                }
            }
            //判断广告功能是否开启，满足条件时在章节末尾追加一条广告内容（未登录或 isvip 为 1、6 的用户）
            if (AppState.defaultConfig.adStatus == 1 && AppState.defaultConfig.adDisplay?.ad945684964 == 1 && isNotEmpty() && (userInfo == null || userInfo?.isvip == 1 || userInfo?.isvip == 6)) {
                // The extra ad item is a JSON copy of the last page with type 1, so it keeps that
                // page's count and position: 12 pages become 13 items while count stays 12.
                CommonParams.fromJson(CommonParams.toJson(get(size - 1)), ChapterDetails.Content::class.java)?.apply { type = 1 }?.let { add(it) }
            }
        }
    }

    /**
     * Broadcasts ad type 2 only when onCountLoaded has stored a positive unlock count and the
     * comic is not free. The current chapter must also sit at index 6 or later; index 5 does
     * nothing, while index 6 broadcasts.
     */
    fun sendUnlockAdBroadcast() {
        // 检查本地是否记录过解锁次数
        if (activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", 0) <= 0) return
        // 获取当前章节对应的计数
        val priceNumber = chapterId?.let { chapterSource?.indexOfChapter(it) }

        if (userInfo != null) {
            // 登录用户：需通过 VipChecker 判定，且漫画非免费、计数不少于 6
            if (VipChecker.isNotVip() && comic?.free == 0 && priceNumber != null && priceNumber >= 6) {
                sendBroadcast(Intent("AdAtion").putExtra("type", 2))
            }
        } else {
            // 游客：漫画非免费且计数不少于 6
            if (comic?.free == 0 && priceNumber != null && priceNumber >= 6) {
                sendBroadcast(Intent("AdAtion").putExtra("type", 2))
            }
        }
    }

    /**
     * Records the chapter and index first, so the dialogs below read the new current chapter even
     * when no dialog ends up shown.
     */
    @SuppressLint("SetTextI18n")
    fun setCurrentChapter(list: ChapterList?, i: Int) {
        // 1. 更新当前章节数据
        currentChapter = list
        chapterIndex = i

        // 2. 检查广告或年龄版本配置
        val adVersion = AppState.defaultConfig.adVersion
        val ageVersion = AppState.defaultConfig.ageVersion

        // 广告版本或年龄版本条件成立时显示提示对话框
        if (adVersion || (ageVersion && AppState.coinBalance == 1)) {
            UnlockDialog(activity).apply {
                if (!presenter.isShowing) {
                    presenter.show()
                }
            }
            return
        }

        // 3. 弹出章节解锁对话框
        if (adLoader == null) {
            adLoader = ChapterUnlockDialog(this, i)
        }
        adLoader?.chapterList = list
        adLoader?.show()
    }

    /**
     * Turns a created order into a payment. A non-200 result only shows the server message.
     */
    override fun onOrderCreated(bean: Bean<String>) {
        if (bean.code == 200) {
            bean.data?.let {
                // The payment route depends on payType. Page 2 uses payOrderSpecial, pages 5
                // and 7 use payOrderAlt, and every other value uses payOrder.
                when (payType) {
                    // payType 2 pays through WeChat, 5 and 7 through the web route, and every
                    // other value through Alipay, each with the order string returned by the
                    // server.
                    2 -> payUtil.payByWechat(it)
                    5, 7 -> payUtil.payByWeb(it)
                    else -> payUtil.payByAlipay(it)
                }
            }
        } else {
            ToastUtil.show(bean.msg)
        }
    }

    /**
     * 隐藏标题栏和底部工具栏的动画，并进入全屏
     */
    fun hideControls() {
        // Moves the top bar up and the bottom bar down by their own heights while fading them out;
        // showControls reverses both.
        if (controlsVisible) {
            binding.apply {
                topFl.animate().translationY(-topFl.height.toFloat()).alpha(0f).start()
                bottomLl.animate().translationY(bottomLl.height.toFloat()).alpha(0f).start()
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 设置全屏，隐藏状态栏
                controlsVisible = false
            }
        }
    }

    /**
     * The payload is decoded before parsing. A successful parse then reruns initView, which was
     * skipped on the first pass while chapterList was empty.
     */
    override fun onTextResult(bean: Bean<String>) {
        if (bean.code == 200) {
            bean.data?.let {
                chapterList = CommonParams.fromJson(it.decode(), object : TypeToken<List<ChapterList>>() {})
                initView()
            }
        }
    }

    /**
     * A price of 0 or less builds the ad-only unlock layout, with listener codes 3 and 4. A
     * positive price builds the guideline layout, with codes 0, 1 and 2, plus pulse animators.
     * Each listener gets this activity and its code.
     */
    fun showUnlockDialog(chapterPrice: Int) {
        val dialogViewBinding: ViewBinding
        if (chapterPrice <= 0) {
            DialogUnlockChapter2Binding.inflate(layoutInflater).apply {
                dialogViewBinding = this

                ivClose.setOnClickListener(UnlockButtonListener(3, this@ComicReadActivityV2))
                tvContent.text = getString(R.string.字段模糊处理4).decodeWithSalt("")
                tvTitleTip.text = getString(R.string.字段模糊处理3).decodeWithSalt("")
                ivBanner.setImageResource(R.drawable.open_ad_normal)
                tvSubmit.setOnClickListener(UnlockButtonListener(4, this@ComicReadActivityV2))
            }
        } else {
            GuidelineBinding.inflate(layoutInflater).apply {
                dialogViewBinding = this

                tvUnlock.setOnClickListener(UnlockButtonListener(0, this@ComicReadActivityV2))
                ivClose.setOnClickListener(UnlockButtonListener(1, this@ComicReadActivityV2))

                // Stored in fields so that onPause, onResume and onDestroy can control them after
                // the sheet is shown.
                fadeAnimator = PulseAnimations.createPulseAnimator(tvUnlock, 0.8f)
                slideAnimator = PulseAnimations.createPulseAnimator(ivArrow, 0.8f)
                fadeAnimator?.start()
                slideAnimator?.start()

                // The price is shown followed by a trailing space.
                numberOfTimes.text = "$chapterPrice "
                tvContent.text = getString(R.string.字段模糊处理).decodeWithSalt("")
                tvTitleTip.text = getString(R.string.字段模糊处理2).decodeWithSalt("")
                watchAd.apply {
                    text = getString(R.string.字段模糊处理5).decodeWithSalt("")
                    setOnClickListener(UnlockButtonListener(2, this@ComicReadActivityV2))
                }
            }
        }

        // The sheet sits at the bottom; tapping outside dismisses it, and cancelling only hides
        // it, so it can be shown again.
        payPresenter = ActionPresenter(activity, dialogViewBinding.root, Gravity.BOTTOM).apply {
            //设置外部点击可消失
            setOutsideDismiss(true, false)
            //点击取消
            setOnCancelListener {
                payPresenter!!.hide()
            }
            isDismissible = false//设置是否可返回键关闭
            show()
        }
        // If the presenter did not end up showing, it is dismissed so it does not linger
        // half-open.
        if (!payPresenter!!.isShowing!!) {
            payPresenter?.dismiss()
        }
    }

	/**
	 * Runs before initView. It pads the top bar, closes other readers, resets the chapter cache
	 * and starts observing user info, then reads the intent, looks up every view model and picks a
	 * loading route from what the intent supplied.
	 */
	override fun onCreate2() {
		// Pad the top bar by the system status bar height
		val activity = getActivity()
		val layout = binding.topFl
		val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
		// When the system dimension is missing, the padding falls back to -1.
		val statusBarHeight = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else -1
		layout.setPadding(0, statusBarHeight, 0, 0)
		// Marks the progress panel as shown and posts its slide-in, so the panel starts raised.
		setProgressPanelShown(true)
		// Only one reader screen stays open
		for (other in Navigator.activities) {
			if (!other.isFinishing && other !== this && other.javaClass == ComicReadActivityV2::class.java) {
				other.finish()
			}
		}
		// Each reader starts with an empty chapter details cache in AppState.
		AppState.chapterDetailsCache = HashMap<String, Bean<ChapterDetails>>()
		userInfo = AppState.userInfo
		EventBus.getDefault().register(this)
		// Each emission refreshes the user, reloads the checkout counters (the timestamp argument
		// changes on every call) and then re-applies auto-buy, unlock and ad rules.
		AppState.userInfoLiveData.observe(this) { data ->
			userInfo = data.data
			payViewModel.loadCheckoutCounters(System.currentTimeMillis().toString())
			if (userInfo != null) {
				val loader = adLoader
				// While the unlock sheet is open, a user who is now isvip above 1 gets fling
				// load-more back, a forced preload and the sheet closed. Anyone else has flinging
				// disabled and the sheet reopened for the current chapter.
				if (loader != null && loader.sheet.isShowing()) {
					if (userInfo!!.isvip > 1) {
						binding.scrollLayout.setFlingLoadMoreEnable(true)
						recordedChapterId = ""
						preloadChapters()
						chapterSource?.adapter?.notifyDataSetChanged()
						adLoader?.sheet?.dismiss()
					} else {
						binding.scrollLayout.setFlingLoadMoreEnable(false)
						setCurrentChapter(currentChapter, chapterIndex)
					}
				}
			}
			if (userInfo == null) {
				autoBuy = false
				getActivity()
				val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to "Unknow")
				map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
			} else {
				checkVipAccess()
				autoBuy = userInfo!!.auto_buy == 1
				if (userInfo!!.isvip > 1) {
					getActivity()
					val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to userInfo!!.id)
					map["VipLevel"] = userInfo!!.isvip
					map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
				} else {
					getActivity()
					val map = hashMapOf<String, Any?>("comicsId" to comicId, "userId" to (userInfo!!.id ?: "Unknow"))
					map["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
				}
			}
			chapterSource?.adapter?.notifyDataSetChanged()
			// VIP levels other than 6 and 9 see no ads
			if (AppState.defaultConfig.adStatus == 1) {
				if (userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 6 && userInfo!!.isvip != 9) {
					binding.lyAd.removeAllViews()
				} else if (binding.lyAd.childCount == 0) {
					if (AppState.defaultConfig.adStatus == 1) {
						if (AppState.defaultConfig.adDisplay!!.ad945684934 == 1) {
							doubleTapEnabled = true
						} else {
							doubleTapEnabled = false
							binding.lyAd.removeAllViews()
						}
					} else {
						doubleTapEnabled = false
						binding.lyAd.removeAllViews()
					}
				}
			}
			// The ad card already holds the remove-ads button, so the banner gets a frame of its own
			// once, for a reader who sees ads (the rule above) when the config shows it.
			val seesAds = userInfo == null || userInfo!!.isvip <= 1 || userInfo!!.isvip == 6 || userInfo!!.isvip == 9
			// bannerSlot is set inside loadReadBannerAd, so later emissions do not load a second
			// banner.
			if (AppState.defaultConfig.adStatus == 1 && AppState.defaultConfig.adDisplay?.ad945684934 == 1 && seesAds && bannerSlot == null) {
				loadReadBannerAd()
			}
			binding.removeAd.setOnClickListener(VipRemoveAdClickListener(this))
		}
		intent.extras?.let {
			comicId = it.getString("comicId")
			chapterId = it.getString("chapterId")
			val comicJson = it.getString("comic")
			if (comicJson != null) comic = CommonParams.fromJson(comicJson, object : TypeToken<Comic>() {})
			// The shared chapter list is taken once and then cleared, so it does not leak into the
			// next reader.
			AppState.chapterLists?.let { chapters ->
				chapterList = chapters
				AppState.chapterLists = null
			}
		}
		payDialog = PayDialog(getActivity())
		pageLoader = PayDialogHelper(getActivity())
		payUtil = PayJsBridge(getActivity())
		// These lookups must happen here, because initView and the callbacks use the lateinit
		// fields right after onCreate2.
		detailsViewModel = ViewModelLocator.getViewModel(this, ComicDetailsViewModel::class.java)
		readViewModel = ViewModelLocator.getViewModel(this, ReadViewModelImpl::class.java)
		taskViewModel = ViewModelLocator.getViewModel(this, TaskPresenter::class.java)
		adHelper = ViewModelLocator.getViewModel(this, CommentViewModel::class.java)
		// The comment view model is the same comment/add helper.
		commentViewModel = adHelper!!
		autoBuyViewModel = ViewModelLocator.getViewModel(this, AutoBuyViewModelImpl::class.java)
		userRefreshViewModel = ViewModelLocator.getViewModel(this, UserViewModel::class.java)
		finishTaskViewModel = ViewModelLocator.getViewModel(this, RewardViewModel::class.java)
		taskListViewModel = ViewModelLocator.getViewModel(this, TaskPresenter::class.java)
		advertisementViewModel = ViewModelLocator.getViewModel(this, AdvertisementViewModel::class.java)
		payViewModel = ViewModelLocator.getViewModel(this, PayViewModel::class.java)
		payViewModel.loadPayItems(2)
		advertisementViewModel.loadAd("17")
		// Three starting routes: no comic loads the comic, then its chapters; a comic without
		// chapters loads the chapters; a comic with chapters is ready, and the details icon hides.
		if (comic == null) {
			binding.ivDetails.visibility = View.VISIBLE
			comicId?.let { detailsViewModel.loadComic(it) }
		} else if (chapterList == null) {
			binding.ivDetails.visibility = View.VISIBLE
			comic?.id?.let { detailsViewModel.loadChapters(it) }
		} else {
			binding.ivDetails.visibility = View.GONE
			readViewModel.unlockChapterByAd("2", 1)
		}
		// For a signed-in user, the cached task list is checked, and task "1" is finished once per
		// open when it is still incomplete.
		if (AppState.userInfo != null) {
			val task: List<Task.Item>? = CacheUtils.read(
				getActivity(), "taskList", TaskItemListType()
			)
			if (task != null) {
				for (i in 0 until task.size) {
					val ts = task[i]
					if (ts.task_id == "1" && ts.complete_status == 0) finishTaskViewModel.finishTask(
						"1"
					)
				}
			}
		}
		// A placeholder until initView swaps in the populated chapterSource.
		chapterAdapter = ChapterSource(getActivity())
		// Ads in handleEvent and onChapterUpdated are only enabled for comics whose free value is
		// 1.
		comic?.let { adEnabled = it.free == 1 }
		userInfo?.let {
			doubleTapEnabled = (it.isvip <= 1 || it.isvip == 9)
		}
		// The remaining start-up work runs as ReadStartJob in the lifecycle scope, so it is
		// cancelled when the activity is destroyed.
		lifecycleScope.launch(block = ReadStartJob(this, null))
	}

    /**
     * Maps the ad type to a slot id: 1→29, 2→28, 3→18, and anything else 30. The same id is used
     * for the fallback source when loading fails.
     */
    fun showRewardAd(type: Int) {
        val id = when (type) {
            1 -> 29
            2 -> 28
            3 -> 18
            else -> 30
        }
        AdLoader.loadRewardVodAd(  getActivity(), id, object : AdManager.AdCallback<ADSuyiRewardVodAdInfo> {
            override fun onAdLoaded(infoAdGroup: AdGroup<ADSuyiRewardVodAdInfo>?) {
                val info = infoAdGroup?.let { it.adObject as ADSuyiRewardVodAdInfo }
                ADSuyiAdUtil.showRewardVodAdConvenient( getActivity(),info)
            }
            // The fallback gets a ReadRetryListener with the original type, so it can report back
            // to this activity.
            override fun onAdFailed(s: String?) {
                // Fall back to the secondary reward video source
                AdLoader.loadKsRewardVideoAd( getActivity(), id,ReadRetryListener(this@ComicReadActivityV2, type))
            }
            override fun onAdExposed() {
            }
            override fun onVideoComplete() {
            }
            override fun onAdSkip() {
            }
            // Closing the ad triggers handleEvent with the same type, so only types 1, 2 and 3
            // have an effect.
            override fun onAdClose() {
                handleEvent(this@ComicReadActivityV2,type)
            }
            override fun onRenderFailed(infoAdGroup: ADSuyiNativeAdInfo, error: ADSuyiError) {
            }
            override fun onAdClick() {
            }
        })
    }
    /**
     * Shows the VIP prompt for a chapter marked vipComic 1 unless the user is isvip above 1 and
     * not 9; such users have the prompt hidden.
     */
    fun checkVipAccess() {
        if (bannerRunnable==null) {
            bannerRunnable = VipPrompt( getActivity(),comicId.toString())
        }
        val user = userInfo
        val res = (user != null && user.isvip.toInt() > 1 && user.isvip.toInt() != 9)
        if (!res) {
            val content = chapterDetails
            val details = chapterDetails
            // content and details both read chapterDetails, so in effect only the vipComic check
            // decides.
            if (content!=null && details!=null && (details.vipComic == 1)) {
                val banner = bannerRunnable
                if (banner != null && !banner.presenter?.isShowing()!!) {
                    banner.presenter?.showPopup()
                }
            }
        }else{
            val banner = bannerRunnable
            banner?.presenter?.hidePopup()
        }
    }
    /**
     * Any success of this callback just refreshes user info, which flows back through the observer
     * in onCreate2.
     */
    override fun onSuccess2(bean: Bean<Any>) {
        userRefreshViewModel.refreshUserInfo()
    }
    /**
     * Only the first ad in the list is used, for the draggable floating icon; its close action
     * tracks the event and hides the icon.
     */
    override fun onAds(bean: Bean<List<AD>>) {
        if (bean.getCode() == 200 && !bean.getData().isNullOrEmpty()) {
            bean.getData()?.get(0)?.apply {
                icon?.let { binding.dragView.setImageResource(it) }
                binding.dragView.setCloseImageRes(R.mipmap.close)
                binding.dragView.setClickIcon(ComicReadClickAction(this,this@ComicReadActivityV2))
                binding.dragView.setClickClose {
                    val eventParams = EventParams.buildParams("floatClose", "attr", "floatClose", comicId)
                    eventParams.put("userVip",  AppState.userInfo?.isvip.toString())
                    val jsonParams = JSONObject(eventParams)
                    CommonParams.addCommonParams(jsonParams)
                    Tracker.track("ReadPageClick", jsonParams)
                    binding.dragView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Requests the chapters before and after the current one, but only for users with isvip above
     * 1 other than 9. A chapter must also be readable under canRead and not yet in chapterOffsets,
     * and nothing happens until a page has been shown.
     */
    fun  preloadChapters(){
        val content = chapterContent
        if (content != null) {
            chapterSource?.previousChapter()?.apply {
                val user = userInfo
                if (user!=null && user.isvip.toInt() >1 && user.isvip.toInt()!=9 && canRead(this) && chapterOffsets[this.chapter_id] == null) {
                    readViewModel.loadPreviousChapter(this.work_id!!, this.chapter_id!!)
                }
            }

            chapterSource?.nextChapter()?.apply {
                val user = userInfo
                if (user!=null && user.isvip.toInt() >1 && user.isvip.toInt()!=9 && canRead(this) && chapterOffsets[this.chapter_id] == null) {
                    this.work_id?.let { workId ->
                        this.chapter_id?.let { chapterId ->
                            readViewModel.loadNextChapter(workId, chapterId)
                        }
                    }
                }
            }
        }
    }
    /**
     * Task "1" posts event 122. Every successful result also requests the doubled reward of task
     * "22" while newUserTaskPending is set.
     */
    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.getCode() == 200) {
            if (bean.getData()?.taskId=="1") {
                val event = EventMessage<Any?>(122, null)
                EventBus.getDefault().post(event)
            }
            // When newUserTaskPending is set, each successful task result also finishes task "22", so
            // newUserTaskPending must be cleared elsewhere to stop repeated calls.
            if (newUserTaskPending) {
                taskViewModel.rewardDouble("22","0")
            }
        }
    }

    /**
     * Any 200 result clears isLocked. A paid order status (1) then shows the result dialog, whose
     * listener refreshes the reader.
     */
    override fun onPayResult(data: Bean<PayResult>) {
        if (data.getCode() == 200) {
            isLocked = false
            val info = data.getData()
            if (info?.orderStatus == 1) {
                val dialog = payResultDialog ?: PayResultDialog( getActivity(), 0)
                dialog.listener = ReadRefreshListener(this)
                payResultDialog = dialog
                dialog.show()
            }
        }
    }

    /**
     * Routes every button to onClick and wires the seek bar, the comment panel, keyboard tracking
     * and the pay desk's selection callback.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        binding.apply {

            backBtn.setOnClickListener(this@ComicReadActivityV2)
            shareBtn.setOnClickListener(this@ComicReadActivityV2)
            settingsBtn.setOnClickListener(this@ComicReadActivityV2)
            prevArrowBtn.setOnClickListener(this@ComicReadActivityV2)
            nextArrowBtn.setOnClickListener(this@ComicReadActivityV2)
            catalogueBtn.setOnClickListener(this@ComicReadActivityV2)
            chapterPrevBtn.setOnClickListener(this@ComicReadActivityV2)
            chapterNextBtn.setOnClickListener(this@ComicReadActivityV2)
            ivMask.setOnClickListener(this@ComicReadActivityV2)
            // The progress, refresh and details buttons have their cases in onClick too.
            progressIcon.setOnClickListener(this@ComicReadActivityV2)
            menuIcon.setOnClickListener(this@ComicReadActivityV2)
            ivDetails.setOnClickListener(this@ComicReadActivityV2)
            sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // seekProgress keeps the last progress value, including programmatic changes, and
                    // is what onStopTrackingTouch uses to pick the target position.
                    seekProgress = progress
                    if (chapterContent != null) {
                        // The label is 1-based; for example, progress 4 in a 20-page chapter reads
                        // "5/20".
                        val progressStr = "${progress + 1}/${chapterContent?.count}"
                        tvProgress.text = progressStr
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    TrackHelper.trackSeekBarStop(seekBar)
                    // The seek bar only moves the list when the current chapter's starting offset
                    // is known; seekProgress is relative to that chapter, so with offset 40 and
                    // progress 5 the list goes to adapter position 45.
                    chapterContent?.let { content ->
                        chapterOffsets[content.id]?.let { offset ->
                            layoutManager?.scrollToPosition(offset + seekProgress)
                        }
                    }
                }

            })
            commentBtn.setOnClickListener(this@ComicReadActivityV2)
            commentCloseBtn.setOnClickListener(this@ComicReadActivityV2)
            // Touching outside the open comment panel hides the soft keyboard and consumes the touch
            rl.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && commentPanelShown) {
                    val imm = etComment.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                    }
                    true
                } else false
            }

            // The comment bar slides up over 300 ms when the keyboard appears and back down by its
            // own height when it hides.
            KeyboardVisibilityHelper(getActivity(), rl).addVisibilityChangeListener(object : KeyboardVisibilityHelper.OnKeyboardVisibilityChangeListener {
                override fun onKeyboardShown(visibleHeight: Int) {
                    flBottom.animate().translationY(0f).setDuration(300).start()
                    outsideCommentPanel.animate().alpha(1f).start()
                    commentPanelShown = true
                }

                override fun onKeyboardHidden() {
                    flBottom.animate().translationY(flBottom.height.toFloat()).setDuration(300).start()
                    outsideCommentPanel.animate().alpha(0f).start()
                    commentPanelShown = false
                }
            })

            commentSendBtn.setOnClickListener(this@ComicReadActivityV2)

            etComment.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The send button looks active once the comment has at least 8 characters
                    if (s.toString().length >= 8) {
                        commentSendBtn.setBackgroundResource(R.drawable.comment_send_active)
                    } else {
                        commentSendBtn.setBackgroundResource(R.drawable.comment_send_unactive)
                    }
                }

            })

            // payType and isLocked are set before the branch, so they hold the chosen option
            // even when the required app is missing and no order is created.
            payDialog.onPaySelected = { face, id ->
                payType = face
                isLocked = true
                when (face) {
                    // Options 2, 7 and 9 create an order only when the WeChat package is
                    // installed; otherwise a toast is shown and no order is made.
                    2, 7, 9 -> {
                        val isWeChatInstalled = getActivity().packageManager.getInstalledPackages(0).any {
                            it.packageName == "com.tencent.mm"
                        }

                        if (isWeChatInstalled) {
                            payViewModel.createOrder(comicId, payType, id)
                        } else {
                            val activity = getActivity()
                            val text = decodeWithSalt(getString(R.string.please_install_wechat), "")
                            if (activity != null && text != "") {
                                if (ToastUtil.toast == null) {
                                    ToastUtil.toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
                                }
                                ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                                ToastUtil.toast?.setText(text)
                                ToastUtil.toast?.show()
                            }
                        }
                    }
                    // WeChat mini program payment
                    11 -> {
                        val isWeChatInstalled = getActivity().packageManager.getInstalledPackages(0).any {
                            it.packageName == "com.tencent.mm"
                        }
                        if (isWeChatInstalled) {
                            // Scans the checkout counters, and the last one whose type contains
                            // "11" supplies the mini program id and path; with none, both stay at
                            // their initial values.
                            val items = payDialog.checkoutCounters
                            var originId: String? = ""
                            var path: String? = ""
                            items?.forEach {
                                if (it.type.contains("11")) {
                                    originId = it.conf?.miniAppId
                                    path = it.conf?.path
                                }
                            }

                            // The mini program is launched directly with the plan id, skipping
                            // createOrder.
                            payUtil.payByMiniProgram(id, face.toString(), originId, path)
                        } else {
                            val activity = getActivity()
                            val text = decodeWithSalt(getString(R.string.please_install_wechat), "")
                            if (activity != null && text != "") {
                                if (ToastUtil.toast == null) {
                                    ToastUtil.toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
                                }
                                ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                                ToastUtil.toast?.setText(text)
                                ToastUtil.toast?.show()
                            }
                        }
                    }
                    // Option 12 follows the same rule as 2, 7 and 9, passing payType as the order
                    // type.
                    12 -> {
                        val isWeChatInstalled = getActivity().packageManager.getInstalledPackages(0).any {
                            it.packageName == "com.tencent.mm"
                        }

                        if (isWeChatInstalled) {
                            payViewModel.createOrder(comicId, payType, id)
                        } else {
                            val activity = getActivity()
                            val text = decodeWithSalt(getString(R.string.please_install_wechat), "")
                            if (activity != null && text != "") {
                                if (ToastUtil.toast == null) {
                                    ToastUtil.toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
                                }
                                ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                                ToastUtil.toast?.setText(text)
                                ToastUtil.toast?.show()
                            }
                        }

                    }
                    // Alipay: only possible when the Alipay app can handle its scheme
                    else -> {
                        // Alipay is only tried when some app resolves its URI scheme;
                        // resolveActivity returns null otherwise, and a toast is shown instead.
                        val uri = Uri.parse("alipays://platformapi/startApp")

                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        val manager = getActivity().packageManager
                        if (intent.resolveActivity(manager) != null) {
                            payViewModel.createOrder(comicId, face, id)
                        } else {
                            val activity = getActivity()
                            val text = decodeWithSalt(getString(2131623974), "")
                            if (activity != null && text != "") {
                                if (ToastUtil.toast == null) {
                                    ToastUtil.toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
                                }
                                ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                                ToastUtil.toast?.setText(text)
                                ToastUtil.toast?.show()
                            }
                        }
                    }
                }
                payDialog.dismiss()
                adLoader?.sheet?.dismiss()
            }

            // Called by pageLoader's reload; it re-queries the order, and the answer arrives in
            // onPayResult.
            pageLoader?.onReload = {
                payViewModel.queryOrderStatus()
            }
        }
    }

    /**
     * 评论提交结果回调
     */
    override fun onResult(bean: Bean<Any>) {
        // On failure the comment is put back with the cursor at its end, so commentText2 must
        // still hold the sent text.
        if (bean.code == 200) {
            var showToast = getString(2131624028)
            ToastUtil.show(
                getActivity(),
                showToast?.let { decodeWithSalt(it, "") } ?: ""
            )
        } else {
            binding.etComment.setText(commentText2)
            binding.etComment.setSelection(commentText2!!.length)
            ToastUtil.show(bean.msg)
        }
    }

    /**
     * 显示控件
     */
    fun showControls() {
        // Clearing FLAG_FULLSCREEN brings the status bar back along with the bars.
        if (!controlsVisible) {
            controlsVisible = true
            binding.topFl.animate()
                .translationY(0f)
                .alpha(1f)
                .start()
            binding.bottomLl.animate()
                .translationY(0f)
                .alpha(1f)
                .start()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * 章节加载回调（在列表末尾追加章节内容）
     */
    override fun onChapterUpdated(bean: Bean<ChapterDetails?>) {
        // Appends a chapter that arrives after the current one and updates the counters that drive
        // ads and tracking.
        if (bean.code == 200 && bean.data != null) {
            val data = bean.data!!

            val content2 = buildContentList(data)
            if (content2 != null) {
                // 添加到 adapter（在列表末尾追加）
                adapter?.let { currentAdapter ->
                    if (currentAdapter.itemCount > 0) {

                        // The chapter is appended only to a non-empty list and only when its id is
                        // new. For example, with 20 items, an 18-page chapter gets offset 20 and
                        // fills positions 20 to 37.
                        if (chapterOffsets[data.chapter_id] == null) {
                            val startOffset = currentAdapter.itemCount
                            chapterOffsets[data.chapter_id!!] = startOffset
                            val list: MutableList<ChapterDetails.Content> = ArrayList(
                                content2
                            )
                            currentAdapter.addItems(list)
                        }
                    }
                }
            }

            // The count starts at 1 and is incremented on every successful result, even when the
            // chapter was already present and nothing was appended.
            chapterLoadCount++

            // 获取解锁次数
            val pref = getActivity().getSharedPreferences("unLockTimes", MODE_PRIVATE)
            val unLockTimes = pref.getInt("unLockTimes", 0)
            // Index of the arriving chapter in the chapter source, used for the unlock-ad
            // broadcast below.
            val next = bean.data?.chapter_id?.let { chapterId ->
                chapterSource?.let { adapter ->
                    adapter.indexOfChapter(chapterId)
                }
            }
            // 根据用户等级和漫画状态检查是否需要显示广告
            if (VipChecker.isNotVip()) {
                // 非 VIP 用户且 free 为 0 的漫画：每 5 章显示插屏广告
                comic?.let { comic ->
                    if (comic.free == 0) {
                        bean.data?.let { chapterDetails2 ->
                            if (chapterDetails2.status == 0 && chapterLoadCount % 5 == 0) {
                                AdLoader.loadInterstitialAd(
                                    getActivity(),
                                    12,
                                    InterstitialAdListener(this)
                                )
                            }
                        }
                    }
                }
                if (comic != null && comic!!.free == 0) {
                    // The same index-6 threshold as sendUnlockAdBroadcast, applied to the arriving
                    // chapter rather than the current one.
                    if (next != null && next >= 6 && unLockTimes > 0) {
                        sendBroadcast(
                            Intent("AdAtion")
                                .putExtra("type", 2)
                        )
                    }
                }

            }

            // 上报阅读事件
            var isPaidComic: Boolean
            // Despite its name, the flag is true for guests, for isvip of 1 or less and for isvip
            // 9. Those users are tracked at count 2, and the rest at count 3.
            isPaidComic = userInfo == null || (userInfo!!.isvip!! <= 1) || (userInfo?.isvip == 9)
            if (!isPaidComic) {
                // VIP用户（isvip > 1 且 isvip != 9）在第3章上报
                if (chapterLoadCount == 3) {
                    val paramsMap =
                        buildParams(
                            "requestSecond",
                            "attr",
                            "requestSecond",
                            comicId,
                        )
                    paramsMap["userVip"] = AppState.userInfo?.isvip.toString()
                    val eventParams =
                        paramsMap
                    val jsonParams = org.json.JSONObject(eventParams as Map<*, *>?)
                    CommonParams.addCommonParams(jsonParams)
                    Tracker.track("ReadPageClick", jsonParams)
                }
            } else {
                // 其余用户在第2章上报
                if (chapterLoadCount == 2) {
                    val paramsMap =
                        buildParams( "requestSecond", "attr", "requestSecond",
                            comicId,
                        )
                    paramsMap["userVip"] = AppState.userInfo?.isvip.toString()
                    val eventParams =
                        paramsMap
                    val jsonParams = org.json.JSONObject(eventParams as Map<*, *>?)
                    CommonParams.addCommonParams(jsonParams)
                    Tracker.track("ReadPageClick", jsonParams)
                }
            }

            // 非 VIP 用户按章节计数显示广告
            if (VipChecker.isNotVip()) {
                sendUnlockAdBroadcast()
                // Free-video ads are offered on odd counts from 3 to 13, while adEnabled holds and
                // fewer than 3 have been shown.
                if (adShowCount < 3 && adEnabled
                    && (chapterLoadCount == 3 || chapterLoadCount == 5
                            || chapterLoadCount == 7 || chapterLoadCount == 9
                            || chapterLoadCount == 11 || chapterLoadCount == 13)
                ) {
                    onAdAction(3)
                }
            }
        }
    }

    /**
     * 章节缓存回调（在列表开头插入章节内容）
     */
    override fun onChapterCached(bean: Bean<ChapterDetails?>) {
        // Inserts a chapter that arrives before the current one at the top of the list.
        if (bean.code == 200 && bean.data != null
        ) {
            val data = bean.data!!
            val content2 = buildContentList(data)
            if (content2 != null) {
                if (chapterOffsets[data.chapter_id] == null) {
                    // 已有章节的起始位置整体后移
                    val maxDelta = content2.size
                    // Every known offset moves down by the inserted page count. For example, with
                    // A at 0 and B at 20, inserting 15 pages gives A 15 and B 35, and the new
                    // chapter takes 0.
                    for (o in chapterOffsets.entries) {
                        o.setValue(o.value + maxDelta)
                    }
                    chapterOffsets[data.chapter_id!!] = 0

                    // 插入到列表开头（前向插入）
                    adapter?.let { currentAdapter ->
                        val list: MutableList<ChapterDetails.Content> = ArrayList(
                            content2
                        )
                        // The items are inserted straight into the adapter's list, so both notify
                        // calls are needed: one so the inserted rows appear, one so every row
                        // rebinds.
                        currentAdapter.items.addAll(0, list)
                        currentAdapter.notifyItemRangeInserted(0, list.size)
                        currentAdapter.notifyItemRangeChanged(0, currentAdapter.itemCount - 0)
                    }
                }
            }
        }
    }

    /**
     * 收银台数据回调
     */
    override fun onOrderChecked(checkoutCounter: Bean<String?>) {
        // The payload is decoded, parsed as a JSON array and rebuilt into a fresh counter list;
        // elements that fail to parse are skipped.
        if (checkoutCounter.code == 200) {
            checkoutCounter.data?.let { data ->
                val pay: PayDialog = payDialog
                val json: String = decode(data)
                val l: JsonArray?  = CommonParams.fromJson(json,JsonArray:: class.java)
                pay.checkoutCounters = java.util.ArrayList<CheckoutCounter>()
                if (l != null) {
                    for (item in l) {
                        val counter: CheckoutCounter? = CommonParams.fromJson(item.toString(), CheckoutCounter::class.java)
                        if (counter != null ) {
                            pay.checkoutCounters?.add(counter)
                        }
                    }
                }

                val list = pay.checkoutCounters
                if (list != null) {
                    pay.adapter.setItems(list)
                    // The first method is preselected, and its type string becomes the dialog's
                    // selected type.
                    if (!list.isEmpty()) {
                        pay.adapter.select(0)
                        pay.selectedType = list.get(0).type!!.toInt()
                    }
                }
            }
            // An empty or missing payload only warns signed-in readers.
            if (checkoutCounter.data.isNullOrEmpty() && userInfo != null) {
                val activity = getActivity()
                val string = getString(R.string.load_failed)
                val s = string?.let { decodeWithSalt(it, "") } ?: ""
                if (activity != null && s != "") {
                    if (ToastUtil.toast == null) {
                        ToastUtil.toast = Toast.makeText(activity, s, Toast.LENGTH_SHORT)
                    }
                    ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                    ToastUtil.toast?.setText(s)
                    ToastUtil.toast?.show()
                }
            }
        } else {
            // 请求失败
            if (userInfo != null) {
                if (checkoutCounter.msg != null && !checkoutCounter.msg!!.contains("")) {
                    val activity = getActivity()
                    val msg = checkoutCounter.msg
                    if (activity != null && msg != null && msg != "") {
                        if (ToastUtil.toast == null) {
                            ToastUtil.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                        }
                        ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                        ToastUtil.toast?.setText(msg)
                        ToastUtil.toast?.show()
                    }
                } else {
                    val activity = getActivity()
                    val string = getString(R.string.load_failed)
                    val s = string?.let { decodeWithSalt(it, "") } ?: ""
                    if (activity != null && s != "") {
                        if (ToastUtil.toast == null) {
                            ToastUtil.toast = Toast.makeText(activity, s, Toast.LENGTH_SHORT)
                        }
                        ToastUtil.toast?.duration = Toast.LENGTH_SHORT
                        ToastUtil.toast?.setText(s)
                        ToastUtil.toast?.show()
                    }
                }
            }
        }
    }

    /**
     * Buys a chapter with coins. On success, direction -1 shows a "previous" tip and 1 a "next"
     * toast before a delayed prefetch, while 0 reloads the chapter. The chapter is then marked
     * bought and event 114 is posted.
     */
    fun loadChapter(chapterList: ChapterList, direction: Int, randomWork: Boolean) {
        val context = activity

        val apiService = BaseApplication.getRetrofit().create(ComicChapterApi::class.java)
        val buyObservable = apiService.buyChapter(
            chapterList.work_id!!, chapterList.chapter_id!!
        )

        val subscriber = object : RequestHelper.Receiver<Bean<Any>>() {
            override fun onNext(bean: Bean<Any>) {
                when (bean.code) {
                    200 -> {
                        when (direction) {
                            -1 -> {
                                val tipActivity = this@ComicReadActivityV2.activity
                                // The tip is shown at most once every 3 seconds
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastTime = TrackingClock.timestamp
                                val canShow: Boolean
                                if (lastTime == 0L) {
                                    TrackingClock.timestamp = currentTimeMillis
                                    canShow = true
                                } else {
                                    canShow = currentTimeMillis - lastTime > 3000L
                                    if (canShow) {
                                        TrackingClock.timestamp = currentTimeMillis
                                    }
                                }
                                val text = "正在加载上一话"
                                if (canShow && text != "") {
                                    val binding = LoadingBinding.inflate(LayoutInflater.from(tipActivity))
                                    binding.text.text = text
                                    val hostActivity = tipActivity!!
                                    try {
                                        val group = hostActivity.window.decorView.rootView as ViewGroup
                                        // The tip is added only while the decor view holds fewer
                                        // than four children, which keeps tips from stacking.
                                        if (group.childCount < 4) {
                                            val params = binding.ll.layoutParams as FrameLayout.LayoutParams
                                            val tipHeight = (42 * hostActivity.resources.displayMetrics.density).toInt()
                                            val identifier = hostActivity.resources
                                                .getIdentifier("status_bar_height", "dimen", "android")
                                            // Slides the tip down from above the status bar
                                            val offset = tipHeight + if (identifier > 0)
                                                hostActivity.resources.getDimensionPixelSize(identifier) else -1
                                            params.topMargin = -offset
                                            group.addView(binding.root)
                                            binding.ll.animate().translationY(offset.toFloat())
                                                .setListener(DelayedRemoveAnimListener(binding, group))
                                                .start()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // The prefetch for direction -1 runs 2 seconds later, whether or
                                // not the tip showed.
                                Handler().postDelayed(ChapterPrefetchTask(0, this@ComicReadActivityV2), 2000L)
                            }

                            // Direction 0 reloads the bought chapter in place through the read
                            // view model.
                            0 -> readViewModel.loadChapter(
                                chapterList.work_id!!,
                                chapterList.chapter_id!!
                            )

                            1 -> {
                                val tipActivity = this@ComicReadActivityV2.activity
                                // The tip is shown at most once every 3 seconds
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastTime = TrackingClock.timestamp
                                val canShow: Boolean
                                if (lastTime == 0L) {
                                    TrackingClock.timestamp = currentTimeMillis
                                    canShow = true
                                } else {
                                    canShow = currentTimeMillis - lastTime > 3000L
                                    if (canShow) {
                                        TrackingClock.timestamp = currentTimeMillis
                                    }
                                }
                                if (canShow) {
                                    val text = "正在加载下一话"
                                    // A toast carrying the loading layout as its view, pinned to
                                    // the bottom edge.
                                    val toast = Toast.makeText(tipActivity, text, Toast.LENGTH_LONG)
                                    toast.setGravity(Gravity.BOTTOM, 0, 0)
                                    val binding = LoadingBinding.inflate(LayoutInflater.from(tipActivity))
                                    val params = FrameLayout.LayoutParams(
                                        tipActivity.resources.displayMetrics.widthPixels,
                                        (42 * tipActivity.resources.displayMetrics.density).toInt()
                                    )
                                    params.setMargins(0, 0, 0, 0)
                                    binding.ll.layoutParams = params
                                    toast.view = binding.root
                                    if (text != "") {
                                        binding.text.text = text
                                        toast.show()
                                    }
                                }
                                // The prefetch for direction 1 runs 2 seconds later, whether or
                                // not the toast showed.
                                Handler().postDelayed(ChapterPrefetchTask(1, this@ComicReadActivityV2), 2000L)
                            }
                        }

                        // checkChapterAccess passes randomWork true, so buys from there never
                        // touch the unlock sheet or send the auto-buy setting.
                        if (!randomWork && adLoader != null) {
                            if (autoBuyPending) {
                                autoBuyViewModel.setAutoBuy(if (autoBuy) "1" else "0")
                                autoBuyPending = false
                            }
                            adLoader?.dialog?.show()
                        }

                        // Marking the chapter bought makes canRead return true for it from now on.
                        chapterList.set_buy(1)

                        chapterSource?.let { adapter ->
                            val chapterId = chapterList.chapter_id ?: return@let
                            chapterSource?.adapter?.notifyItemChanged(adapter.indexOfChapter(chapterId))
                        }

                        // Broadcasts the bought chapter as "workId/chapterId"
                        EventBus.getDefault().post(
                            EventMessage(
                                114,
                                "${chapterList.work_id}/${chapterList.chapter_id}"
                            )
                        )

                        val string: String? = getString(2131624193)
                        ToastUtil.show(activity, if (string != null) decodeWithSalt(string, "") else "")
                    }
                    else -> ToastUtil.show(bean.msg)
                }
            }

            override fun onError(e: Throwable) {
                // No-op
            }
        }

        // Without an available network, the buy is not attempted; the receiver gets an error and
        // event 99 is posted.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        val isConnected = networkInfo?.isAvailable ?: false
        if (isConnected) {
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the receiver touches views.
            buyObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Bean<Any>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Bean<Any>) {
                        subscriber.onNext(t)
                    }

                    override fun onError(e: Throwable) {
                        subscriber.onError(e)
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            subscriber.onError(Throwable())
            // Reports that no network is available
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    /**
     * Stores the remaining unlock count, with null stored as 0; sendUnlockAdBroadcast,
     * onChapterUpdated and onAdAction read it back.
     */
    override fun onCountLoaded(bean: Bean<Int>) {
        CommonParams.toJson(bean)
        if (bean.code == 200) {
            if (bean.data != null) {
                val remainingBoughtTimes = bean.data!!
                activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("unLockTimes", remainingBoughtTimes)
                    .apply()
            } else {
                activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("unLockTimes", 0)
                    .apply()
            }
        }
    }

    /**
     * On success it refreshes the user and shows a success toast.
     */
    override fun onCount(bean: Bean<Int>) {
        if (bean.code == 200) {
            userRefreshViewModel.refreshUserInfo()
            val string: String? = getString(2131624249)
            ToastUtil.showSuccessToast(
                activity, 2131493151, com.android.mobi.R.color.white, 2131034671,
                if (string != null) decodeWithSalt(string, "") else ""
            )
        }
    }

    /**
     * Opens a chapter without any purchase check: it marks the chapter current, selects it in the
     * popup, closes the popup and loads it.
     */
    fun openChapter(chapter: ChapterList, position: Int) {
        currentChapter = chapter
        // 更新弹窗中的选中页签位置
        chapterAdapter?.let { it.adapter.setSelectedPosition(position) }
        // 关闭弹窗
        chapterAdapter?.let {
            if (it.popup!!.isShowing()) {
                it.popup!!.dismiss()
            }
        }
        sendUnlockAdBroadcast()
        // A chapter missing either id stops here, after the popup work and the unlock-ad broadcast
        // are already done.
        val comicId = chapter.work_id ?: return
        val chapterId = chapter.chapter_id ?: return
        // 加载章节内容
        readViewModel.loadChapter(comicId, chapterId)
    }

    /**
     * position must be a valid index into the adapter's items, or get throws. The header, progress
     * and popup selection follow that page.
     */
    fun showChapterContent(position: Int, isScrollingForward: Boolean) {
        val content = adapter?.items?.get(position)
        chapterContent = content
        content?.let {
            binding.topTvName.text = it.title
            // For example, page position 2 of 12 reads "3/12" and sets the seek bar to max 11 and
            // progress 2.
            val timeText = "${it.position + 1}/${it.count}"
            binding.tvProgress.text = timeText
            binding.sbProgress.max = it.count - 1
            binding.sbProgress.progress = it.position
            it.id?.let { id ->
                chapterAdapter?.let { dialog ->
                    dialog.adapter.setSelectedPosition(dialog.indexOfChapter(id))
                }
            }
            // recordedChapterId holds the id of the last page whose history was saved. Scrolling within
            // the same chapter id skips both the preload and the history write, and only a change
            // of id records a new entry.
            if (!recordedChapterId.equals(content.id)) {
                if (isScrollingForward) {
                    preloadChapters()
                }
                // 插入漫画观看记录
                comicHistory?.let { history ->
                    history.id = comic?.id
                    history.name = comic?.title
                    history.cover = comic?.getvThumb()
                    history.uid = AppState.userId.toString()
                    history.chapterId = content.id
                    history.chapterName = content.title
                    history.chapterPosition = content.position
                    history.chapterCount = content.count
                    history.updateTime = System.currentTimeMillis()
                    val dao = DaoManager.daoSession?.dtoComicHistoryDao
                    try {
                        dao!!.insertOrReplace(history)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Also stores "comicId/chapterId" as the last read entry in shared
                    // preferences.
                    val lastRead = getActivity().getSharedPreferences("lastRead", MODE_PRIVATE)
                    val editor = lastRead.edit()
                    editor.putString("lastRead", "${comic?.id}/${content.id}")
                    editor.apply()
                }
                recordedChapterId = content.id

            }
        }
    }

    /** The binding the base class holds, before the reader's cast. */
    private fun viewBinding() = super.getBinding()

    /**
     * Only the icon and nav bar change; callers persist isNightMode themselves.
     */
    fun applyNightMode() {
        // The night mode shows the lock icon and fades the nav bar in to full opacity. Otherwise
        // the nav bar fades out.
        if (isNightMode) {
            binding.nightIcon.setImageResource(R.drawable.ic_lock_brown)
            binding.navBar.animate().alpha(1f).start()
        } else {
            binding.nightIcon.setImageResource(R.drawable.ic_unlock)
            binding.navBar.animate().alpha(0f).start()
        }
    }

    /**
     * Throttled by TrackingClock: a call within 3000 ms of the last accepted one, or of a loading
     * tip, does nothing.
     */
    fun onAdAction(action: Int) {
        adInProgress = false
        // 距上次触发不足 3 秒时不处理
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = TrackingClock.timestamp
        val allowed: Boolean
        if (lastTime == 0L) {
            TrackingClock.timestamp = currentTimeMillis
            allowed = true
        } else {
            allowed = currentTimeMillis - lastTime > 3000L
            if (allowed) {
                TrackingClock.timestamp = currentTimeMillis
            }
        }
        if (!allowed) {
            return
        }
        when (action) {
            // Action 1 prefers the preloaded ad group, then the preloaded fallback reward ad, and
            // only then loads one. Each preloaded ad is cleared from AppState once shown, so it is
            // used only once.
            1 -> {
                // 优先使用广告组，其次才是其他渠道广告
                val totalTimes = getActivity().getSharedPreferences("unLockTimes", MODE_PRIVATE).getInt("unLockTimes", 0)
                val adGroup = AppState.interstitialAdGroup
                if (adGroup != null) {
                    ADSuyiAdUtil.showRewardVodAdConvenient(getActivity(),adGroup.adObject)
                    adGroup.listener = ComicReadAdCloseCallback(this, action)
                    AppState.interstitialAdGroup = null
                    // The type 2 broadcast needs more than one stored unlock; with exactly 1, the
                    // ad still shows but nothing is broadcast.
                    if (totalTimes > 1) {
                        sendBroadcast(Intent("AdAtion").putExtra("type", 2))
                    }
                } else {
                    val ksAd = AppState.ksInterstitialAd
                    if (ksAd != null) {
                        ksAd.setRewardAdInteractionListener(
                            RewardVideoVerifyListener(
                                this,
                                action
                            )
                        )
                        AppState.ksInterstitialAd?.showRewardVideoAd(getActivity(), null)
                        // 埋点
                        Tracker.onEvent("readVideoAdByUnlock")
                        AppState.ksInterstitialAd = null
                        if (totalTimes > 1) {
                            sendBroadcast(Intent("AdAtion").putExtra("type", 2))
                        }
                    } else {
                        if (totalTimes > 1) sendBroadcast(Intent("AdAtion").putExtra("type", 2))
                        showRewardAd(action)
                    }
                }
            }
            2 -> {
                showRewardAd(action)
            }
            // Action 3 follows the same preference order with its own preloaded ads and always
            // broadcasts. For example, adShowCount 1 sends type 3 and adShowCount 2 sends type 1.
            3 -> {
                // 获取分组广告
                val adGroup = AppState.rewardAdGroup
                if (adGroup != null) {
                    ADSuyiAdUtil.showRewardVodAdConvenient(getActivity(),adGroup.adObject)
                    adGroup.listener = AdGroupCloseCallback(this, action)
                    AppState.rewardAdGroup = null
                    sendBroadcast(
                        Intent("AdAtion").putExtra(
                            "type",
                            if (adShowCount < 2) 3 else 1
                        )
                    )
                } else {
                    val ksAd = AppState.ksRewardVideoAd
                    if (ksAd != null) {
                        ksAd.setRewardAdInteractionListener(
                            FreeVideoAdListener(
                                this,
                                action
                            )
                        )
                        AppState.ksRewardVideoAd?.showRewardVideoAd(getActivity(), null)
                        // 埋点
                        Tracker.onEvent("freeVideoAd")
                        AppState.ksRewardVideoAd = null
                        sendBroadcast(
                            Intent("AdAtion").putExtra(
                                "type",
                                if (adShowCount < 2) 3 else 1
                            )
                        )
                    } else {
                        showRewardAd(action)
                        sendBroadcast(
                            Intent("AdAtion").putExtra(
                                "type",
                                if (adShowCount < 2) 3 else 1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 免费章节、会员或已购买时返回 true；收费章节且无用户信息时返回 false
     */
    fun canRead(chapter: ChapterList?): Boolean {
        // A null chapter, or any status other than 1, is readable. Status 1 needs a signed-in user
        // who is isvip above 1 (9 included) or has bought the chapter.
        if (chapter == null || chapter.status != 1) return true
        val user  = userInfo ?: return false
        return user.isvip > 1 || chapter.is_buy() != 0
    }

    override fun onError(e: Throwable) {

    }

    /**
     * Chapters are requested with comicId from the intent, not the loaded comic's id.
     */
    override fun onComicLoaded(comicData: Bean<Comic>) {
        if (comicData.code == 200 && comicData.data != null) {
            comic = comicData.data
            comicId?.let { detailsViewModel.loadChapters(it) }
        }
    }

    override fun onUrlLoaded(content: Bean<String>) {

    }

    override fun onTextLoaded(text: Bean<String>) {

    }

    override fun onText(text: Bean<String>) {
    }

    /**
     * Both buttons only dismiss this dialog; neither starts a purchase.
     */
    fun showUnlockDialog() {
        val pDialog = DialogButtonsBinding.inflate(layoutInflater)
        // 创建 ActionPresenter
        val action = ActionPresenter(getActivity(), pDialog.root, Gravity.CENTER)
        action.setup()
        // 设置对话框内容文本
        val contentText = getString(R.string.getVIPOrRechargeToUnlock)
        pDialog.messageText.text = if (contentText != null) decodeWithSalt(contentText,"") else ""
        // 设置取消按钮文本和点击事件
        val cancelText = getString(R.string.cancel)
        pDialog.cancelButton.text = if (cancelText != null) decodeWithSalt(cancelText,"") else ""
        pDialog.cancelButton.setOnClickListener { action.dismiss() }
        // 设置确定按钮文本和点击事件
        val confirmText = getString(R.string.getUnlocked)
        pDialog.confirmButton.text = if (confirmText != null) decodeWithSalt(confirmText,"") else ""
        pDialog.confirmButton.setOnClickListener { action.dismiss() }
        // 显示对话框
        action.show()
    }

    override fun onSuccess(msg: Bean<Any>) {

    }

    override fun onUserInfo(user: Bean<UserInfo>) {
    }

    override fun onTask(task: Bean<Task>) {
    }

    /**
     * The auto-buy box under the unlock sheet: the sheet's [price] becomes coinPrice, and ticking
     * the box turns auto-buy on or off, sent to the server (autoBuyPending) after the next buy.
     */
    fun offerAutoBuy(price: Int) {
        // Does nothing when there is no unlock sheet, or when its view is not a ViewGroup. Each
        // call adds another checkbox, preset from autoBuy.
        coinPrice = price
        val sheet = payPresenter?.view as? ViewGroup ?: return
        sheet.addView(android.widget.CheckBox(activity).apply {
            id = R.id.reader_auto_buy
            text = getString(R.string.reader_auto_buy)
            isChecked = autoBuy
            setOnCheckedChangeListener { _, checked ->
                autoBuy = checked
                autoBuyPending = true
            }
        })
    }

    /**
     * The banner under the pages: a Kuaishou feed ad (slot 16) into a frame under the ad card's
     * remove-ads button; FeedAdListener shows the card.
     */
    fun loadReadBannerAd() {
        // The frame is added at index 0, so it sits above the remove-ads button already in the
        // card.
        val slot = FrameLayout(activity)
        bannerSlot = slot
        binding.lyAd.addView(slot, 0)
        AdLoader.loadKsFeedAd(activity, slot, 16, 0, app.ui.listener.FeedAdListener(this))
    }

    /**
     * Null until loadReadBannerAd runs; onCreate2 relies on this to load the banner only once.
     */
    var bannerSlot: FrameLayout? = null

    /** The VIP / recharge pay desk (plans from pay/list, methods from order/desk); a reader signs in first. */
    fun showPayDialog() {
        // Signed-out readers get the login prompt instead of the desk.
        if (userInfo == null) {
            LoginHelper.showLogin(activity)
            return
        }
        // Preselects the first cached plan, or null when onPayItemsLoaded has not stored any yet.
        payDialog.setPayItem(AppState.payItems?.firstOrNull())
        payDialog.dialog.show()
    }

}
