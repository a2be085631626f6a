package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import app.analytics.auto.hook.TrackHelper
import app.base.core.activity.BaseActivity
import app.base.presenter.ActionPresenter as Presenter
import app.ad.helper.ToastUtil
import app.ui.binding.ComicReadViewBinding
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.StringPairListener as ChapterDetailsViewModel
import app.data.ComicCallback
import app.data.NameCallback as DetailsViewModel
import app.data.PaymentCallback as PayListener
import app.data.ObjectResultCallback2 as PaySuccessDialog
import app.data.StringResultCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.UserActionCallback
import app.data.TripleStringCallback as WelfareFragment
import app.comic.core.mvp.ui.keyboard.KeyboardVisibilityHelper
import app.ad.helper.PayJsBridge
import app.ad.helper.decodeWithSalt
import app.reader.ui.mvvm.view.widget.dialog.AdLoader
import app.reader.ui.mvvm.view.widget.dialog.BannerRunnable
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialogHelper as PageLoader
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialog

class ComicReadActivityV2 : BaseActivity<ComicReadViewBinding>() , ComicCallback, ChapterCallback,
    StringResultCallback, PaySuccessDialog, ApiResultListener, UserActionCallback, TaskCallback,
    TaskCallback2 , AdCallback, PayListener {
    var comicId: String? = null
    var chapterId: String? = null
    var autoPlay = false

    var controlsVisible = true
    var layoutManager: LinearLayoutManager? = null
    var chapterDetails: ChapterDetails? = null
    var pageCount: Int = 0
    var currentPage: Int = 0
    var currentPage2: Int = 0
    var isLocked: Boolean = false
    var lastPosition: Int = 0
    var chapterOffsets = mutableMapOf<String, Int>()
    var chapterContent: ChapterDetails.Content? = null
    var readViewModel: ChapterDetailsViewModel? = null
    var detailsViewModel: DetailsViewModel? = null
    var bannerRunnable: BannerRunnable? = null
    var fadeAnimator: AnimatorSet? = null
    var pageLoader: PageLoader? = null
    lateinit var payDialog: PayDialog
    var adHelper: WelfareFragment? = null
    var adLoader: AdLoader? = null
    var payPresenter: Presenter? = null
    lateinit var payUtil: PayJsBridge
    var commentPanelShown = false
    var commentText = ""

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
            pageSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // pageCount keeps the last progress value, including programmatic changes, and
                    // is what onStopTrackingTouch uses to pick the target position.
                    pageCount = progress
                    if (chapterContent != null) {
                        // The label is one-based while progress is zero-based, so progress 0 of a
                        // 12-page chapter shows "1/12".
                        val progressStr = "${progress + 1}/${chapterContent?.count}"
                        tvProgress.text = progressStr
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    TrackHelper.trackSeekBarStop(seekBar)
                    // The seek bar only moves the list when the current chapter's starting offset
                    // is known; pageCount is relative to that chapter, so with offset 40 and
                    // progress 5 the list goes to adapter position 45.
                    chapterContent?.let { content ->
                        chapterOffsets[content.id]?.let { offset ->
                            layoutManager?.scrollToPosition(offset + pageCount)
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
                    // The keyboard is hidden only when the input method service reports itself
                    // active.
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                    }
                    true
                } else false
            }

            KeyboardVisibilityHelper(getActivity(), rl).addVisibilityChangeListener(object : KeyboardVisibilityHelper.OnKeyboardVisibilityChangeListener {
                override fun onKeyboardShown(visibleHeight: Int) {
                    // The panel slides into view and the overlay fades in together, and
                    // commentPanelShown is set here, so the touch handler above depends on this
                    // callback.
                    flBottom.animate().translationY(0f).setDuration(300).start()
                    outsideCommentPanel.animate().alpha(1f).start()
                    commentPanelShown = true
                }

                override fun onKeyboardHidden() {
                    // Moving the panel down by its own height hides it fully below the screen
                    // edge.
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

            // currentPage and isLocked are set before the branch, so they hold the chosen option
            // even when the required app is missing and no order is created.
            payDialog.onPaySelected = { face, id ->
                currentPage = face
                isLocked = true
                when (face) {
                    2, 7, 9 -> {
                        // Options 2, 7, 9 and 12 create an order only when a package named
                        // com.tencent.mm is installed; otherwise a toast asks the user to install
                        // it.
                        val isWeChatInstalled = getActivity().packageManager.getInstalledPackages(0).any {
                            it.packageName == "com.tencent.mm"
                        }

                        if (isWeChatInstalled) {
                            getPayViewModel().performAction(comicId, currentPage, id)
                        } else {
                            val activity = getActivity()
                            val text = decodeWithSalt(getString(R.string.please_install_wechat), "")
                            // An empty message shows no toast at all.
                            if (activity != null && text != "") {
                                // The shared toast is created once and then reused, so repeated
                                // taps replace its text instead of stacking new toasts.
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
                            // When several counters have a type containing "11", the last one in
                            // the list supplies the mini program id and path; with none, both stay
                            // empty strings.
                            val items = payDialog.checkoutCounters
                            var originId: String? = ""
                            var path: String? = ""
                            items?.forEach {
                                if (it.type.contains("11")) {
                                    originId = it.conf?.miniAppId
                                    path = it.conf?.path
                                }
                            }

                            // This path launches the mini program directly and never calls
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
                    12 -> {
                        val isWeChatInstalled = getActivity().packageManager.getInstalledPackages(0).any {
                            it.packageName == "com.tencent.mm"
                        }

                        if (isWeChatInstalled) {
                            getPayViewModel().performAction(comicId, currentPage, id)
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
                        // Every option not listed above is treated as Alipay and is allowed only
                        // if some activity can resolve this scheme.
                        val uri = Uri.parse("alipays://platformapi/startApp")

                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        val manager = getActivity().packageManager
                        if (intent.resolveActivity(manager) != null) {
                            getPayViewModel().performAction(comicId, face, id)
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
                adLoader?.controller?.stop()
            }

            // Reload from the page loader is wired only if pageLoader already exists when
            // listeners are set up.
            pageLoader?.onReload = {
                getPayViewModel().refresh()
            }
        }
    }
}
