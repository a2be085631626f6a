package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ComicReadViewBinding
import app.ui.binding.ImageItemBinding as DialogLoginBinding
import app.api.ComicChapterApi as ComicChapter
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.NameCallback as DetailsViewModel
import app.data.PaymentCallback as PayListener
import app.data.UserActionCallback as PayResultListener
import app.data.ObjectResultCallback2 as PaySuccessDialog
import app.data.ActionListener as PayViewModel
import app.data.RefreshCallback
import app.data.StringResultCallback
import app.data.StringSelectCallback
import app.data.StringSubmitCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.StringPairListener as UnionPayHelper
import app.data.StringActionListener as UserRefreshViewModel
import app.data.ValueCallback
import app.data.TripleStringCallback as WelfareFragment
import app.reader.ui.mvvm.model.CoinPrompt
import app.ad.helper.PayJsBridge as PayHandler
import app.ad.helper.trackAdShow
import app.reader.ui.mvvm.view.listener.ChapterReceiver
import app.ui.listener.ComicReadCancelListener
import app.ui.listener.ComicReadClickListener
import app.reader.ui.mvvm.view.listener.ReadBannerAdRunnable
import com.reader.core.feature.ui.adapter.ComicReadAdapter as VipAdapter
import app.reader.ui.mvvm.view.widget.dialog.AdLoader
import app.reader.ui.mvvm.view.widget.dialog.BannerRunnable
import app.dialog.ChapterSource
import app.dialog.ChapterSource as ChapterAdapter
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

class ComicReadActivityV2 : BaseActivity(),
    ComicCallback,
    ChapterCallback,
    StringResultCallback,
    PaySuccessDialog,
    ApiResultListener,
    PayResultListener,
    TaskCallback,
    TaskCallback2,
    AdCallback,
    PayListener {

    companion object {
        /**
         * The request code is 0 for reads launched or returned through this activity.
         */
        const val REQUEST_CODE_READ = 0
    }

    private var coinPrice = 0
    private var autoBuy = false
    private var chapterContent: ChapterDetails.Content? = null
    private var currentPage = 0
    private var comicId: String? = null
    private var chapterId: String? = null
    private var comic: Comic? = null
    private var userInfo: UserInfo? = null
    private var chapterList: List<ChapterList>? = null
    private var currentChapter: ChapterList? = null
    private var chapterAdapter: ChapterAdapter? = null
    private var controlsVisible = true
    private var pageAdapter: PayResultDialog? = null
    private var adEnabled = false
    private var commentPanelShown = false
    private var loginPopup: ActionPresenter? = null
    private var detailsViewModel: DetailsViewModel? = null
    private var userRefreshViewModel: UserRefreshViewModel? = null
    private var contentView: ValueCallback? = null
    private var chapterIndex = 0
    private var chapterLoadCount = 1
    private var pageCount = 0
    private var nativeAdInfo: ADSuyiNativeAdInfo? = null
    private var adHelper: WelfareFragment? = null
    private var bannerRunnable: BannerRunnable? = null
    private var chapterDetails: ChapterDetails? = null
    private var lastPosition = 0
    private var payPresenter: ActionPresenter? = null
    private lateinit var payViewModel: PayViewModel
    private var autoBuyViewModel: StringSubmitCallback? = null
    private lateinit var taskViewModel: RefreshCallback
    private lateinit var readViewModel: UnionPayHelper
    private var adapter2: StringSelectCallback? = null
    private var adapter: VipAdapter? = null
    private var slideAnimator: AnimatorSet? = null
    private var fadeAnimator: AnimatorSet? = null

    private var scrollPosition = 0

    private var commentText2: String? = null

    private var isLocked = false

    private var hasLoaded = false

    private var autoPlay = false

    private var bottomBarVisible = false

    private var pageLoader: PayDialogHelper? = null
    private var layoutManager: LinearLayoutManager? = null

    private var payUtil: PayHandler? = null

    /* 阅读记录 */
    private var comicHistory: DtoComicHistory? = null

    private var payDialog: PayDialog? = null

    /**
     * LinkedHashMap keeps chapter keys in the order they were inserted, so iteration follows that
     * order.
     */
    private var chapterOffsets: MutableMap<String, Int> = LinkedHashMap()

    private var adEnabled2 = true
    private var clickToTurn = true
    private var exitAnimationEnabled = false

    private var reversed = false
    private var doubleTapEnabled = false
    private var firstLoad = true
    private var commentText = ""
    private var chapterSource: ChapterSource? = null
    private var snackBar: CoinPrompt? = null
    private var adShowCount = 0
    private var adLoader: AdLoader? = null

    private var isChapterLocked = false
    private var marginTop = 0

    /** 其他部分按名称访问此字段 */
    private var `₶` = false

    /** 获取ViewBinding */
    fun getBinding(): ComicReadViewBinding {
        // The cast throws if the base class supplies a binding of another type. Every getBinding
        // caller depends on this activity's layout being ComicReadViewBinding.
        return binding as ComicReadViewBinding
    }

    /** 展示阅读页横幅广告 */
    fun showReadBannerAd() {
        trackAdShow("readBannerAd")
        val binding = getBinding()
        with(binding.removeAd) {
            visibility = View.VISIBLE
        }
        // Posting to cardView defers the banner work until after the view's pending layout pass.
        // By then the card has its size when the runnable runs.
        binding.cardView.post(ReadBannerAdRunnable(this))
    }

    /** 隐藏顶部栏 */
    fun hideTopBar() {
        // The flag guards the animation so a repeated call does not restart the fade. It is
        // cleared right after the fade starts, not when it ends.
        if (autoPlay) {
            getBinding().container.animate().translationY(0F).alpha(0F).start()
            autoPlay = false
        }
    }

    /** 隐藏底部栏 */
    fun hideBottomBar() {
        // Same guard as hideTopBar, but for topFrame. The flag drops to false as soon as the
        // animation starts.
        if (bottomBarVisible) {
            getBinding().topFrame.animate().translationY(0F).alpha(0F).start()
            bottomBarVisible = false
        }
    }

    /** 检查章节权限，未登录时弹出登录框 */
    fun checkChapterAccess(chapter: ChapterList, index: Int): Boolean {
        // Returns true only when isLockedChapter reports the chapter as locked. Every other path
        // returns false, so a caller must not read false as "access denied" alone. It also covers
        // the login prompt and the purchase handling done below.
        if (!requiresUnlock(chapter)) {
            if (userInfo == null) {
                // The login popup is built and shown only the first time. Later calls reuse the
                // same instance, so the listeners are attached once.
                if (loginPopup == null) {
                    val loginBinding = DialogLoginBinding.inflate(layoutInflater)
                    loginPopup = ActionPresenter(activity, loginBinding.root, Gravity.CENTER)
                    loginPopup!!.setListener(ComicReadCancelListener(this))
                    loginPopup!!.show()
                    loginBinding.image.setOnClickListener(ComicReadClickListener(this))
                }
                if (loginPopup?.isShowing == true) {
                } else {
                    loginPopup?.dismiss()
                }
                return false
            } else {
                // Without auto-buy the chapter only becomes current and nothing is bought. The
                // purchase choice is left to whatever reacts to setCurrentChapter.
                if (!autoBuy) {
                    setCurrentChapter(chapter, index)
                    val chapterId = chapter.chapter_id
                    return false
                }
                // A coinPrice of zero skips the balance check and goes straight to
                // setCurrentChapter. With a nonzero price, the chapter loads only when the user's
                // score covers chapter.price, with an exact match being enough. Otherwise it is
                // only made current.
                if (coinPrice != 0) {
                    if (userInfo!!.score >= chapter.price) {
                        loadChapter(chapter, index, true)
                    } else {
                        val chapterId = chapter.chapter_id
                        setCurrentChapter(chapter, index)
                    }
                } else {
                    val chapterId = chapter.chapter_id
                    setCurrentChapter(chapter, index)
                }
                return false
            }
        }
        return true
    }

    /** 处理事件逻辑 */
    fun handleEvent(what: Int) {
        when (what) {
            1 -> {
                val observable = BaseApplication.getRetrofit().create(ComicChapter::class.java)
                    .unlockChapterByAd(currentChapter?.chapter_id!!, 0)
                val result = ChapterReceiver(this)
                RequestHelper.request(activity, observable, result)
            }
            // Both task arguments are string codes passed as is to refreshTask.
            2 -> taskViewModel.onRefreshed("22", "1")
            // The pre-increment counts this event before comparing, so the third event turns ads
            // off: counts 1 and 2 leave adEnabled unchanged, and count 3 sets it to false. It
            // stays false after that because nothing here sets it back.
            3 -> if (++adShowCount >= 3) {
                adEnabled = false
            }
        }
    }

    override fun finish() {
        super.finish()
        // The transition override runs after super.finish(). That is the point where Android
        // applies a pending exit animation to the finishing activity, and it only happens when the
        // exit animation is enabled.
        if (exitAnimationEnabled) {
            overridePendingTransition(2130771980, 2130771981)
        }
    }
}
