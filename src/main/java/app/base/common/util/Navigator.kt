package app.base.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brileno.comic.app.App

/**
 * Opens screens from anywhere and knows which ones are open (BaseActivity adds and removes them).
 */
object Navigator {

    @JvmField
    val activities = ArrayList<Activity>()

    @JvmStatic
    fun getTopActivity(): Activity? = activities.lastOrNull()

    /** An activity that is finishing or destroyed can no longer show anything. */
    @JvmStatic
    fun shouldBlock(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isOpened(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    /** Starts [cls] from the top screen, or from the application when no screen is open. */
    @JvmStatic
    @JvmOverloads
    fun navigate(cls: Class<*>, extras: Bundle? = null) {
        // Falls back to the application context when no screen is open.
        val context: Context = getTopActivity() ?: App.getContext()
        val intent = Intent(context, cls)
        if (extras != null) intent.putExtras(extras)
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
