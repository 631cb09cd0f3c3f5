/*
 * Wraps exactly one required MobPushData value in a read-only property.
 */
package com.misaren.lightning.data.event

import com.misaren.lightning.data.bean.MobPushData

class NotifyReceivedEvent(
    val data: MobPushData
)
