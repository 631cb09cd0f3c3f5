package com.misaren.base.net

/**
 * Common response status fields; msg, pageNum and totalNum read back as empty or 0 when absent.
 */
open class HttpStatus {
    var msg: String? = null
        get() = field ?: ""
    var pageNum: Int? = null
        get() = field ?: 0
    var totalNum: Int? = null
        get() = field ?: 0
    var statusCode: String = "0"
    var status: Int = 0
}
