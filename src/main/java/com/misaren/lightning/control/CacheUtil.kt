package com.misaren.lightning.control

import com.orhanobut.hawk.Hawk
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.data.bean.MyBabyResult
import com.misaren.lightning.data.bean.SimpleUser

/**
 * The babies and the user of the app kept through Hawk, one key per value, read back on every
 * access in the same way as LoginCacheUtil keeps the login user.
 */
object CacheUtil {

    /**
     * The baby the app is showing now; null (a platform type, as Hawk gives it) while no baby is
     * known yet.
     */
    fun currentBaby() = Hawk.get<BabyBean>("baby")

    /**
     * Replaces the stored baby; the main baby is kept apart under "main_baby".
     */
    fun setCurrentBaby(baby: BabyBean) {
        Hawk.put("baby", baby)
    }

    /**
     * The user's main baby.
     */
    fun mainBaby() = Hawk.get<BabyBean>("main_baby")

    /**
     * Written both directly and by setMainBaby(result).
     */
    fun setMainBaby(baby: BabyBean) {
        Hawk.put("main_baby", baby)
    }

    /**
     * Keeps the user of the result, and as main baby the one of its list whose key the user names
     * as main baby.
     */
    fun setMainBaby(result: MyBabyResult) {
        // The user is kept even when no baby of the list matches; the main baby then stays as it
        // was.
        Hawk.put("simple_user", result.user)
        // If several babies share the key, the first in list order wins.
        result.babyList.firstOrNull { it.babyKey == result.user.mainBaby }?.let { setMainBaby(it) }
    }

    /**
     * Written in this object only by setMainBaby(result).
     */
    fun simpleUser() = Hawk.get<SimpleUser>("simple_user")

    /**
     * Whether the app runs on a pad.
     */
    fun isPad(): Boolean = Hawk.get("is_pad", false)
}
