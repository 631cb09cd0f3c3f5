/*
 * Response wrapper that adds to the HttpStatus fields a payload read from JSON "result" or "data".
 */
package com.misaren.base.net

import com.google.gson.annotations.SerializedName

data class BaseEntity<out T>(
    @SerializedName(value = "result", alternate = ["data"])
    val result: T
) : HttpStatus()
