package com.brileno.comic.mvvm.view.activity

import android.content.Intent
import android.view.WindowManager
import android.widget.Toast
import app.track.core.Tracker as Analytics
import app.base.core.activity.BaseActivity
import app.base.util.CommonParams
import app.event.core.params.EventParams
import app.config.AppState
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback
import app.data.RefreshCallback
import app.data.StringResultCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.UserActionCallback
import com.reader.core.feature.ui.adapter.ComicReadAdapter as ReadAdapter
import app.reader.ui.mvvm.view.widget.dialog.BannerRunnable
import app.dialog.ChapterSource
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.ad.helper.AdLoader
import app.ad.helper.ToastUtil
import app.ad.helper.ToastUtil as ToastHolder
import app.ad.helper.VipChecker
import app.ad.helper.decode
import app.ad.helper.decodeWithSalt
import app.ui.listener.InterstitialAdListener
import com.google.gson.JsonArray
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.CheckoutCounter
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import org.json.JSONObject

/**
 * 漫画阅读页（v2版本）
 */
class ComicReadActivityV2 : BaseActivity(),
    ComicCallback,
    ChapterCallback,
    StringResultCallback,
    ObjectResultCallback2,
    ApiResultListener,
    UserActionCallback,
    TaskCallback,
    TaskCallback2,
    AdCallback,
    PaymentCallback {

    var taskViewModel: RefreshCallback? = null

    var comicId: String? = null

    var comic: Comic? = null
    var userInfo: UserInfo? = null
    var adapter: ReadAdapter? = null

    lateinit var payDialog: PayDialog
    var bannerRunnable: BannerRunnable? = null

    var currentPage = 0

    // 广告相关
    var adEnabled = false
    var adShowCount = 0

    var chapterAdapter2: ChapterSource? = null
    var commentText2: String? = null
    var controlsVisible = true
    var chapterOffsets = mutableMapOf<String, Int>()


    // 章节加载计数器
    var chapterLoadCount = 1

    /**
     * 评论提交结果回调
     */
    override fun onResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            var showToast = getString(2131624028)
            ToastUtil.show(
                getActivity(),
                showToast?.let { decodeWithSalt(it, "") } ?: ""
            )
        } else {
            binding.inputText.setText(commentText2)
            // commentText2 must be non-null here. On failure, the unsent comment is put back in
            // the input with the cursor at its end.
            binding.inputText.setSelection(commentText2!!.length)
            ToastUtil.show(bean.msg)
        }
    }

    /**
     * 显示控件
     */
    fun showControls() {
        // The guard makes repeated calls do nothing while the controls are already shown, so
        // animations are not restarted.
        if (!controlsVisible) {
            controlsVisible = true
            binding.footerFrame.animate()
                .translationY(0f)
                .alpha(1f)
                .start()
            binding.leftPanel.animate()
                .translationY(0f)
                .alpha(1f)
                .start()
            // Clearing the fullscreen flag brings the status bar back together with the controls.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * 章节加载回调（在列表末尾追加章节内容）
     */
    override fun onChapterUpdated(bean: Bean<ChapterDetails?>) {
        if (bean.code == 200 && bean.data != null) {
            val data = bean.data!!

            val content2 = buildContentList(data)
            if (content2 != null) {
                // 添加到 adapter（在列表末尾追加）
                adapter?.let { currentAdapter ->
                    if (currentAdapter.itemCount > 0) {

                        // A chapter id already in chapterOffsets is skipped, so a repeated
                        // callback for the same chapter never appends its content twice. While the
                        // adapter is empty nothing is appended or recorded.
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

            // The counter starts at 1 and rises on every successful load, including duplicates
            // that were not appended. The ad, broadcast and analytics thresholds below all read
            // this value after the increment.
            chapterLoadCount++

            // 获取解锁次数
            val pref = getActivity().getSharedPreferences("unLockTimes", MODE_PRIVATE)
            val unLockTimes = pref.getInt("unLockTimes", 0)
            val next = bean.data?.chapter_id?.let { chapterId ->
                chapterAdapter2?.let { adapter ->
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
                    // The broadcast needs the position returned by lookup to be at least 6 and at
                    // least one stored unlock. With no stored value, unLockTimes defaults to 0 and
                    // nothing is sent.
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
            // A null userInfo counts as the "else" group. A non-null userInfo with a null isvip
            // throws here. Only isvip values above 1 other than 9 take the first branch.
            isPaidComic = userInfo == null || (userInfo!!.isvip!! <= 1) || (userInfo?.isvip == 9)
            if (!isPaidComic) {
                // VIP用户（isvip > 1 且 isvip != 9）在第3章上报
                if (chapterLoadCount == 3) {
                    val paramsMap =
                        EventParams.buildParams(
                            "requestSecond",
                            "attr",
                            "requestSecond",
                            comicId,
                        )
                    paramsMap["userVip"] = AppState.userInfo?.isvip.toString()
                    val eventParams =
                        paramsMap
                    // The params map goes into a JSONObject so the common params can be merged
                    // into it before tracking.
                    val jsonParams = org.json.JSONObject(eventParams as Map<*, *>?)
                    CommonParams.addCommonParams(jsonParams)
                    Analytics.track("ReadPageClick", jsonParams)
                }
            } else {
                // 其余用户在第2章上报
                if (chapterLoadCount == 2) {
                    val paramsMap =
                        EventParams.buildParams( "requestSecond", "attr", "requestSecond",
                            comicId,
                        )
                    paramsMap["userVip"] = AppState.userInfo?.isvip.toString()
                    val eventParams =
                        paramsMap
                    val jsonParams = org.json.JSONObject(eventParams as Map<*, *>?)
                    CommonParams.addCommonParams(jsonParams)
                    Analytics.track("ReadPageClick", jsonParams)
                }
            }

            // 非 VIP 用户按章节计数显示广告
            if (VipChecker.isNotVip()) {
                sendUnlockAdBroadcast()
                // Ads are tried on odd loads 3 through 13, and only while adShowCount is below 3
                // and adEnabled is set.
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
        if (bean.code == 200 && bean.data != null
        ) {
            val data = bean.data!!
            val content2 = buildContentList(data)
            if (content2 != null) {
                if (chapterOffsets[data.chapter_id] == null) {
                    // 已有章节的起始位置整体后移
                    val maxDelta = content2.size
                    // Prepending shifts every chapter already in the list down by the new
                    // chapter's item count. Example: chapters at 0 and 12 with 8 new items become
                    // 8 and 20, and the new chapter takes 0.
                    for (o in chapterOffsets.entries) {
                        o.setValue(o.value + maxDelta)
                    }
                    chapterOffsets[data.chapter_id!!] = 0

                    // 插入到列表开头（前向插入）
                    adapter?.let { currentAdapter ->
                        val list: MutableList<ChapterDetails.Content> = ArrayList(
                            content2
                        )
                        currentAdapter.items.addAll(0, list)
                        currentAdapter.notifyItemRangeInserted(0, list.size)
                        // Every row from 0 to the end is rebound after the insert, so items whose
                        // positions moved refresh along with the new ones.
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
        if (checkoutCounter.code == 200) {
            checkoutCounter.data?.let { data ->
                val pay: PayDialog = payDialog
                val json: String = decode(data)
                val l: JsonArray?  = CommonParams.fromJson(json,JsonArray:: class.java)
                // The counter list is rebuilt on every response, and entries that fail to parse
                // are dropped. The first entry is preselected, and its type must be non-null and
                // numeric or toInt throws.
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
                    if (!list.isEmpty()) {
                        pay.adapter.select(0)
                        pay.selectedType = list.get(0).type!!.toInt()
                    }
                }
            }
            // Null or empty data with a logged-in user shows the load_failed text. When there is
            // no userInfo, no toast is shown.
            if (checkoutCounter.data.isNullOrEmpty() && userInfo != null) {
                val activity = getActivity()
                val string = getString(R.string.load_failed)
                val s = string?.let { decodeWithSalt(it, "") } ?: ""
                if (activity != null && s != "") {
                    // A single shared Toast is reused, so a new message replaces the one on screen
                    // instead of queuing behind it.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, s, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(s)
                    ToastHolder.toast?.show()
                }
            }
        } else {
            // 请求失败
            if (userInfo != null) {
                // Kotlin's contains("") is true for every string, so this branch never runs and a
                // failed request always shows the load_failed text below.
                if (checkoutCounter.msg != null && !checkoutCounter.msg!!.contains("")) {
                    val activity = getActivity()
                    val msg = checkoutCounter.msg
                    if (activity != null && msg != null && msg != "") {
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                        }
                        ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                        ToastHolder.toast?.setText(msg)
                        ToastHolder.toast?.show()
                    }
                } else {
                    val activity = getActivity()
                    val string = getString(R.string.load_failed)
                    val s = string?.let { decodeWithSalt(it, "") } ?: ""
                    if (activity != null && s != "") {
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(activity, s, Toast.LENGTH_SHORT)
                        }
                        ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                        ToastHolder.toast?.setText(s)
                        ToastHolder.toast?.show()
                    }
                }
            }
        }
    }
}
