/*
 * User record in which avatar and name can be reassigned, while contact, location, tags and parent
 * lock may be null.
 */
package com.misaren.lightning.data.bean

data class SimpleUser(
    val _id: String,
    val _key: String,
    val _rev: String,
    val email: String?,
    val location: List<Any>?,
    val mainBaby: String,
    val mobile: String?,
    val status: Int,
    var userAvatar: String?,
    var userName: String?,
    val tagConfig: List<String>?,
    val parentLock: String?
)
