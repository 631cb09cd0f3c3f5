/*
 * Query suffixes that auto-orient an image, optionally shrink it, and convert it to WebP.
 */
package com.misaren.lightning.data.enum_

enum class Format(val template: String) {
    /**原图  自动转WebP*/
    FORMAT_ORIGINAL(template = "?imageMogr2/auto-orient/format/webp"),
    /**指定宽高  自动转WebP*/
    FORMAT_100X100(template = "?imageMogr2/auto-orient/thumbnail/100x100/format/webp"),
    FORMAT_500X500(template = "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"),
    /**
     * Placeholders: {0} is the image URL before the query, {1} the width, {2} the height.
     */
    FORMAT_CUSTOME(template = "{0}?imageMogr2/auto-orient/thumbnail/{1}x{2}/format/webp"),
    FORMAT_200X200(template = "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"),
    /**
     * Here {1} fills the whole thumbnail spec.
     */
    FORMAT_PERCENT(template = "{0}?imageMogr2/auto-orient/thumbnail/{1}/format/webp"),
}
