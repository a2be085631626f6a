package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.base.presenter.ActionPresenter
import app.base.core.activity.BaseActivity as RootActivity
import app.base.util.CommonParams
import app.config.AppState
import app.ui.binding.ComicReadViewBinding
import app.core.comic.databinding.DialogUnlockChapter2Binding
import app.ui.binding.GuidelineBinding as DialogUnlockChapterBinding
import app.ad.helper.PayJsBridge
import app.ad.helper.PulseAnimations
import app.ad.helper.ToastUtil
import app.ad.helper.VipChecker
import app.ad.helper.decode
import app.ad.helper.decodeWithSalt
import app.dialog.ChapterSource as ChapterAdapter
import app.reader.ui.mvvm.view.widget.dialog.AdLoader as ChapterUnlockDialog
import app.core.comic.module.ad.ui.dialog.UnlockDialog
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback
import app.core.comic.module.data.ReadListener
import app.data.StringResultCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.UserActionCallback
import com.google.gson.reflect.TypeToken
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.bean.Bean

class ComicReadActivityV2 : RootActivity<ComicReadViewBinding>(), ComicCallback, ChapterCallback, StringResultCallback, ObjectResultCallback2, ApiResultListener, UserActionCallback, TaskCallback, TaskCallback2, AdCallback, PaymentCallback {

    lateinit var payUtil: PayJsBridge
    var chapterId: String? = null
    var payPresenter: ActionPresenter? = null
    var readListener: ReadListener? = null
    var hasInitialized = false
    var chapterIndex = 0
    var adLoader: ChapterUnlockDialog? = null
    var currentPage = 0
    var fadeAnimator: AnimatorSet? = null
    var chapterList: List<ChapterList>? = null
    var comic: Comic? = null
    var userInfo: UserInfo? = null
    var slideAnimator: AnimatorSet? = null
    var chapterAdapter2: ChapterAdapter? = null
    var currentChapter: ChapterList? = null
    var controlsVisible = true

    /**
     * This returns null when the chapter has no content. Otherwise it returns the same list,
     * changed in place.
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
                // The appended ad entry is a deep copy of the last content item, so it keeps that
                // item's id, title, position and count and differs only in type = 1. The count
                // values set above stay at the size before this extra item was added, so with
                // three pages the ad entry still has count 3.
                CommonParams.fromJson(CommonParams.toJson(get(size - 1)), ChapterDetails.Content::class.java)?.apply { type = 1 }?.let { add(it) }
            }
        }
    }


    fun sendUnlockAdBroadcast() {
        // 检查本地是否记录过解锁次数
        if (activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", 0) <= 0) return
        // 获取当前章节对应的计数
        val priceNumber = chapterId?.let { chapterAdapter2?.indexOfChapter(it) }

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

    @SuppressLint("SetTextI18n")
    fun setCurrentChapter(list: ChapterList, i: Int) {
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

    override fun onOrderCreated(bean: Bean<String>) {
        if (bean.code == 200) {
            bean.data?.let {
                // The payment route depends on currentPage. Page 2 uses payOrderSpecial, pages 5
                // and 7 use payOrderAlt, and every other value uses payOrder.
                when (currentPage) {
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
        // This guard makes repeated calls do nothing. The bars are moved out by their own height,
        // upward for the top and downward for the bottom, while fading out.
        if (controlsVisible) {
            binding.apply {
                topFl.animate().translationY(-topFl.height.toFloat()).alpha(0f).start()
                bottomLl.animate().translationY(bottomLl.height.toFloat()).alpha(0f).start()
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 设置全屏，隐藏状态栏
                controlsVisible = false
            }
        }
    }

    override fun onTextResult(bean: Bean<String>) {
        if (bean.code == 200) {
            bean.data?.let {
                // When the data is null, or the code is not 200, chapterList keeps its old value
                // and initView is not called.
                chapterList = CommonParams.fromJson(it.decode(), object : TypeToken<List<ChapterList>>() {})
                initView()
            }
        }
    }


    fun showUnlockDialog(chapterPrice: Int) {
        val dialogViewBinding: ViewBinding
        // Any price of zero or less uses the second layout, with no price text and no pulse
        // animations. Only a positive price builds the layout that shows the count and starts both
        // animators.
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
            DialogUnlockChapterBinding.inflate(layoutInflater).apply {
                dialogViewBinding = this

                tvUnlock.setOnClickListener(UnlockButtonListener(0, this@ComicReadActivityV2))
                ivClose.setOnClickListener(UnlockButtonListener(1, this@ComicReadActivityV2))

                // These animators are kept in fields so they can be reached after the dialog is
                // built. Each call with a positive price replaces the previous references.
                fadeAnimator = PulseAnimations.createPulseAnimator(tvUnlock, 0.8f)
                slideAnimator = PulseAnimations.createPulseAnimator(ivArrow, 0.8f)
                fadeAnimator?.start()
                slideAnimator?.start()

                numberOfTimes.text = "$chapterPrice "
                tvContent.text = getString(R.string.字段模糊处理).decodeWithSalt("")
                tvTitleTip.text = getString(R.string.字段模糊处理2).decodeWithSalt("")
                watchAd.apply {
                    text = getString(R.string.字段模糊处理5).decodeWithSalt("")
                    setOnClickListener(UnlockButtonListener(2, this@ComicReadActivityV2))
                }
            }
        }

        payPresenter = ActionPresenter(activity, dialogViewBinding.root, Gravity.BOTTOM).apply {
            //设置外部点击可消失
            setOutsideDismiss(true, false)
            //点击取消
            setOnCancelListener {
                // This relies on payPresenter having been assigned before the cancel listener can
                // fire. The listener is attached inside apply, before the assignment completes.
                payPresenter!!.hide()
            }
            isDismissible = false//设置是否可返回键关闭
            show()
        }
        // If show() left the presenter not showing, it is dismissed right away, so payPresenter
        // still points at a dialog that is not on screen.
        if (!payPresenter!!.isShowing!!) {
            payPresenter?.dismiss()
        }
    }
}
