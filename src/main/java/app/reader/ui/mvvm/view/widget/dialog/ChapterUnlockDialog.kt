package app.reader.ui.mvvm.view.widget.dialog

import app.base.presenter.ActionPresenter
import com.brileno.comic.mvvm.model.bean.ChapterList
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2

/**
 * The reader's unlock prompt for a paid chapter (row [index] of the chapter list): show() opens
 * the reader's unlock sheet for [chapterList]'s price with its auto-buy box. sheet tells whether
 * the sheet is up and closes it.
 */
class ChapterUnlockDialog(val activity: ComicReadActivityV2, val index: Int) {
    /**
     * Set this before show(), or both calls get price 0.
     */
    var chapterList: ChapterList? = null
    val sheet = SheetState()

    /** What a bought chapter re-opens: nothing, the bought chapter is shown in its place. */
    val dialog: ActionPresenter? = null

    fun show() {
        // With no chapterList, both calls use price 0.
        activity.showUnlockDialog(chapterList?.price ?: 0)
        activity.offerAutoBuy(chapterList?.price ?: 0)
    }

    inner class SheetState {
        /**
         * False while payPresenter is null.
         */
        fun isShowing() = activity.payPresenter?.isShowing == true

        fun dismiss() {
            activity.payPresenter?.dismiss()
        }
    }
}
