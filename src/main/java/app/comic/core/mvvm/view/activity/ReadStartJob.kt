package app.comic.core.mvvm.view.activity

import android.content.Context
import android.view.View
import com.brileno.comic.mvvm.view.activity.ComicReadActivityV2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the reader is set up: the first time the reader opens, its guide mask is shown
 * (closing it records it as seen).
 */
class ReadStartJob(val activity: ComicReadActivityV2, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same string names both the preferences file and the key.
        val name = ComicReadActivityV2::class.java.name + "mask"
        // A missing key reads as false, so on a first run the mask is shown.
        if (!activity.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(name, false)) {
            activity.binding.ivMask.visibility = View.VISIBLE
        }
    }
}
