@file:JvmName("AdRouterFunctions")

package app.ad.helper

import com.brileno.comic.mvvm.model.bean.AD
import com.brileno.comic.mvvm.model.bean.BannerInfo

// Kotlin callers import these top-level functions; each hands over to the Java facade AdRouterKt.

fun openAdAt(ad: AD, location: String) = AdRouterKt.openAdAt(ad, location)

fun openBanner(banner: BannerInfo) = AdRouterKt.openBanner(banner)

/**
 * An extension compiles to openBanner(BannerInfo), which would clash with the function above.
 */
@JvmName("openBannerOf")
fun BannerInfo.openBanner() = AdRouterKt.openBanner(this)
