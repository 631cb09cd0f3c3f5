/*
 * Carries a push payload's baby key with optional role and type; the constants below name the
 * known type values.
 */
package com.misaren.lightning.data.bean

data class MobPushData(val babyKey: String, val role: String?, val type: String?) {
    companion object {
        //宝宝被删除
        const val TYPE_BABY_DELETE = "deleteBaby"
        //宝宝成员被删除
        const val TYPE_BABY_DELETE_MEMBER = "deleteMember"
        //角色被编辑
        const val TYPE_BABY_ROLE_EDIT = "editRole"
    }
}
