package com.shulin.tools.utils.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads [url] into the file [name] under [savePath] on a thread of its own and tells [callback]
 * on the main thread. [context] is the caller's; the download needs none.
 */
class Downloader(val context: Context, val url: String, val name: String) {
    var savePath: String? = null
    var callback: Callback? = null

    interface Callback {
        fun onStart()

        fun onSuccess()

        fun onFailure(e: IOException)
    }

    fun start() {
        // The handler is bound to the main looper, so success and failure land on the UI thread
        // whichever thread calls start().
        val main = Handler(Looper.getMainLooper())
        // onStart runs synchronously on the caller's thread, before the worker begins.
        callback?.onStart()
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                    // outputStream() truncates any existing file with this name.
                    File(savePath, name).outputStream().use { response.body()!!.byteStream().copyTo(it) }
                }
                main.post { callback?.onSuccess() }
            } catch (e: IOException) {
                main.post { callback?.onFailure(e) }
            }
        }.start()
    }
}
