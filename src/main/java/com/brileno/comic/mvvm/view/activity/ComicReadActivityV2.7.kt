package com.brileno.comic.mvvm.view.activity

import android.view.View
import app.track.core.Tracker as AnalyticsTracker
import app.base.util.CommonParams
import app.base.event.EventMessage
import app.base.presenter.ActionPresenter
import app.base.core.activity.BaseActivity
import app.config.AppState
import app.ui.binding.ComicReadViewBinding
import app.ad.helper.AdLoader
import app.ad.helper.AdManager
import app.ui.listener.ReadRefreshListener
import app.comic.core.mvvm.view.listener.ReadRetryListener
import app.reader.ui.mvvm.view.widget.dialog.BannerRunnable as ChapterBannerHelper
import app.dialog.ChapterSource
import app.dialog.PayResultDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback as PaywallInteractionCallback
import app.data.RefreshCallback
import app.data.StringResultCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.StringPairListener as UnionPayHelper
import app.data.UserActionCallback
import app.data.StringActionListener as UserRefreshViewModel
import app.event.core.params.EventParams as StatParams
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.AD
import com.brileno.comic.mvvm.model.bean.AdGroup
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.FinishTaskBean
import com.brileno.comic.mvvm.model.bean.PayResult
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ComicReadActivityV2 : BaseActivity<ComicReadViewBinding>(),
    ComicCallback,
    ChapterCallback,
    StringResultCallback,
    ObjectResultCallback2,
    ApiResultListener,
    UserActionCallback, TaskCallback, TaskCallback2, AdCallback, PaywallInteractionCallback {

    lateinit var readViewModel: UnionPayHelper
    lateinit var payDialog: PayDialog
    var loginPopup: ActionPresenter? = null
    var adLoader: app.reader.ui.mvvm.view.widget.dialog.AdLoader? = null
    lateinit var taskViewModel: RefreshCallback
    lateinit var userRefreshViewModel: UserRefreshViewModel

    var currentPage = 0
    var currentChapter: ChapterList? = null
    var comicId: String?=null
    var reversed = false
    var commentText = ""
    var chapterOffsets = mutableMapOf<String?, Int>()
    var userInfo: UserInfo?=null
    var chapterDetails: ChapterDetails?=null
    var chapterContent: ChapterDetails.Content?=null
    var pageAdapter: PayResultDialog? = null
    var isLocked = false
    var bannerRunnable:ChapterBannerHelper?=null
    var adEnabled2 = true
    var currentPage2 = 0
    var chapterAdapter2: ChapterSource?=null

    fun showRewardAd(type: Int) {
        // Maps the reward type to an ad slot id: 1 gives 29, 2 gives 28, 3 gives 18, and any other
        // value gives 30.
        val id = when (type) {
            1 -> 29
            2 -> 28
            3 -> 18
            else -> 30
        }
        AdLoader.loadRewardVodAd(  getActivity(), id, object : AdManager.AdCallback<ADSuyiRewardVodAdInfo> {
            override fun onAdLoaded(infoAdGroup: AdGroup<ADSuyiRewardVodAdInfo>?) {
                // A null group yields a null info, which is passed to the show call unchanged.
                val info = infoAdGroup?.let { it.adObject as ADSuyiRewardVodAdInfo }
                ADSuyiAdUtil.showRewardVodAdConvenient( getActivity(),info)
            }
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
            // The event for this type is handled only when the ad closes, not on video completion,
            // so skipping or closing early still reaches handleEvent.
            override fun onAdClose() {
                handleEvent(this@ComicReadActivityV2,type)
            }
            override fun onRenderFailed(infoAdGroup: ADSuyiNativeAdInfo, error: ADSuyiError) {
            }
            override fun onAdClick() {
            }
        })
    }
    fun checkVipAccess() {
        // The banner helper is created once with the comicId at that time; a later change of
        // comicId does not rebuild it.
        if (bannerRunnable==null) {
            bannerRunnable = ChapterBannerHelper( getActivity(),comicId.toString())
        }
        val user = userInfo
        // Users with isvip above 1 count as VIP, except the value 9, which is treated like a
        // non-VIP; a null user is non-VIP.
        val res = (user != null && user.isvip.toInt() > 1 && user.isvip.toInt() != 9)
        if (!res) {
            val content = chapterDetails
            val details = chapterDetails
            if (content!=null && details!=null && (details.vipComic == 1)) {
                val banner = bannerRunnable
                // The popup is shown only when the presenter reports not enabled; if presenter is
                // null this throws, because of the non-null assertion.
                if (banner != null && !banner.presenter?.isEnabled()!!) {
                    banner.presenter?.showPopup()
                }
            }
        }else{
            val banner = bannerRunnable
            banner?.presenter?.hidePopup()
        }
    }
    override fun onResult(bean: Bean<Any>) {
        userRefreshViewModel.onCancel()
    }
    override fun onAds(bean: Bean<List<AD>>) {
        // Only a 200 response with a non-empty list sets up the floating view, and only the first
        // ad in the list is used.
        if (bean.getCode() == 200 && !bean.getData().isNullOrEmpty()) {
            bean.getData()?.get(0)?.apply {
                icon?.let { binding.dragView.setImageResource(it) }
                binding.dragView.setCloseImageRes(R.mipmap.close)
                binding.dragView.setClickIcon(ComicReadClickAction(this,this@ComicReadActivityV2))
                binding.dragView.setClickClose {
                    val eventParams = StatParams.buildParams("floatClose", "attr", "floatClose", comicId)
                    eventParams.put("userVip",  AppState.userInfo?.isvip.toString())
                    val jsonParams = JSONObject(eventParams)
                    CommonParams.addCommonParams(jsonParams)
                    AnalyticsTracker.track("ReadPageClick", jsonParams)
                    // The close click is tracked before the view is hidden, with the user's VIP
                    // level sent as a string, so a null user is reported as "null".
                    binding.dragView.visibility = View.GONE
                }
            }
        }
    }

    fun  preloadChapters(){
        val content = chapterContent
        if (content != null) {
            chapterAdapter2?.previousChapter()?.apply {
                val user = userInfo
                // Preloading runs only for VIP users (isvip above 1 and not 9), for payable
                // chapters with no offset recorded yet, so a chapter already in chapterOffsets is
                // not requested twice.
                if (user!=null && user.isvip.toInt() >1 && user.isvip.toInt()!=9 && requiresUnlock(this) && chapterOffsets[this.chapter_id] == null) {
                    // Both ids are asserted non-null here, so a previous chapter missing work_id
                    // or chapter_id throws, while the next-chapter branch below skips it instead.
                    readViewModel.onPairSent(this.work_id!!, this.chapter_id!!)
                }
            }

            chapterAdapter2?.nextChapter()?.apply {
                val user = userInfo
                if (user!=null && user.isvip.toInt() >1 && user.isvip.toInt()!=9 && requiresUnlock(this) && chapterOffsets[this.chapter_id] == null) {
                    this.work_id?.let { workId ->
                        this.chapter_id?.let { chapterId ->
                            readViewModel.onPairUpdated(workId, chapterId)
                        }
                    }
                }
            }
        }
    }
    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.getCode() == 200) {
            // Task id "1" posts event code 122 on the event bus with no payload.
            if (bean.getData()?.taskId=="1") {
                val event = EventMessage<Any?>(122, null)
                EventBus.getDefault().post(event)
            }
            // When reversed is set, each successful task result also finishes task "22", so
            // reversed must be cleared elsewhere to stop repeated calls.
            if (reversed) {
                taskViewModel.onRefreshed("22","0")
            }
        }
    }

    override fun onPayResult(data: Bean<PayResult>) {
        if (data.getCode() == 200) {
            // The lock is released on any 200 response, even when the order is not finished.
            isLocked = false
            val info = data.getData()
            if (info?.orderStatus == 1) {
                // The result dialog is reused across payments; its listener is reset each time
                // before showing.
                val dialog = pageAdapter ?: PayResultDialog( getActivity(), 0)
                dialog.listener = ReadRefreshListener(this)
                pageAdapter = dialog
                dialog.show()
            }
        }
    }
}
