/*
 * Holds the token returned by switchToken; it is nullable and defaults to empty.
 */
package com.misaren.base.login.data

data class SwitchTokenBean(
        val token: String? = ""
)
