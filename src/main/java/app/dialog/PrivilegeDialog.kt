package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.base.common.util.Navigator
import com.brileno.comic.R
import com.brileno.comic.mvvm.view.activity.MiveTixActivity

/**
 * Shown once a joint-membership plan is paid: the member rights page (as the VIP page opens it)
 * or OK; either closes it and runs [onPrivilegeCallback].
 */
class PrivilegeDialog(activity: Activity) : PayNoticeDialog(activity, activity.getString(R.string.vip_union_success)) {
    var onPrivilegeCallback: (() -> Unit)? = null

    /** The dialog window. */
    val presenter: Dialog get() = dialog.dialog

    init {
        // setAction closes the dialog before this runs, so the rights page opens over a closed
        // dialog. The callback then runs as it does for OK.
        setAction(R.string.vip_look_privilege) {
            // This is the same extra the VIP page passes to open the rights page.
            Navigator.navigate(MiveTixActivity::class.java, Bundle().apply { putString("pay", "vipBookRights") })
            onPrivilegeCallback?.invoke()
        }
    }

    override fun onOk() {
        onPrivilegeCallback?.invoke()
    }
}
