package com.brileno.comic.mvvm.view.activity

import android.animation.AnimatorSet
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.presenter.ActionPresenter
import app.base.core.activity.BaseActivity as BaseV2VmActivity
import app.config.AppState
import app.ui.binding.ComicReadViewBinding
import app.ui.binding.ComicReadViewBinding as ActivityComicReadBinding
import app.data.AdCallback
import app.data.ApiResultListener
import app.data.ChapterCallback
import app.data.ComicCallback
import app.data.ObjectResultCallback2
import app.data.PaymentCallback
import app.data.StringActionListener
import app.data.StringResultCallback
import app.data.TaskCallback
import app.data.TaskCallback2
import app.data.UserActionCallback
import com.reader.core.feature.ui.adapter.ComicReadAdapter
import app.ad.helper.PayJsBridge
import app.comic.core.module.ui.helper.UnlockHelper
import app.ad.helper.decodeWithSalt
import app.ui.listener.ComicReadDismissListener
import app.comic.core.module.ui.listener.ConfirmClickListener
import app.ui.listener.DialogDismissListener
import app.ui.listener.FinishTaskClickListener
import app.comic.core.module.ui.view.CenteredImageSpan
import app.reader.ui.mvvm.view.widget.dialog.cancel.PayDialogHelper
import com.brileno.comic.R
import com.brileno.comic.mvvm.model.bean.ChapterDetails
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.model.bean.PayItem
import com.brileno.comic.mvvm.model.bean.UserInfo
import com.brileno.comic.mvvm.model.bean.dto.DtoComicHistory
import com.shulin.tools.bean.Bean

class ComicReadActivityV2 : BaseV2VmActivity(), ComicCallback,
    ChapterCallback, StringResultCallback, ObjectResultCallback2,
    ApiResultListener, UserActionCallback, TaskCallback, TaskCallback2, AdCallback, PaymentCallback {

    var payUtil: PayJsBridge? = null
    var layoutManager: LinearLayoutManager? = null
    var userRefreshViewModel: StringActionListener? = null
    var adapter: ComicReadAdapter? = null
    var chapterDetails: ChapterDetails? = null
    var currentPage: Int = 0
    var pageLoader: PayDialogHelper? = null
    var userInfo: UserInfo? = null
    var lastPosition: Int = 0
    var currentChapter: ChapterList? = null
    var chapterOffsets: MutableMap<String, Int> = mutableMapOf()

    override fun onResume() {
        super.onResume()
        // Tap-to-turn is re-enabled on every resume.
        clickToTurn = true
        // While locked, the pay helper refreshes each time the screen returns, so state changed
        // elsewhere is shown.
        if (isLocked) {
            pageLoader?.refresh()
        }
        if (showNewUserDialog) {
            val contentLayout = layoutInflater.inflate(
                R.layout.layout_dialog_new_user, null, false
            )
            contentLayout.apply {
                // The text views are required by this layout; a missing id throws with the
                // resource name rather than failing later.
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

                    // Bounds are 34 by 29 dp converted to pixels; at density 3.0 that is 102 by 87
                    // px. If the drawable is null, no bounds are set and the null goes to the
                    // span.
                    val wrapDrawable = activity.getDrawable(R.drawable.icon_user).apply {
                        this?.setBounds(0, 0, (34 * activity.resources.displayMetrics.density).toInt(), (29 * activity.resources.displayMetrics.density).toInt())
                    }
                    // The image span replaces characters 4 to 6 of the decoded text; text shorter
                    // than 6 characters makes setSpan throw IndexOutOfBoundsException.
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
        fadeAnimator?.start()
        slideAnimator?.start()
    }

    var isLocked = false
    var comicHistory: DtoComicHistory? = null
    var fadeAnimator: AnimatorSet? = null
    var slideAnimator: AnimatorSet? = null
    var showNewUserDialog = false
    var clickToTurn = true

    fun updateThemeIcon() {
        // Position 0 shows the subtract icon; any other position shows the comic icon.
        if (lastPosition == 0) {
            (binding as ActivityComicReadBinding).closeIcon.setImageResource(R.drawable.ic_subtract)
        } else {
            (binding as ActivityComicReadBinding).closeIcon.setImageResource(R.drawable.ic_comic)
        }
    }

    override fun onPayItemsLoaded(bean: Bean<List<PayItem>>) {
        // Pay items are stored only on code 200 with non-null data, so an earlier list survives a
        // failed load.
        if (bean.code == 200) {
            bean.data?.let { AppState.payItems = it }
        }
    }

    override fun onChapterLoaded(bean: Bean<ChapterDetails>) {
        if (bean.code == 200 && bean.data != null) {
            chapterDetails = bean.data
            val items = buildContentList(bean.data!!)
            // A null item list leaves the adapter, offsets and scroll position unchanged, though
            // chapterDetails is already replaced.
            if (items != null) {
                // Offsets are cleared first so the map holds only the chapter just loaded,
                // starting at offset 0; a null chapter_id throws here.
                chapterOffsets.clear()
                chapterOffsets[bean.data?.chapter_id!!] = 0

                adapter?.setItems(items)

                var scrollPos = 0

                // A saved position is restored only when the history entry belongs to this same
                // chapter; otherwise reading starts at the top.
                if (comicHistory != null && comicHistory!!.chapterId == bean.data?.chapter_id) {
                    scrollPos = comicHistory?.chapterPosition!!
                }
                // Positions outside the new item list are not scrolled to, so a stale history
                // index cannot point past the end.
                if (scrollPos >= 0 && scrollPos < items.size) {
                    layoutManager?.scrollToPosition(scrollPos)
                }

                // Only isvip values above 1, excluding 9, keep the restored position; a missing
                // user, isvip of 1 or less, or 9 all reset to 0 without the flag.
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

                // For a chapter whose vipComic is 0, a logged-out reader gets the unlock prompt,
                // while a known user reloads the current chapter at offset 0.
                if (bean.data?.vipComic == 0) {
                    if (userInfo == null) {
                        UnlockHelper.show(activity)
                    } else {
                        setCurrentChapter(currentChapter, 0)
                    }
                }
            }
        }
        // Runs after every response, including failed ones that changed nothing.
        checkVipAccess()
    }

    override fun createViewBinding(): ViewBinding = ComicReadViewBinding.inflate(layoutInflater)

}
