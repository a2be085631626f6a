package app.base.presenter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.base.presenter.callback.DismissCallback

/**
 * Shows [view] in a dialog at [gravity] (a Gravity value), full width. The setters change the
 * dialog directly; show() lays the window out first.
 */
open class ActionPresenter(val context: Context, val view: View, val gravity: Int) {

    /** A Dialog that also tells [dismissCallback] once it has been dismissed. */
    class PresenterDialog(context: Context) : Dialog(context) {
        var dismissCallback: DismissCallback? = null

        override fun dismiss() {
            // Returns early when not showing, so the callback fires once per dismissal and never
            // for a dialog already gone.
            if (!isShowing) return
            super.dismiss()
            // The callback runs after the window is gone.
            dismissCallback?.onDismiss()
        }
    }

    val dialog = PresenterDialog(context).apply {
        // The title feature must be requested before setContentView, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
    }

    val isShowing: Boolean get() = dialog.isShowing

    /** Whether a touch outside the view closes the dialog. */
    var isTouchOutside = true
        set(value) {
            // The dialog is changed now, not at the next show().
            field = value
            dialog.setCanceledOnTouchOutside(value)
        }

    /** Whether the back key closes the dialog. */
    var isDismissible = true
        set(value) {
            field = value
            dialog.setCancelable(value)
        }

    fun setCancelable(cancelable: Boolean) {
        isDismissible = cancelable
    }

    fun setCancelable(cancelable: Boolean, outside: Boolean) {
        isDismissible = cancelable
        isTouchOutside = outside
    }

    /**
     * The argument order is the reverse of setCancelable's: outside comes first here.
     */
    fun setOutsideDismiss(outside: Boolean, cancelable: Boolean) = setCancelable(cancelable, outside)

    /** A transparent dialog leaves the screen behind it undimmed. */
    fun setTransparent(transparent: Boolean) {
        if (transparent) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        else dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /** An unfocusable dialog lets the keys and the input method go to the screen behind it. */
    fun setFocusable(focusable: Boolean) {
        if (focusable) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        else dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    private var height = ViewGroup.LayoutParams.WRAP_CONTENT

    /** [fullActivity] makes the dialog as high as the screen; [hideNavigation] hides the navigation bar. */
    fun setFullScreen(fullActivity: Boolean, hideNavigation: Boolean) {
        // Only takes effect at the next setup(), which show() runs.
        height = if (fullActivity) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        if (hideNavigation) dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /** Lays the window out: [gravity], full width, no frame of its own. */
    fun setup() {
        dialog.window?.apply {
            // A clear window background leaves only the view's own background visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            // Always full width; the height is WRAP_CONTENT unless setFullScreen chose the full
            // screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    fun show() {
        // The layout is applied before the dialog shows, on every show.
        setup()
        dialog.show()
    }

    fun show(cancelable: Boolean, outside: Boolean) {
        // Both flags are set before showing, so they apply to this showing.
        setCancelable(cancelable, outside)
        show()
    }

    fun hide() = dialog.hide()

    /**
     * Goes through PresenterDialog.dismiss, so it does nothing if the dialog is not showing.
     */
    fun dismiss() = dialog.dismiss()

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) = dialog.setOnCancelListener(listener)

    fun setDismissListener(listener: DialogInterface.OnDismissListener) = dialog.setOnDismissListener(listener)
}
