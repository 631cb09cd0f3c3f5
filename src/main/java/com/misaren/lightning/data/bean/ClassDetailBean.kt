/*
 * Holds a class's detail and display settings as one Serializable, mostly mutable record, beside
 * top-level key names and numeric codes. Every constructor value has a default, so a partial
 * record can be built, while the body properties keep null in their fields but read back fixed
 * fallbacks.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * These top-level keys and codes are shared at package level; nothing in this file reads them.
 */
const val KEY_TITLE = "title"
const val KEY_TYPE = "type"
const val TYPE_ARRAY = "array"
const val TYPE_STRING = "string"
const val TYPE_IMAGE = "image"
const val TOUCH_TIME = "touchTime"
const val SCORE = "score"
const val HAS_COLLECTED = "hasCollect"
const val KEY = "_key"
const val THEME_COLOR = 1
const val THEME_URL = 2
/**
 * ORDER_PLAIN has value 1, the same as the cardOrder default below.
 */
const val ORDER_PLAIN = 1
const val ORDER_REVERSE = 2
const val ORDER_RANDOM = 3
const val ORDER_FOLLOW = 4

/**
 * Every constructor property has a default, so the class can be created with no arguments; score
 * is the only val, so every other property can be changed after creation.
 */
data class ClassDetailBean(
    var _key: String = "",
    var canEdit: Int = 0,
    var cover: String? = null,
    var fieldConfig: LinkedHashMap<String, LinkedHashMap<String, String>>? = null,
    var hasCollect: Boolean = false,
    var memo: String = "",
    var multiPageVisible: Boolean = false,
    var singlePageVisible: Boolean = false,
    var testPageVisible: Boolean = false,
    var name: String = "",
    var needPay: Boolean = false,
    var price: Double = 0.0,
    var publishStatus: Int = 0,
    var publishTeam: String = "",
    var publishTime: Long = 0,
    var publisher: String = "",
    var cardOrder: Int = 1,
    var columnNum: Int = 1,
    var rowNum: Int = 1,
    var bgType: Int = 1,
    var playSpeed: Double = 1.0,
    var speed: Double = 0.8,
    var playMode: Int = 1,
    var themeColor: Int = 0,
    var bgWeb: String? = null,
    var status: Int = 0,
    var top: Int = 0,
    var babyAudio: String? = null,
    var unitArr: List<UnitArr>? = null,
    var listViewConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>? = null,
    var singlePageConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>? = null,
    var multiPageConfig: List<LinkedHashMap<String, LinkedHashMap<String, Any>>>? = null,
    var creator: CreatorInfo? = null,
    val score: Int = 0,
    var testOptionNum: Int = 2
) : Serializable {
    /**
     * Properties declared in the body are left out of equals, hashCode, toString and copy, so a
     * copy starts them at null and they read back their fallbacks.
     */
    var hasPermission: Boolean? = null
        get() = field ?: false

    /**
     * Assigning null keeps null in the field, yet the getter returns the fallback, so cardColor =
     * null reads back as "#FFFFFF".
     */
    var cardColor: String? = null
        get() = field ?: "#FFFFFF"

    var cardOpacity: Double? = null
        get() = field ?: 0.7

    var cardColorF: String? = null
        get() = field ?: "#FFFFFF"

    var cardOpacityF: Double? = null
        get() = field ?: 0.7

    var cardColorP: String? = null
        get() = field ?: "#FFFFFF"

    var cardOpacityP: Double? = null
        get() = field ?: 0.7

    var bgContent: String? = null
        get() = field ?: "#4682B4"

    var testScore: Double? = null
        get() = field ?: 0.0

    /**
     * Reads 0 until a non-null value is set.
     */
    var studyTime: Long? = null
        get() = field ?: 0
}
