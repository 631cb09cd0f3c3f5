package com.misaren.lightning.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.misaren.lightning.data.bean.MobPushData
import com.misaren.lightning.ui.role.FansNotifyActivity

/**
 * Opens the screen that the push payload of a launch intent names.
 */
class PlayloadDelegate {

    /**
     * extras are the launch intent's extras; a push puts its payload in them as JSON under
     * "pushData". A change of the members or roles of a baby opens the fans screen, which reads
     * the same payload from the extras handed on to it.
     */
    fun playload(activity: Activity, extras: Bundle?) {
        // With no extras or no "pushData" string, nothing opens.
        val json = extras?.getString("pushData") ?: return
        // Gson gives null for an empty payload, which also returns here. Malformed JSON throws
        // instead.
        val data = Gson().fromJson(json, MobPushData::class.java) ?: return
        Log.e("PlayloadDelegate", "playload::type=${data.type} babyKey=${data.babyKey}")
        when (data.type) {
            MobPushData.TYPE_BABY_ROLE_EDIT, MobPushData.TYPE_BABY_DELETE_MEMBER -> {
                val intent = Intent(activity, FansNotifyActivity::class.java)
                // All extras are copied, so "pushData" reaches FansNotifyActivity. Any other type
                // opens nothing.
                intent.putExtras(extras)
                activity.startActivity(intent)
            }
        }
    }
}
