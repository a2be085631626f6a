package app.mivetix.fragment

import android.content.Intent
import androidx.core.content.FileProvider
import app.ad.helper.ToastUtil
import com.shulin.tools.utils.download.Downloader
import java.io.File
import java.io.IOException

/**
 * The partner app's download from the joint-membership page: [fragment] is downloading while it
 * runs, then the system installer gets [file] (shared through the app's FileProvider).
 */
class ApkDownloadCallback(val fragment: MiveTixFragment, val file: File) : Downloader.Callback {
    override fun onStart() {
        fragment.isDownloading = true
    }

    override fun onSuccess() {
        fragment.isDownloading = false
        // isDownloading is cleared first, so a detached fragment is not left marked as
        // downloading. Without an activity, the installer is not opened.
        val context = fragment.activity ?: return
        // The authority must match the declared FileProvider, package name plus ".files", or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun onFailure(e: IOException) {
        fragment.isDownloading = false
        ToastUtil.show(e.message)
    }
}
