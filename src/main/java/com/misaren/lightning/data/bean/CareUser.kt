/*
 * Holds one user's role and totals as a Serializable record; role and the counters can be changed
 * after creation.
 */
package com.misaren.lightning.data.bean

import java.io.Serializable

data class CareUser(
        var role: Int,
        val userAvatar: String,
        val userKey: String,
        val userName: String,
        var classNum: Int,
        var carerNum: Int,
        var totalTime: Long,
        var totalScore: Long = 0
) : Serializable {
    companion object {
        /**
         * The role codes run from 0 to 5 in declaration order.
         */
        const val ROLE_TYPE_ROOT = 0
        const val ROLE_TYPE_ADMIN = 1
        const val ROLE_TYPE_EDIT = 2
        const val ROLE_TYPE_AUTHOR = 3
        const val ROLE_TYPE_MEMBER = 4
        const val ROLE_TYPE_ONLY_READ = 5
    }
}
