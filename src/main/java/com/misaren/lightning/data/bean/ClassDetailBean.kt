package com.misaren.lightning.data.bean

/**
 * Shared string keys and type tags for reading untyped card maps.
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
/**
 * Theme and order codes are plain Ints, so unknown values are not rejected.
 */
const val THEME_COLOR = 1
const val THEME_URL = 2
const val ORDER_PLAIN = 1
const val ORDER_REVERSE = 2
const val ORDER_RANDOM = 3
const val ORDER_FOLLOW = 4
