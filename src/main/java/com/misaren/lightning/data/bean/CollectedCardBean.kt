/*
 * Describes one knowledge card and whether it is collected; score, name and meaning read back as
 * 0.0 or "" whenever they hold null.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

/**
 * 知识卡片信息
 */
data class CollectedCardBean(
        val _id: String,
        val _key: String,
        val _rev: String,
        val classKey: String,
        val unitKey: String,
        var hasCollect: Int//1为已收藏 0为未收藏
) : Serializable {
    //分数
    var score: Double? = null
        get() = field ?: 0.0
    var name: String? = null
        get() = field ?: ""
    var meaning: String? = null
        get() = field ?: ""
}
