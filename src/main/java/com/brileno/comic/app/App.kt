package com.brileno.comic.app

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import app.ad.helper.AdManager
import app.ad.helper.LoginHelper
import app.ad.helper.VipAbTestListener
import app.ads.ForegroundListener
import app.ads.HeaderInterceptor
import app.base.BaseApplication
import app.config.AppState
import cn.admobiletop.adsuyi.ADSuyiSdk
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig
import com.fentalix.core.utils.Foreground
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import sdk.config.ConfigManager
import java.net.NetworkInterface
import java.security.MessageDigest

/** The application: the context for code that has no screen at hand. */
class App : BaseApplication() {

    /** Device and app values HeaderInterceptor sends with every request. */
    @JvmField
    val deviceInfo = DeviceInfo(this)

    override fun onCreate() {
        super.onCreate()
        // context is set first, so code started below can call getContext(). Before this line,
        // getContext() throws, because context is lateinit.
        context = this
        // Clients built from the shared builder after this line carry the device headers.
        BaseApplication.builder.addInterceptor(HeaderInterceptor(this))
        // The ad SDKs: ADSuyi serves first, Kuaishou (through AdManager.ksLoadManager) is the fallback.
        ADSuyiSdk.getInstance().init(this, ADSuyiInitConfig.Builder().appId(AppState.adSuyiAppId).build())
        KsAdSDK.init(this, SdkConfig.Builder().appId(AppState.ksAppId).build())
        // The load manager is taken only after KsAdSDK.init has run.
        AdManager.ksLoadManager = KsAdSDK.getLoadManager()
        // adsReady is set last, once both ad SDKs are set up and the load manager is in place.
        AdManager.adsReady = true
        // Back from the background: the hot-start splash ad (ForegroundListener).
        Foreground.init(this).addListener(ForegroundListener(this))
        LoginHelper.init(this)
        ConfigManager.INSTANCE.init(this, VipAbTestListener())
    }

    /** Read from the Android APIs each time a request is sent. */
    class DeviceInfo(private val app: Context) {
        /**
         * Each access queries the package manager again. GET_SIGNATURES is needed here for md5.
         */
        @Suppress("DEPRECATION")
        private val info get() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES)
        val applicationId: String get() = app.packageName
        /**
         * This is a Long. On Android 9 and later it also carries the major version code in the
         * high 32 bits.
         */
        val versionCode get() = PackageInfoCompat.getLongVersionCode(info)
        val versionName: String? get() = info.versionName
        /**
         * This may be null.
         */
        val deviceId: String? get() = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val brand: String get() = Build.BRAND
        val model: String get() = Build.MODEL
        val release: String get() = Build.VERSION.RELEASE
        /** The store that installed the app. */
        @Suppress("DEPRECATION")
        val channel: String? get() = app.packageManager.getInstallerPackageName(app.packageName)
        val os get() = "android"
        /**
         * Null when there is no wlan0 interface or it gives no hardware address.
         */
        val mac: String? get() = NetworkInterface.getByName("wlan0")?.hardwareAddress?.let { hex(it, ":") }
        /** Android (10 and later) gives ordinary apps no IMEI, and the app does not ask for phone state. */
        val imei: String? get() = null
        /** MD5 of the signing certificate. */
        @Suppress("DEPRECATION")
        val md5: String? get() = info.signatures?.firstOrNull()?.let { hex(MessageDigest.getInstance("MD5").digest(it.toByteArray()), "") }
        val appName: String get() = app.applicationInfo.loadLabel(app.packageManager).toString()

        /**
         * Each byte becomes two lower-case hex digits, negative bytes included: {0x0a, 0xff} with
         * ":" gives "0a:ff".
         */
        private fun hex(bytes: ByteArray, separator: String) = bytes.joinToString(separator) { "%02x".format(it) }
    }

    companion object {
        /** Screens in the foreground, counted by ForegroundListener. */
        @JvmField
        var activityCount = 0

        /**
         * The field stays unset until onCreate runs.
         */
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context

        /** The WeChat Open SDK under the app's WeChat id (WeChatLoginClickListener sends the login request). */
        fun getWxApi(activity: Activity): IWXAPI =
            WXAPIFactory.createWXAPI(activity, AppState.wxAppId, true).also { it.registerApp(AppState.wxAppId) }

        /** Gets the QQ SDK's replies that screens forward from onActivityResult; the code acts on none of them. */
        @JvmField
        val tencentListener: IUiListener = object : IUiListener {
            // Every reply is ignored, so a QQ login outcome has no effect through this listener.
            override fun onComplete(response: Any?) {}

            override fun onError(error: UiError?) {}

            override fun onCancel() {}
        }

        /** Ends a screen that was only there to show an ad (RewardAdListener). */
        fun Companion.close(activity: Activity) = activity.finish()
    }
}
