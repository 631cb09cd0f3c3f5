package com.misaren.base.extensions

import android.util.Patterns
import android.widget.Toast
import com.misaren.base.BaseApp
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Thumbnail suffix of the image CDN (Qiniu imageMogr2), appended by toImgThumbNail. */
private const val IMG_THUMBNAIL = "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"

/**
 * Shows the text as a short toast on the application context; null or empty text shows nothing.
 */
fun String?.showToast() {
    if (this.isNullOrEmpty()) return
    Toast.makeText(BaseApp.context, this, Toast.LENGTH_SHORT).show()
}

/**
 * The contract lets callers use the string as non-null after a true result.
 */
@OptIn(ExperimentalContracts::class)
fun String?.isNotNullNorEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullNorEmpty != null)
    }
    return !this.isNullOrEmpty()
}

/**
 * Only "#RRGGBB" is taken as a colour; null, empty or any other form gives the default, so the
 * result can go straight to Color.parseColor.
 */
fun String?.getActiveColor(default: String = "#FFFFFF"): String {
    // "#FF0000" passes. "#80FF0000" (9 chars) or "red" gives the default.
    return if (this != null && this.length == 7 && this.startsWith("#")) this else default
}

/**
 * Renamed on the JVM because the extension above has the same static signature (String, String).
 */
@JvmName("getActiveColorOf")
fun getActiveColor(color: String?, default: String): String = color.getActiveColor(default)

/**
 * Remote images get the CDN thumbnail suffix; local paths, GIFs and urls that already carry a
 * query are returned unchanged.
 */
fun String.toImgThumbNail(): String {
    if (!this.isHttp() || this.contains("?") || this.endsWith(".gif", true)) {
        return this
    }
    return this + IMG_THUMBNAIL
}

/**
 * True for http and https urls, i.e. a file that is already remote.
 */
@JvmName("isHttpUrl")
fun String?.isHttp(): Boolean = this != null && this.startsWith("http", true)

/** Property form of isHttp(). */
val String?.isHttp: Boolean
    get() = isHttp()

/**
 * Uses Android's address pattern. The whole string must match, so surrounding spaces fail.
 */
fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
 */
fun String.isMobileNumber(): Boolean = Regex("^1[3-9]\\d{9}$").matches(this)
