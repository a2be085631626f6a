/*
 * Builds one bottom-anchored ActionPresenter per prompt, holding a single TextView, and exposes it
 * through presenter. The TextView shows the decoded string resource. Its click handler puts the
 * reader source and comicId into a Bundle and hands it to Navigator.
 */
package app.reader.ui.mvvm.view.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import android.os.Bundle
import app.ad.helper.decodeWithSalt
import app.base.common.util.Navigator
import app.base.presenter.ActionPresenter
import com.brileno.comic.R
import com.brileno.comic.mvvm.view.activity.Vip2Activity

/**
 * The reader's prompt over a VIP-only comic: presenter shows and hides it; a tap on it opens the
 * VIP page for [comicId].
 */
class VipPrompt(activity: Activity, val comicId: String) {
    val presenter: Popup? = Popup(activity)

    inner class Popup(activity: Activity) {
        private val dialog = ActionPresenter(activity, TextView(activity).apply {
            text = decodeWithSalt(activity.getString(R.string.getVIPOrRechargeToUnlock), "")
            // The tap only navigates; the prompt stays up until hidePopup is called.
            setOnClickListener {
                val bundle = Bundle()
                bundle.putString("form", "read")
                bundle.putString("comicId", comicId)
                Navigator.navigate(Vip2Activity::class.java, bundle)
            }
        }, Gravity.BOTTOM)

        fun isShowing() = dialog.isShowing

        fun showPopup() = dialog.show()

        fun hidePopup() = dialog.dismiss()
    }
}
