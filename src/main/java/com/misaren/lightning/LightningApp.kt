/*
 * Application subclass that, at startup, watches activity lifecycles and sets up MobPush. A
 * lifecycle callback counts started-but-not-stopped activities and hands each created activity to
 * ActivityUtil until it is destroyed. In the main process, a push receiver parses the pushData
 * extra of arriving notifications with Gson and posts the result on the default EventBus as a
 * NotifyReceivedEvent. After that, in any process where Hawk is built and the stored agreement
 * flag is true, MobPushConfig.submitPolicyGrant is called.
 */
package com.misaren.lightning

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.orhanobut.hawk.Hawk
import com.misaren.base.BaseApp
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.control.MobPushConfig
import com.misaren.lightning.data.bean.MobPushData
import com.misaren.lightning.data.event.NotifyReceivedEvent
import org.greenrobot.eventbus.EventBus

class LightningApp : BaseApp() {
    /**
     * Number of activities between onStart and onStop, so 0 means none is visible. Example: A
     * starts (1), B starts above it (2), then A stops (1).
     */
    var mActivityActiveCount: Int = 0
    override fun onCreate() {
        super.onCreate()
        // The callbacks are registered before any activity exists, so the first activity's start
        // is counted. Push setup follows, once per process, since Application.onCreate runs once
        // in each process.
        registerActivityListener()
        initMobPush()
    }

    /**
     * 注册Activity
     */
    private fun registerActivityListener() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                Log.e("ActivityListener", "activity=" + activity.javaClass.name)
                ActivityUtil.instance.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                mActivityActiveCount++
                Log.e("ActivityListener", "mActivityActiveCount=$mActivityActiveCount")
            }

            override fun onActivityResumed(activity: Activity) {
                Log.e("class_name", "name=" + activity?.javaClass?.name)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                mActivityActiveCount--
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                bundle: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityUtil.instance.remove(activity)
            }
        })
    }

    fun initMobPush() {
        // The main process is named after the package, while a process declared with
        // android:process has another name. A null from getProcessName never matches, so the
        // receiver is registered in the main process only.
        if (packageName == getProcessName(this)) {
            // 显示角标
            MobPush.setShowBadge(true)

            MobPush.addPushReceiver(object : MobPushReceiver {
                override fun onCustomMessageReceive(
                    context: Context?,
                    mobPushCustomMessage: MobPushCustomMessage?
                ) {
                }

                override fun onNotifyMessageReceive(
                    context: Context?,
                    mobPushNotifyMessage: MobPushNotifyMessage?
                ) {
                    run {
                        // Acts only when the extras contain pushData; a null message, null extras
                        // or a missing key does nothing.
                        if (mobPushNotifyMessage != null
                            && mobPushNotifyMessage.extrasMap != null
                            && mobPushNotifyMessage.extrasMap.containsKey("pushData")
                        ) {
                            mobPushNotifyMessage.extrasMap?.let {
                                Log.e("MobPushLogger", "MessageReceive::" + it.keys)
                                Log.e("MobPushLogger", "MessageReceive::" + it.values)
                                // The pushData value must be a JSON string matching MobPushData.
                                // Gson throws on malformed JSON, and nothing here catches it,
                                // while a null value gives null data.
                                val data = Gson().fromJson(it["pushData"], MobPushData::class.java)
                                // Only NotifyReceivedEvent subscribers registered with the default
                                // EventBus at the moment of posting receive the parsed data.
                                EventBus.getDefault()
                                    .post(NotifyReceivedEvent(data))
                            }
                        }
                    }
                }

                override fun onNotifyMessageOpenedReceive(
                    context: Context?,
                    mobPushNotifyMessage: MobPushNotifyMessage?
                ) {
                    run {
                        // Same gate as the receive path: an opened notification is handled only
                        // when its extras carry pushData.
                        if (mobPushNotifyMessage != null
                            && mobPushNotifyMessage.extrasMap != null
                            && mobPushNotifyMessage.extrasMap.containsKey("pushData")
                        ) {
                            Log.e(
                                "MobPushLogger",
                                "OpenedReceive::" + mobPushNotifyMessage.extrasMap.keys
                            )
                            // 检查推送链接格式
                            val url = mobPushNotifyMessage.extrasMap["mobpush_link_v"]
                            if (url != null && url.length > 8) {
                                url.startsWith("babyKey=")
                            }
                        }
                    }
                }

                override fun onTagsCallback(
                    context: Context?,
                    tags: Array<String>?,
                    operator: Int,
                    errorCode: Int
                ) {
                }

                override fun onAliasCallback(
                    context: Context?,
                    alias: String?,
                    operator: Int,
                    errorCode: Int
                ) {
                }
            })
        }

        // 根据用户是否同意协议进行相应的授权动作
        if (Hawk.isBuilt()) {
            // Hawk.get returns the default false when the key was never stored. When Hawk is not
            // built, no grant is submitted at all.
            val isAgree = Hawk.get("isAgreeAgreement", false) as Boolean
            if (isAgree) {
                MobPushConfig.submitPolicyGrant()
            }
        }
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private fun getProcessName(context: Context): String? {
        // Matches this process's pid against the running process list and returns that entry's
        // name. Returns null when the list is null or no entry has a name.
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningApps = manager.runningAppProcesses
        if (runningApps == null) {
            return null
        }
        for (proInfo in runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                if (proInfo.processName != null) {
                    return proInfo.processName
                }
            }
        }
        return null
    }
}
