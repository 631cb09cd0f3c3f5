package com.misaren.lightning.data.bean

import java.io.Serializable

/**
 *  babyKey     :
 *  name        :名字
 *  avatar      :头像
 */
class SubscribeCollectBaby(
        val babyKey: String,
        val name: String?,
        val avatar: String?
) : Serializable
