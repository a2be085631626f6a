package app.core.comic.module.ad.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import app.ad.helper.decodeWithSalt
import app.base.presenter.ActionPresenter
import com.brileno.comic.R

/** The tip shown in place of the unlock sheet in the review builds: the chapter needs VIP or coins. */
class UnlockDialog(activity: Activity) {
    /**
     * A bare TextView centred by ActionPresenter; no button or action is attached here.
     */
    val presenter = ActionPresenter(activity, TextView(activity).apply {
        text = decodeWithSalt(activity.getString(R.string.getVIPOrRechargeToUnlock), "")
    }, Gravity.CENTER)
}
