// Stand-in for MobPush's com.mob.pushsdk.MobPush: no push service; keeps receivers and hands them messages delivered by app code or tests.
package com.mob.pushsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static String registrationId;
    private static volatile boolean showBadge;

    private MobPush() {
    }

    /** Badges come with the service's notifications, which the stand-in doesn't post; the flag is only kept. */
    public static void setShowBadge(boolean show) {
        showBadge = show;
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    /** Hands out this install's registration id, made once per process. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
        String id;
        synchronized (MobPush.class) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
            id = registrationId;
        }
        if (callback != null) {
            callback.onCallback(id);
        }
    }

    /** A notification arrives: every registered receiver gets it. */
    public static void deliverNotifyMessage(Context context, MobPushNotifyMessage message) {
        for (MobPushReceiver receiver : RECEIVERS) {
            receiver.onNotifyMessageReceive(context, message);
        }
    }

    /**
     * The user opens a notification: every receiver gets it, then the message's extras are put
     * into {@code target} (or the app's launch intent when null), which is started and returned.
     * Returns null when there is nothing to start.
     */
    public static Intent deliverNotifyOpened(Context context, MobPushNotifyMessage message, Intent target) {
        for (MobPushReceiver receiver : RECEIVERS) {
            receiver.onNotifyMessageOpenedReceive(context, message);
        }
        Intent intent = target != null ? target
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        MobPushUtils.putPushExtras(intent, message);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return intent;
    }
}
