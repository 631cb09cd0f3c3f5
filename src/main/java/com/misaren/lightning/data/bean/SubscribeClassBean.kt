/*
 * Serializable description of a subscribable class: counts, collect state, recommending user and
 * collecting babies.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * unitNum defaults to 0 and status to 1; hasCollect and status are the only mutable fields.
 */
data class SubscribeClassBean(
        val canEdit: Int,
        val cardCount: Int,
        val unitNum: Int? = 0,
        val classKey: String,
        val collectNum: Int,  //收藏人数
        var hasCollect: Int,
        val memo: String,
        val name: String,
        val cover: String,
        var status: Int = 1,
        val recommendUser: CareUser?,
        val collectBaby: ArrayList<SubscribeCollectBaby>?
) : Serializable
