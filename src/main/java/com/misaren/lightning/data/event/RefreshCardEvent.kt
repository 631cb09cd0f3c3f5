/*
 * Data class pairing a mutable ClassDetailBean with an int from; companion is empty.
 */
package com.misaren.lightning.data.event

import com.misaren.lightning.data.bean.ClassDetailBean

data class RefreshCardEvent(var cardDetailBean: ClassDetailBean, var from: Int) {

    companion object
}
