package com.brileno.comic.mvvm.view.activity

import android.content.Intent
import android.view.Gravity
import app.comic.core.data.db.DaoManager
import app.ui.binding.ComicReadViewBinding
import app.ui.binding.DialogButtonsBinding as DialogTipsNewEditionBinding
import com.reader.core.feature.ui.adapter.ComicReadAdapter as ChapterListAdapter
import app.ui.listener.AdGroupCloseCallback
import app.ui.listener.ComicReadAdCloseCallback
import app.comic.core.mvvm.view.listener.FreeVideoAdListener
import app.ui.listener.RewardVideoVerifyListener
import app.ad.helper.TrackingClock
import app.track.core.Tracker as EventTracker
import app.ad.helper.decodeWithSalt
import app.dialog.ChapterSource
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.data.ApiResultListener
import app.data.ActionListener as BasePayViewModel
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.NameCallback as BaseComicDetailsViewModel
import app.data.PaymentCallback
import app.data.StringPairListener as ChapterReadViewModel
import app.data.StringResultCallback
import app.data.StringSelectCallback
import app.data.TaskCallback
import app.data.UserActionCallback
import app.comic.viewmodel.UserViewModel
import app.config.AppState
import app.base.core.activity.BaseActivity
import app.base.presenter.ActionPresenter
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.Task
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistory
import com.shulin.tools.bean.Bean

class ComicReadActivityV2 : BaseActivity<ComicReadViewBinding>(), ComicCallback, ChapterCallback,
    StringResultCallback, ApiResultListener, UserActionCallback, TaskCallback, PaymentCallback {
    var comicId: String? = null
    var chapterId: String? = null
    var currentPage = 0
    var comic: Comic? = null
    var currentChapter: ChapterList? = null
    var adapter: ChapterListAdapter? = null
    var chapterOffsets = mutableMapOf<String, Int>()
    var chapterContent: ChapterDetails.Content? = null
    var payViewModel: BasePayViewModel? = null
    var isChapterLocked = false
    var userInfo: UserInfo? = null
    var chapterAdapter: ChapterSource? = null
    var commentText: String? = ""
    var comicHistory: DtoComicHistory? = null
    var adInProgress = false
    var adShowCount = 0

    lateinit var detailsViewModel: BaseComicDetailsViewModel
    lateinit var readViewModel: ChapterReadViewModel
    var payDialog: PayDialog? = null
    var userViewModel: UserViewModel? = null


    fun openChapter(chapter: ChapterList, position: Int) {
        currentChapter = chapter
        // 更新弹窗中的选中页签位置
        chapterAdapter?.let { it.adapter.setSelectedPosition(position) }
        // 关闭弹窗
        chapterAdapter?.let {
            // popup is asserted non-null whenever chapterAdapter exists, so it throws if the popup
            // was never created.
            if (it.popup!!.isShowing()) {
                it.popup!!.dismiss()
            }
        }
        sendUnlockAdBroadcast()
        // The broadcast above is sent even when the chapter lacks work_id or chapter_id and no
        // content gets loaded.
        val comicId = chapter.work_id ?: return
        val chapterId = chapter.chapter_id ?: return
        // 加载章节内容
        readViewModel.onPairSet(comicId, chapterId)
    }

    fun showChapterContent(position: Int, isScrollingForward: Boolean) {
        // A null adapter or items list leaves chapterContent null and changes nothing on screen.
        // An out-of-range position still throws.
        val content = adapter?.items?.get(position)
        chapterContent = content
        content?.let {
            binding.topTvName.text = it.title
            // The position is zero-based, so page 0 of 12 shows as "1/12". The seek bar max is
            // count - 1 (11), matching the last position.
            val timeText = "${it.position + 1}/${it.count}"
            binding.tvProgress.text = timeText
            binding.sbProgress.max = it.count - 1
            binding.sbProgress.progress = it.position
            // This keeps the chapter list's selected row in step with the page being shown.
            it.id?.let { id ->
                chapterAdapter?.let { dialog ->
                    dialog.adapter.setSelectedPosition(dialog.indexOfChapter(id))
                }
            }
            // commentText holds the id of the last page whose history was saved. Scrolling within
            // the same chapter id skips both the preload and the history write, and only a change
            // of id records a new entry.
            if (!commentText.equals(content.id)) {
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
                    // A failed database write is only logged. The SharedPreferences update below
                    // still runs.
                    try {
                        dao!!.insertOrReplace(history)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The value is stored as "<comicId>/<chapterId>". With a null comic this
                    // becomes "null/<id>".
                    val lastRead = getActivity().getSharedPreferences("lastRead", MODE_PRIVATE)
                    val editor = lastRead.edit()
                    editor.putString("lastRead", "${comic?.id}/${content.id}")
                    editor.apply()
                }
                // This is set even when comicHistory is null, so that id will not trigger a
                // preload again.
                commentText = content.id

            }
        }
    }


    fun updateToolbarVisibility() {
        // A locked chapter shows the lock icon and fades the nav bar in to full opacity. Otherwise
        // the nav bar fades out.
        if (isChapterLocked) {
            binding.prevIcon.setImageResource(R.drawable.ic_lock_brown)
            binding.navBar.animate().alpha(1f).start()
        } else {
            binding.prevIcon.setImageResource(R.drawable.ic_unlock)
            binding.navBar.animate().alpha(0f).start()
        }
    }

    fun onAdAction(action: Int) {
        // This is cleared before the throttle check, so it becomes false even when the action is
        // then dropped as too soon.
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
            1 -> {
                // 优先使用广告组，其次才是其他渠道广告
                val totalTimes = getActivity().getSharedPreferences("unLockTimes", MODE_PRIVATE).getInt("unLockTimes", 0)
                val adGroup = AppState.interstitialAdGroup
                // The ad group is used first, then the Kuaishou interstitial, then showRewardAd.
                // Each cached ad is cleared from AppState after use so it is never shown twice.
                if (adGroup != null) {
                    ADSuyiAdUtil.showRewardVodAdConvenient(getActivity(),adGroup.adObject)
                    // The listener is attached after the show call, so it must be in place before
                    // any close callback fires.
                    adGroup.listener = ComicReadAdCloseCallback(this, action)
                    AppState.interstitialAdGroup = null
                    // The broadcast with type 2 is sent only once more than one unlock has been
                    // recorded under "unLockTimes".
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
                        EventTracker.onEvent("readVideoAdByUnlock")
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
            3 -> {
                // 获取分组广告
                val adGroup = AppState.rewardAdGroup
                if (adGroup != null) {
                    ADSuyiAdUtil.showRewardVodAdConvenient(getActivity(),adGroup.adObject)
                    adGroup.listener = AdGroupCloseCallback(this, action)
                    AppState.rewardAdGroup = null
                    // This sends type 3 while fewer than two ads have been shown, otherwise type
                    // 1. The same choice is made in all three branches of action 3.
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
                        EventTracker.onEvent("freeVideoAd")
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
    fun requiresUnlock(chapter: ChapterList?): Boolean {
        // A null chapter, or any status other than 1, counts as not needing payment and returns
        // true. With status 1 and no user info, it returns false.
        if (chapter == null || chapter.status != 1) return true
        val user  = userInfo ?: return false
        // Access is granted when isvip is greater than 1 or is_buy() is non-zero.
        return user.isvip > 1 || chapter.is_buy() != 0
    }

    override fun onError(e: Throwable) {

    }


    override fun onComicLoaded(comicData: Bean<Comic>) {
        // The comic is replaced only on code 200 with data present. Any other response keeps the
        // previous comic.
        if (comicData.code == 200 && comicData.data != null) {
            comic = comicData.data
            comicId?.let { detailsViewModel.onTitleChanged(it) }
        }
    }

    override fun onUrlLoaded(content: Bean<String>) {

    }

    override fun onTextLoaded(text: Bean<String>) {

    }

    override fun onText(text: Bean<String>) {
    }

    fun showUnlockDialog() {
        val pDialog = DialogTipsNewEditionBinding.inflate(layoutInflater)
        // 创建 ActionPresenter
        val action = ActionPresenter(getActivity(), pDialog.root, Gravity.CENTER)
        action.initView()
        // 设置对话框内容文本
        val contentText = getString(R.string.getVIPOrRechargeToUnlock)
        // The string resources are passed through decodeWithSalt with an empty salt before being
        // displayed.
        pDialog.tvContent.text = if (contentText != null) decodeWithSalt(contentText,"") else ""
        // 设置取消按钮文本和点击事件
        val cancelText = getString(R.string.cancel)
        pDialog.bCancel.text = if (cancelText != null) decodeWithSalt(cancelText,"") else ""
        pDialog.bCancel.setOnClickListener { action.dismiss() }
        // 设置确定按钮文本和点击事件
        val confirmText = getString(R.string.getUnlocked)
        pDialog.bConfirm.text = if (confirmText != null) decodeWithSalt(confirmText,"") else ""
        // Confirm only closes the dialog and starts no unlock.
        pDialog.bConfirm.setOnClickListener { action.dismiss() }
        // 显示对话框
        action.show()
    }

    override fun onSuccess(msg: Bean<Any>) {

    }

    override fun onUserInfo(user: Bean<UserInfo>) {
    }

    override fun onTask(task: Bean<Task>) {
    }

}
