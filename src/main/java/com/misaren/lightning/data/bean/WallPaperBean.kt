/*
 * Serializable wallpaper record; every field has a default, so a no-argument instance has an empty
 * url and zero size.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class WallPaperBean(
    val _key: String = "",
    val createTime: Long = 0,
    val height: Int = 0,
    val name: String = "默认壁纸",
    val status: Int = 0,
    // 主题颜色
    val color: Int = 0,
    val url: String = "",
    val width: Int = 0
): Serializable
