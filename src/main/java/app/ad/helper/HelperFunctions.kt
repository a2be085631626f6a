/*
 * Thin Kotlin wrappers over the text-decoding and tracking facades, offered both as plain
 * functions and as extensions on String; nothing is stored here, and each returns whatever its
 * facade returns.
 */
@file:JvmName("HelperFunctions")

package app.ad.helper

import com.brileno.comic.mvvm.model.bean.PayItem

// Kotlin callers import these top-level functions; each hands over to the Java facade
// (TextCodecKt, TrackingKt) that Java callers call directly.

fun decode(str: String?): String = TextCodecKt.decode(str)

/**
 * This extension and decode(str) would both compile to a static decode(String) in HelperFunctions,
 * so the extension gets its own JVM name to avoid the clash.
 */
@JvmName("decodeOf")
fun String.decode(): String = TextCodecKt.decode(this)

fun decodeWithSalt(str: String?, salt: String): String = TextCodecKt.decodeWithSalt(str, salt)

/**
 * The same clash as with decodeOf, solved the same way.
 */
@JvmName("decodeWithSaltOf")
fun String.decodeWithSalt(salt: String): String = TextCodecKt.decodeWithSalt(this, salt)

fun trackPageShow(name: String) = TrackingKt.trackPageShow(name)

/**
 * The same clash as with decodeOf.
 */
@JvmName("trackPageShowOf")
fun String.trackPageShow() = TrackingKt.trackPageShow(this)

fun trackAdShow(name: String) = TrackingKt.trackAdShow(name)

fun trackPay(item: PayItem?, position: String?, bookId: String?, platform: String?) =
    TrackingKt.trackPay(item, position, bookId, platform)

fun trackClick(key: String, value: String?) = TrackingKt.trackClick(key, value)

fun trackShow(key: String, value: String?) = TrackingKt.trackShow(key, value)
