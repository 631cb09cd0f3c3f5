package com.misaren.lightning.ui.content

/**
 * Play mode values; cycle repeats, single plays one item.
 */
const val PLAY_MODE_CYCLE = 1
const val PLAY_MODE_SINGLE = 2

/**
 * Event names and display styles are plain string keys.
 */
const val EVENT_FOLLOW = "followUp"
const val EVENT_TEST = "test"
const val EVENT_CLICK = "click"

const val STYLE_PHONE = "phone"
const val STYLE_WEB = "web"
