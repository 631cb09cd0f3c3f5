/*
 * Robolectric tests that drive the app's start through AppDriver: each test launches an activity,
 * finds a dialog by name, clicks views in it and hands the activity it expects next to nextOf. The
 * agreement choice is written to and read from Hawk under the key isAgreeAgreement, so the tests
 * depend on that key and its default of false. The settle rule is applied to every test.
 */
package com.misaren.lightning

import android.os.Looper
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginUserBean
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.dialog
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import com.misaren.lightning.ui.login.splash.SplashActivity
import com.misaren.lightning.ui.main.MainActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val settle = AppDriver.Settle()


    @Test
    fun aFirstLaunchShowsTheAgreementAndAcceptingItStoresTheFlagAndGoesToLogin() {
        val splash = start(SplashActivity::class.java)
        val agreement = dialog(splash, "ServiceAndPolicyDialog")
        assertNotNull(agreement)
        // If no dialog was found, assertNotNull above fails the test before the !! is reached.
        click(agreement!!, R.id.tv_accept)
        assertTrue(Hawk.get("isAgreeAgreement", false))
        nextOf(LoginActivity::class.java)
    }

    @Test
    fun refusingTheAgreementTwiceClosesTheApp() {
        val splash = start(SplashActivity::class.java)
        // Refusing goes through two dialogs in turn: a refusal in the first dialog, then cancel in
        // the confirm dialog that follows.
        click(dialog(splash, "ServiceAndPolicyDialog")!!, R.id.tv_refuse)
        click(dialog(splash, "AgreementConfirmDialog")!!, R.id.tv_cancel)
        // Runs the work the clicks queued on the main thread, so that isFinishing is read only
        // after it has happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(Hawk.get("isAgreeAgreement", false))
    }

    @Test
    fun anUnknownTokenForcesALogOut() {
        // The flag is preset so that no agreement step stands in the way, and the cached user
        // carries a token the server is expected not to know, so starting MainActivity should lead
        // to LoginActivity.
        Hawk.put("isAgreeAgreement", true)
        LoginCacheUtil.setUser(LoginUserBean(userId = "nobody", token = "stale", mobile = "13900000000"))
        start(MainActivity::class.java)
        nextOf(LoginActivity::class.java)
    }
}
