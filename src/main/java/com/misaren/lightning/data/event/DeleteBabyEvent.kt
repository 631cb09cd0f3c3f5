/*
 * Holds an int type whose default, 0, matches TYPE_CANCEL_CARE_BABY among three constants.
 */
package com.misaren.lightning.data.event

class DeleteBabyEvent(
    val type: Int = 0
) {
    companion object {
        const val TYPE_CANCEL_CARE_BABY = 0
        const val TYPE_CHANGE_BABY_ROOTER = 1
        const val TYPE_DELETE_BABY = 2
    }
}
