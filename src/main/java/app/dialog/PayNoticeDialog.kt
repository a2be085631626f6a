package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.base.presenter.ActionPresenter
import app.stat.core.aspect.ClickAspect
import com.brileno.comic.R

/**
 * A centred dialog of the pay flows (layout dialog_pay_notice): a message and the main button,
 * which closes it and then runs [onOk]; a second button, an ad slot and an overlay are there for
 * the dialogs that use them.
 */
open class PayNoticeDialog(val activity: Activity, message: String?) {
    val binding = Binding(activity.layoutInflater.inflate(R.layout.dialog_pay_notice, null))
    val dialog = ActionPresenter(activity, binding.root, Gravity.CENTER)

    /** The views of dialog_pay_notice. */
    class Binding(private val rootView: View) : ViewBinding {
        val llAd: FrameLayout = rootView.findViewById(R.id.pay_notice_ad)
        val tvMessage: TextView = rootView.findViewById(R.id.pay_notice_message)
        val tvAction: TextView = rootView.findViewById(R.id.pay_notice_action)
        val tvOk: TextView = rootView.findViewById(R.id.pay_notice_ok)
        val overlay: View = rootView.findViewById(R.id.pay_notice_overlay)

        override fun getRoot(): View = rootView
    }

    init {
        binding.tvMessage.text = message
        // Laid out now, so that showing the bare dialog window also gets the centred layout.
        dialog.setup()
        // The dialog is closed before onOk runs, so an onOk that opens another dialog or leaves
        // the screen does so with this one already gone.
        binding.tvOk.setOnClickListener {
            ClickAspect.trackClick(it)
            dialog.dismiss()
            onOk()
        }
    }

    /**
     * Runs only from the OK tap, after the constructors have finished, so a subclass's fields are
     * set by the time it runs.
     */
    open fun onOk() {}

    fun show() = dialog.show()

    /** Shows the second button with [text]; a tap closes the dialog and runs [action]. */
    fun setAction(text: Int, action: () -> Unit) {
        // text is a string resource id, not a literal.
        binding.tvAction.setText(text)
        binding.tvAction.visibility = View.VISIBLE
        binding.tvAction.setOnClickListener {
            ClickAspect.trackClick(it)
            dialog.dismiss()
            action()
        }
    }
}
