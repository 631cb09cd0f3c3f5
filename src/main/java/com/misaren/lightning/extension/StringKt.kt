/*
 * Builds image URLs by adding image-processing query suffixes. formatUrl appends one of the fixed
 * suffix constants as it stands, while formatPercentUrl fills the percent template through
 * MessageFormat. Both helpers return null, empty, file-prefixed and already-queried URLs
 * unchanged, and they skip URLs under the same excluded host prefix.
 */
package com.misaren.lightning.extension

import android.text.TextUtils

import java.text.MessageFormat

const val FORMAY_URL_ORIGINAL = "?imageMogr2/auto-orient/format/webp"

const val FORMAY_URL_500X500 = "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"

const val FORMAY_URL_200X200 = "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"

const val FORMAY_URL_100X100 = "?imageMogr2/auto-orient/thumbnail/100x100/format/webp"

/**
 * MessageFormat template where {0} is the URL and {1} and {2} are the two thumbnail dimensions.
 */
const val FORMAY_URL_CUSTOME = "{0}?imageMogr2/auto-orient/thumbnail/{1}x{2}/format/webp"

const val FORMAY_URL_PERCENT = "{0}?imageMogr2/auto-orient/thumbnail/{1}/format/webp"

// Image processing parameters are appended only to remote URLs outside this CDN that have no query yet
fun String?.formatUrl(format: String): String? {
    if (this == null || this.isEmpty()) {
        return this
    }
    if (this.startsWith("file")) {
        return this
    }
    if (!this.startsWith("http://cdn.app.example/")) {
        if (!this.contains("?")) {
            return this + format
        }
    }
    return this
}

/**
 * Uses the same skip rules as formatUrl, then puts the percent in as !Np. For example, percent 50
 * makes a plain remote URL end with ?imageMogr2/auto-orient/thumbnail/!50p/format/webp.
 */
fun String?.formatPercentUrl(percent: Int): String? {
    if (TextUtils.isEmpty(this)) {
        return this
    }
    // The non-null assertion holds because TextUtils.isEmpty returns true for null.
    if (this!!.startsWith("file")) {
        return this
    }
    if (!this.startsWith("http://cdn.app.example/")) {
        if (!this.contains("?")) {
            return MessageFormat.format(FORMAY_URL_PERCENT, this, "!${percent}p")
        }
    }
    return this
}
