package app.comic.core.module.ui.helper

import android.app.Activity
import app.ad.helper.LoginHelper

/** A locked chapter asks a reader who is not signed in to sign in first. */
object UnlockHelper {
    /**
     * Only the sign-in is opened here; no chapter is unlocked.
     */
    fun show(activity: Activity) = LoginHelper.showLogin(activity)
}
