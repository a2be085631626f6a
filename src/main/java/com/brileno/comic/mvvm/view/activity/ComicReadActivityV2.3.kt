package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ad.helper.LoginHelper
import app.ad.helper.ToastUtil
import app.ad.helper.decodeWithSalt
import app.base.core.activity.BaseActivity
import app.config.AppState
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.NameCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback
import app.data.RefreshCallback
import app.data.StringActionListener
import app.data.StringPairListener
import app.data.StringResultCallback
import app.data.StringSelectCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.TripleStringCallback
import app.data.UserActionCallback
import app.dialog.ChapterSource
import app.dialog.ChapterSource as ChapterAdapter
import app.base.event.EventMessage
import app.base.common.util.Navigator
import app.ui.binding.ComicReadViewBinding
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.Comic
import com.brileno.comic.mvvm.model.bean.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 漫画阅读v2
 */
class ComicReadActivityV2 : BaseActivity(), ComicCallback, ChapterCallback, StringResultCallback,
    ObjectResultCallback2, ApiResultListener, UserActionCallback, TaskCallback, TaskCallback2,
    AdCallback, PaymentCallback{

    lateinit var readViewModel: StringPairListener     //数据ViewModel
    var slideAnimator: AnimatorSet?=null
    var fadeAnimator: AnimatorSet?=null
    var nativeAdInfo: ADSuyiNativeAdInfo?=null      //信息流广告
    var chapterAdapter2: ChapterSource?=null
    var chapterAdapter: ChapterAdapter?=null             //章节数据适配器
    var currentPage: Int=0
    var chapterList: List<ChapterList>?=null         //章节数据
    var taskViewModel: RefreshCallback?=null
    lateinit var commentViewModel: TripleStringCallback     //评论ViewModel
    var hasLoaded=false
    var userInfo: UserInfo?=null                     //用户信息
    lateinit var userRefreshViewModel: StringActionListener     //刷新用户数据ViewModel
    var exitAnimationEnabled=false                  //进入时是否使用淡入淡出动画
    var comicId: String?=null                        //漫画id
    var chapterId: String?=null                      //章节id
    var comic: Comic?=null                           //漫画详情信息
    var chapterContent: ChapterDetails.Content?=null     //章节内容
    var newUserFlag=false                           //新用户标志
    var autoPlay=false
    var bottomBarVisible=false
    var commentText2: String?=null
    var adapter2: StringSelectCallback?=null
    var noviceTaskAdapter: NameCallback?=null
    var clickToTurn=true
    /**
     * 单击事件
     */
    override fun onClick(v: View) {
        when(v.id){
            //弹出亮度面板
            2131230918 -> {
                // Panel actions do nothing until the chapter list has loaded.
                if (chapterList==null){
                    return
                }
                hideControls()
                // autoPlay guards against starting the slide-in again while the panel is already
                // up. The panel moves up by its own measured height and fades to fully visible.
                if (!autoPlay){
                    autoPlay=true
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
                chapterAdapter2?.show()
            }
            2131230920 -> {
                ToastUtil.show(activity, getString(2131624552)?.let {
                    decodeWithSalt(it,"")} ?: "")
            }
            //上一章
            2131231170 -> {
                val previousChapter=chapterAdapter2?.previousChapter()
                // A null result means there is no earlier chapter, and a toast is shown. If the
                // chapter has no id, or its index can't be found, nothing happens and no toast
                // appears.
                if (previousChapter!=null){
                    previousChapter.chapter_id?.let {
                        chapterAdapter2?.indexOfChapter(it)?.let { it1 ->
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
                // bottomBarVisible works like autoPlay for the progress panel: it is set once, so
                // repeated taps don't restart the animation.
                if (!bottomBarVisible){
                    bottomBarVisible=true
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
                val previousChapter=chapterAdapter2?.nextChapter()
                // A null result means there is no later chapter. If the id or index is missing,
                // the tap is silently ignored.
                if (previousChapter!=null){
                    previousChapter.chapter_id?.let {
                        chapterAdapter2?.indexOfChapter(it)?.let { it1 ->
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
                // Same rule as the back key in onKeyDown. Keep both in sync, or the close button
                // and the back key will behave differently.
                if (userInfo!=null && comic!=null && comic?.isFollow==0 && hasLoaded){
                    showExitConfirm()
                }else{
                    this.finish()
                }
            }
            //漫画详情
            2131231176 -> {
                val bundle = Bundle()
                // comicId may be null here, and it is passed on as is.
                bundle.putString("id", comicId)
                Navigator.navigate(ComicDetailsActivity::class.java, bundle)
            }
            //发送评论
            2131232235 -> {
                // The text is trimmed first, so input that is only whitespace counts as empty and
                // gets the toast instead of being sent.
                commentText2 = (getBinding() as ComicReadViewBinding).etComment.text.toString().trim()
                if (commentText2!!.isNotEmpty()) {
                    commentViewModel.onResult(comicId!!, chapterContent!!.id!!, commentText2!!)
                    //发送评论后清空输入框
                    (getBinding() as ComicReadViewBinding).etComment.setText("")
                    val imm:InputMethodManager = (getBinding() as ComicReadViewBinding).etComment.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only after the field is cleared, and only when the
                    // input method is active for this window.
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
                // Writing a comment needs a logged-in user. Without one, the login screen opens
                // and the keyboard is not shown.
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
                // The preferences file and the key share one name. The flag is saved before the
                // chapterList check, so the mask is recorded as shown even when no chapters have
                // loaded.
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

    /**
     * The fade flag is read and the transition overridden before super.onCreate, so the custom
     * enter animation is in place before the base class builds the screen; with no extras the flag
     * stays false and the default transition is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            exitAnimationEnabled = it.getBoolean("fade")
        }
        if (exitAnimationEnabled) {
            overridePendingTransition(2130771980, 2130771981)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Animators are cancelled and the ad is released after super.onDestroy. The fields are
        // then cleared so nothing holds them past this activity.
        if (null != fadeAnimator) {
            fadeAnimator!!.cancel()
        }
        if (null != slideAnimator) {
            slideAnimator!!.cancel()
        }
        nativeAdInfo?.release()
        nativeAdInfo = null
        // Code 102 is broadcast on every destroy, and readStatus is reset to false whichever path
        // closed the reader.
        EventBus.getDefault().post(EventMessage<Any>(102, null))
        val sp=activity.getSharedPreferences("readStatus", Context.MODE_PRIVATE)
        sp.edit().putBoolean("readStatus", false).apply()
    }
    /**
     * 事件总线监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage<Any?>) {
        when (message.code) {
            131 -> {
                userRefreshViewModel.onCancel()
            }
            //订阅成功后将已订阅状态相关的按钮值改为1
            108 -> {
                // message.data must be a String for codes 108 and 109, or the cast throws. Only
                // the comic currently shown is updated.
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
                userRefreshViewModel.onCancel()
                readViewModel.onIndexed("2", 1)
                // newUserFlag is only ever switched on here, never back off, so once set it stays
                // true for this activity.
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
        // repeatCount == 0 reacts only to the first press, so holding back doesn't open the prompt
        // again and again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // This must match the close-button condition in onClick: only a logged-in user, with a
            // loaded comic they don't follow, gets the exit prompt. Returning true consumes the
            // back press so the activity stays open.
            if (userInfo != null && comic != null && comic?.isFollow == 0 && hasLoaded) {
                showExitConfirm()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        super.onPause()
        // Animators are paused rather than cancelled so they can resume later. clickToTurn is
        // turned off while the activity is not in the foreground.
        clickToTurn=false
        fadeAnimator?.pause()
        slideAnimator?.pause()
    }
}
