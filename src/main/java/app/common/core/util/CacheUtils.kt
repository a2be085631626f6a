package app.common.core.util

import android.content.Context
import app.base.util.CommonParams
import com.google.gson.reflect.TypeToken

/**
 * Reads what the screens cached as JSON: the preferences file named [key] holds it under [key].
 */
object CacheUtils {
    /**
     * A key never written gives getString's null default, so a null result must be handled.
     */
    @JvmStatic
    fun <T> read(context: Context, key: String, type: TypeToken<T>): T? =
        CommonParams.fromJson(context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null), type)
}
