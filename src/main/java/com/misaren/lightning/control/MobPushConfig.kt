package com.misaren.lightning.control

import com.mob.MobSDK

/**
 * Push SDK settings that depend on the user's answer to the privacy policy.
 */
object MobPushConfig {

    /**
     * Tells the push SDK that the user accepted the privacy policy; called once the policy has
     * been agreed to.
     */
    fun submitPolicyGrant() {
        // Only acceptance is ever reported here; nothing submits a refusal.
        MobSDK.submitPolicyGrantResult(true)
    }
}
