/*
 * Holds the integer success value returned when a verification code is requested.
 */
package com.misaren.base.login.data

data class SendCodeBean(
        val success: Int
)
