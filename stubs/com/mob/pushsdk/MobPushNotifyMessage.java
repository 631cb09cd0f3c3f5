// Stand-in for MobPush's com.mob.pushsdk.MobPushNotifyMessage (a notification's string extras); not the real SDK.
package com.mob.pushsdk;

import java.util.HashMap;
import java.util.Map;

public class MobPushNotifyMessage {
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(Map<String, String> extras) {
        this.extrasMap = extras == null ? new HashMap<>() : new HashMap<>(extras);
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
