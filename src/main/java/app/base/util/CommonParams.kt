package app.base.util

import app.config.AppState
import com.brileno.comic.app.App
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The fields every tracked event carries, and the app's Gson conversions.
 */
object CommonParams {
    /**
     * One shared Gson instance; Gson may be used from several threads.
     */
    private val gson = Gson()

    /** Adds the user, app and device fields to [json]; they replace keys of the same name. */
    @JvmStatic
    fun addCommonParams(json: JSONObject) {
        // The cast assumes the application context is App; any other type throws
        // ClassCastException.
        val device = (App.getContext() as App).deviceInfo
        json.put("userId", AppState.userId)
        json.put("deviceId", device.deviceId)
        json.put("applicationId", device.applicationId)
        json.put("versionName", device.versionName)
        json.put("channel", device.channel)
        json.put("brand", device.brand)
        json.put("model", device.model)
        json.put("os", device.os)
    }

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** Null for a null or empty [json]. */
    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    /**
     * A TypeToken keeps generic arguments, such as Bean<ChapterDetails>, that a plain Class loses.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: TypeToken<T>): T? = gson.fromJson(json, type.type)
}
