package app.comic.core.mvp.ui.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells its listeners when the soft keyboard opens or closes over [view], judged by how much of
 * the window's height stays visible.
 */
class KeyboardVisibilityHelper(activity: Activity, val view: View) {
    interface OnKeyboardVisibilityChangeListener {
        fun onKeyboardShown(visibleHeight: Int)

        fun onKeyboardHidden()
    }

    private val listeners = ArrayList<OnKeyboardVisibilityChangeListener>()
    /**
     * Starts false, so a keyboard already open is reported on the first layout pass.
     */
    private var shown = false

    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            // More than a quarter of the window hidden counts as the keyboard being up.
            val open = root.height - frame.height() > root.height / 4
            // Only changes are reported; layouts that keep the same state call nobody.
            if (open != shown) {
                shown = open
                // visibleHeight is the visible frame's height: a 2000 window with 800 hidden gives
                // 1200.
                listeners.forEach { if (open) it.onKeyboardShown(frame.height()) else it.onKeyboardHidden() }
            }
        }
    }

    fun addVisibilityChangeListener(listener: OnKeyboardVisibilityChangeListener) {
        listeners.add(listener)
    }
}
