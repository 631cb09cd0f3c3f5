// Stand-in for MobPush's com.mob.pushsdk.MobPushCallback; not the real SDK.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
