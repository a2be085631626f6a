package com.brileno.comic.mvvm.view.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import app.base.BaseApplication
import app.base.core.activity.BaseActivity
import app.core.mvvm.RequestHelper
import app.base.event.EventMessage as Event
import app.base.util.CommonParams
import app.base.presenter.ActionPresenter
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistory
import app.ui.binding.LoadingBinding as ToastLoaddingBinding
import app.api.ComicChapterApi as ComicChapter
import app.ad.helper.DelayedRemoveAnimListener
import app.ad.helper.ToastUtil
import app.ad.helper.TrackingClock
import app.ad.helper.decodeWithSalt as formatText
import app.dialog.ChapterSource
import app.reader.ui.mvvm.view.widget.dialog.AdLoader as ComicReadDialog
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback
import app.data.UserActionCallback as ReadPageCallback
import app.data.StringResultCallback
import app.data.StringSubmitCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.StringActionListener as UserRefreshViewModel
import com.shulin.tools.bean.Bean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import unnamed.ChapterPrefetchTask

class ComicReadActivityV2 : BaseActivity(), ComicCallback, ChapterCallback, StringResultCallback,
    ObjectResultCallback2, ApiResultListener, TaskCallback,
    TaskCallback2, AdCallback, PaymentCallback, ReadPageCallback {
    lateinit var userRefreshViewModel: UserRefreshViewModel
    lateinit var autoBuyViewModel: StringSubmitCallback
    var chapterId: String? = null
    var comicHistory: DtoComicHistory? = null
    var autoBuy = false
    var commentPanelShown: Boolean = false
    var adLoader: ComicReadDialog? = null
    var loginPopup: ActionPresenter? = null
    var payDialog: PayDialog? = null
    var nativeAdInfo: ADSuyiNativeAdInfo? = null
    var isChapterLocked = false
    var userInfo: UserInfo? = null
    var autoBuyPending = false

    var chapterAdapter2: ChapterSource? = null
    var adEnabled2 = true

    fun loadChapter(chapterList: ChapterList, direction: Int, randomWork: Boolean) {
        val context = activity

        val apiService = BaseApplication.getRetrofit().create(ComicChapter::class.java)
        val buyObservable = apiService.buyChapter(
            chapterList.work_id!!, chapterList.chapter_id!!
        )

        val subscriber = object : RequestHelper.Receiver<Bean<Any>>() {
            override fun onNext(bean: Bean<Any>) {
                when (bean.code) {
                    200 -> {
                        when (direction) {
                            -1 -> {
                                // Shows the "previous chapter" tip as a view slid in over the
                                // window instead of a Toast, then schedules ChapterPrefetchTask(0)
                                // to run 2 seconds later whether or not the tip was shown.
                                val tipActivity = this@ComicReadActivityV2.activity
                                // The tip is shown at most once every 3 seconds
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastTime = TrackingClock.timestamp
                                val canShow: Boolean
                                // A lastTime of 0 means no tip has been shown in this process yet,
                                // so the first call always shows it and starts the 3-second
                                // window. TrackingClock.lastTime is shared by both directions, so
                                // a "next" tip also suppresses a "previous" tip that comes soon
                                // after.
                                if (lastTime == 0L) {
                                    TrackingClock.timestamp = currentTimeMillis
                                    canShow = true
                                } else {
                                    // The gap must be strictly greater than 3000 ms. With a last
                                    // tip at t=10000, a call at t=13000 is skipped and one at
                                    // t=13001 shows. lastTime is moved forward only when a tip is
                                    // shown, so skipped calls never extend the window.
                                    canShow = currentTimeMillis - lastTime > 3000L
                                    if (canShow) {
                                        TrackingClock.timestamp = currentTimeMillis
                                    }
                                }
                                val text = "正在加载上一话"
                                if (canShow && text != "") {
                                    val binding = ToastLoaddingBinding.inflate(LayoutInflater.from(tipActivity))
                                    binding.text.text = text
                                    val hostActivity = tipActivity!!
                                    try {
                                        val group = hostActivity.window.decorView.rootView as ViewGroup
                                        // Tips are added to the decor view only while it has fewer
                                        // than 4 children, which caps how many tips can pile up on
                                        // screen.
                                        if (group.childCount < 4) {
                                            val params = binding.ll.layoutParams as FrameLayout.LayoutParams
                                            // 42dp converted to pixels. At density 3.0 the tip is
                                            // 126 px tall.
                                            val tipHeight = (42 * hostActivity.resources.displayMetrics.density).toInt()
                                            val identifier = hostActivity.resources
                                                .getIdentifier("status_bar_height", "dimen", "android")
                                            // Slides the tip down from above the status bar
                                            val offset = tipHeight + if (identifier > 0)
                                                // The offset is the tip height plus the status bar
                                                // height. With a 126 px tip and a 72 px status bar,
                                                // the offset is 198, so the tip starts at topMargin
                                                // -198 and slides down by 198. If the status bar
                                                // dimen is missing, 1 px is subtracted instead.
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
                                // Handler() binds to the looper of the calling thread. onSuccess
                                // is reached through observeOn(mainThread), so the task runs on
                                // the main thread.
                                Handler().postDelayed(ChapterPrefetchTask(0, this), 2000L)
                            }

                            // Direction 0 reloads the bought chapter directly, with no tip and no
                            // delay.
                            0 -> readViewModel.onPairSet(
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
                                    // The "next chapter" tip uses a Toast with a custom view that
                                    // is as wide as the screen and 42dp high, anchored at the
                                    // bottom.
                                    val toast = Toast.makeText(tipActivity, text, Toast.LENGTH_LONG)
                                    toast.setGravity(Gravity.BOTTOM, 0, 0)
                                    val binding = ToastLoaddingBinding.inflate(LayoutInflater.from(tipActivity))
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
                                Handler().postDelayed(ChapterPrefetchTask(1, this), 2000L)
                            }
                        }

                        // The ad dialog is shown only for a normal, non-random purchase and only
                        // when adLoader has been set. Any pending auto-buy choice is submitted
                        // first as "1" or "0", and the flag is cleared so it is sent only once.
                        if (!randomWork && adLoader != null) {
                            if (autoBuyPending) {
                                autoBuyViewModel.onSubmitted(if (autoBuy) "1" else "0")
                                autoBuyPending = false
                            }
                            adLoader?.dialog?.show()
                        }

                        // The chapter is marked as bought locally so the list row refreshed below
                        // shows its new state without a reload.
                        chapterList.set_buy(1)

                        chapterAdapter2?.let { adapter ->
                            val chapterId = chapterList.chapter_id ?: return@let
                            chapterAdapter2?.adapter?.notifyItemChanged(adapter.indexOfChapter(chapterId))
                        }

                        // Broadcasts the bought chapter as "workId/chapterId"
                        EventBus.getDefault().post(
                            Event(
                                114,
                                "${chapterList.work_id}/${chapterList.chapter_id}"
                            )
                        )

                        val string: String? = getString(2131624193)
                        ToastUtil.show(activity, if (string != null) formatText(string, "") else "")
                    }
                    else -> ToastUtil.show(bean.msg)
                }
            }

            override fun onError(e: Throwable) {
                // No-op
            }
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        // With no active network, activeNetworkInfo is null and this is treated as offline.
        val isConnected = networkInfo?.isAvailable ?: false
        if (isConnected) {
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
            // Offline, the request is never sent. The error callback is called with a bare
            // Throwable and event 99 is posted.
            subscriber.onError(Throwable())
            // Reports that no network is available
            EventBus.getDefault().post(Event<Any?>(99, null))
        }
    }

    override fun onCountLoaded(bean: Bean<Int>) {
        // The raw response is saved before its code is checked, so CommonParams receives failed
        // responses too.
        CommonParams.toJson(bean)
        if (bean.code == 200) {
            // A 200 response with no data stores 0 unlocks rather than keeping the old count.
            // Non-200 responses leave the stored value unchanged.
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

    override fun onCount(bean: Bean<Int>) {
        if (bean.code == 200) {
            // On success the user data is refreshed before the success toast is shown.
            userRefreshViewModel.onCancel()
            val string: String? = getString(2131624249)
            ToastUtil.showSuccessToast(
                activity, 2131493151, com.android.mobi.R.color.white, 2131034671,
                if (string != null) formatText(string, "") else ""
            )
        }
    }
}
