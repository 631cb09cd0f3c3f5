// Stand-in for MobPush's com.mob.pushsdk.MobPushCustomMessage (only used as a parameter type); not the real SDK.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
