/*
 * Wraps one required BabyBean in a read-only baby property.
 */
package com.misaren.lightning.data.event

import com.misaren.lightning.data.bean.BabyBean

class UpdateBabyInfoEvent(
    val baby: BabyBean
)
