/*
 * Drives the account screens end to end under Robolectric against the stub server that AppDriver
 * holds: launch with a cached user, password and SMS login, registration, password reset,
 * agreement pages, profile editing, help links, logout and account deletion. The tests start
 * activities, type and click through AppDriver, follow each screen change with nextOf, and then
 * check toasts, LoginCacheUtil, the login type kept in Hawk, or the server's own answer through
 * LoginNetService. Checks done on the device read the latest toast at once, while answers from the
 * server are awaited with toast(). Most tests begin with signIn on a fresh random phone, and many
 * call LoginCacheUtil.exit so the screens start without a session.
 */
package com.misaren.lightning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.LoginNetService
import com.misaren.base.login.data.LoginType
import com.misaren.base.ui.InputActivity
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.server
import com.misaren.lightning.AppDriver.signIn
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.type
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.ui.account.AccountEditActivity
import com.misaren.lightning.ui.account.AccountEditFragment
import com.misaren.lightning.ui.account.AccountFragment
import com.misaren.lightning.ui.account.AccountWrittenOffActivity
import com.misaren.lightning.ui.account.AccountWrittenOffFragment
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import com.misaren.lightning.ui.login.register.RegisterActivity
import com.misaren.lightning.ui.login.splash.SplashActivity
import com.misaren.lightning.ui.login.web.WebCleanActivity
import com.misaren.lightning.ui.main.MainActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.misaren.lightning.util.ClipboardUtil
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val settle = AppDriver.Settle()


    /**
     * An 11-digit number: "135" plus eight random digits from 10000000 to 99999999, so there is
     * never a leading zero and each test usually gets a phone the server has not seen yet.
     */
    private fun phone() = "135" + (10000000..99999999).random()

    /**
     * True once a toast with exactly this text has been shown; callers assert on this result.
     */
    private fun toast(text: String) = waitFor { ShadowToast.showedToast(text) }

    private fun root(a: Activity): View = a.window.decorView

    private fun tickPolicy(a: Activity) {
        a.findViewById<CheckBox>(R.id.acb_policy).isChecked = true
    }

    /**
     * The code is only recorded after the screen asks for one, so this waits until the server
     * holds it and then reads it again.
     */
    private fun smsCode(phone: String): String {
        waitFor { server.smsCode(phone) != null }
        return server.smsCode(phone)
    }

    /**
     * Finds the dialog fragment by its tag among the fragment's children and returns its window's
     * root view, so clicks can reach the dialog's buttons; the casts and !! fail when no such
     * dialog is showing.
     */
    private fun dialogOf(fragment: Fragment, tag: String): View =
        (fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

    /**
     * Depth-first search for a TextView whose text matches exactly; isShown also requires every
     * ancestor to be visible, so hidden headers do not count.
     */
    private fun shows(root: View, text: String): Boolean = when (root) {
        is TextView -> root.isShown && root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }

    /**
     * Returns the first WebView in depth-first order, or null when the tree holds none.
     */
    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webViewIn(v.getChildAt(it)) }
        else -> null
    }

    /** The server's answer to a password login (its view of the account), or its refusal. */
    private fun serverLogin(phone: String, password: String) = runBlocking {
        // Calls the login API directly and blocks until it answers, bypassing the screens, so a
        // test can see what the server itself holds for this account.
        LoginNetService.serviceLogin.loginByPwd(hashMapOf("mobileArea" to "+86", "mobile" to phone, "password" to password))
    }

    /** The home screen of a signed-in user with the left drawer (the account menu) opened from the logo. */
    private fun accountMenu(): Pair<MainActivity, AccountFragment> {
        val main = start(MainActivity::class.java)
        click(root(main), R.id.iv_logo)
        var account: AccountFragment? = null
        // The lambda stores the first AccountFragment whose view has already been created and
        // reports whether one was found, so the drawer's view is usable once the wait ends.
        waitFor { account = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull { it.view != null }; account != null }
        return main to account!!
    }

    /**
     * Fills in phone and password, ticks the policy box and submits, but waits for nothing;
     * callers follow with nextOf or a toast check.
     */
    private fun login(phone: String, password: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        type(root(login), R.id.et_phone, phone)
        type(root(login), R.id.et_pwd, password)
        tickPolicy(login)
        click(root(login), R.id.tv_sure)
        // The login screen is returned so a failed attempt can be retried on it.
        return login
    }

    // ---------------------------------------------------------------- first launch, auto-login

    @Test
    fun aCachedPasswordUserIsLoggedInAgainAtLaunchAndGoesHome() {
        // signIn leaves a cached user whose password is "secret12", the password the later login
        // tests type as well.
        val user = signIn(phone())
        start(SplashActivity::class.java)
        nextOf(MainActivity::class.java)
        // A new token shows that the splash screen logged in again with the cached password rather
        // than reusing the old session.
        assertNotEquals(user.token, LoginCacheUtil.token)
        assertEquals("secret12", LoginCacheUtil.getUser()!!.password)
    }

    @Test
    fun aCachedCodeUserGoesStraightHomeWithoutALogin() {
        val user = signIn(phone())
        // With the login type set to code, the splash screen has no password to replay, so the
        // token from signIn must survive unchanged.
        Hawk.put("login_type", LoginType.VERIFY_CODE)
        start(SplashActivity::class.java)
        nextOf(MainActivity::class.java)
        assertEquals(user.token, LoginCacheUtil.token)
    }

    @Test
    fun autoLoginWithoutAPasswordOpensLoginAndAStalePasswordOpensLoginWithTheServersMessage() {
        val user = signIn(phone())
        // An empty cached password sends the launch straight to the login screen.
        LoginCacheUtil.setUser(user.copy(password = ""))
        start(SplashActivity::class.java)
        nextOf(LoginActivity::class.java)

        LoginCacheUtil.setUser(user.copy(password = "changed1"))
        start(SplashActivity::class.java)
        // A wrong cached password is sent to the server, and the server's refusal message is shown
        // before the login screen opens.
        assertTrue(toast("密码错误"))
        nextOf(LoginActivity::class.java)
    }

    // ---------------------------------------------------------------- login

    @Test
    fun logInWithPhoneAndPassword() {
        val phone = phone()
        signIn(phone)
        // Drops the session that signIn left, so the login has to come from the screen.
        LoginCacheUtil.exit()
        login(phone, "secret12")
        nextOf(MainActivity::class.java)
        assertEquals(phone, LoginCacheUtil.mobile)
        // The login type is kept in Hawk under "login_type"; the launch tests read the same key to
        // decide whether to log in again.
        assertEquals(LoginType.PASSWORD, Hawk.get<LoginType>("login_type"))
    }

    @Test
    fun logInWithPhoneAndSmsCode() {
        val phone = phone()
        signIn(phone)
        LoginCacheUtil.exit()
        val login = start(LoginActivity::class.java)
        // Switches the screen to code login before the phone is typed.
        click(root(login), R.id.tv_verify)
        type(root(login), R.id.et_phone, phone)
        // Asks for a code; smsCode then waits for the server to hold it.
        click(root(login), R.id.sms_view)
        type(root(login), R.id.et_code_input, smsCode(phone))
        tickPolicy(login)
        click(root(login), R.id.tv_sure)
        nextOf(MainActivity::class.java)
        assertEquals(phone, LoginCacheUtil.mobile)
        assertEquals(LoginType.VERIFY_CODE, Hawk.get<LoginType>("login_type"))
    }

    @Test
    fun loginRefusesAnEmptyPhoneAnUntickedPolicyAWrongPasswordAndAWrongCode() {
        val phone = phone()
        signIn(phone)
        LoginCacheUtil.exit()
        val login = start(LoginActivity::class.java)
        type(root(login), R.id.et_phone, "")
        type(root(login), R.id.et_pwd, "secret12")
        // Nothing is ticked yet, so the policy check fires before the empty phone is even looked
        // at: the policy is checked first, then an empty phone, then the format.
        click(root(login), R.id.tv_sure)
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        tickPolicy(login)
        click(root(login), R.id.tv_sure)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        type(root(login), R.id.et_phone, "12345")
        click(root(login), R.id.tv_sure)
        // "12345" has 5 digits, so it passes the empty check and fails the format check.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())

        type(root(login), R.id.et_phone, phone)
        type(root(login), R.id.et_pwd, "wrong123")
        click(root(login), R.id.tv_sure)
        // A wrong password is refused by the server, so its message is awaited rather than read at
        // once.
        assertTrue(toast("密码错误"))

        click(root(login), R.id.tv_verify)
        click(root(login), R.id.sms_view)
        // Called only to wait until a real code exists, so the wrong code below is compared
        // against the code the server actually holds.
        smsCode(phone)
        // Picks "000000", or "111111" in the rare case the real code is "000000", so the code
        // typed is always wrong.
        type(root(login), R.id.et_code_input, "000000".takeIf { it != server.smsCode(phone) } ?: "111111")
        click(root(login), R.id.tv_sure)
        assertTrue(toast("验证码错误"))
        // After every refusal no further activity was started and no user was cached.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNull(LoginCacheUtil.getUser())
    }

    // ---------------------------------------------------------------- register, reset

    @Test
    fun registerANewAccount() {
        // a long text copied elsewhere stays on the clipboard through the login and register screens
        val note = "a note copied from another app"
        (RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
            .setPrimaryClip(android.content.ClipData.newPlainText("note", note))
        val login = start(LoginActivity::class.java)
        // This link opens the registration screen.
        click(root(login), R.id.tv_text1)
        val register = nextOf(RegisterActivity::class.java)
        // The clipboard still holds the note after both screens have opened.
        assertEquals(note, ClipboardUtil.getClipboardContent())
        val phone = phone()
        type(root(register), R.id.et_phone, phone)
        click(root(register), R.id.sms_view)
        type(root(register), R.id.et_code_input, smsCode(phone))
        type(root(register), R.id.et_password, "secret34")
        type(root(register), R.id.et_pwd_confirm, "secret34")
        tickPolicy(register)
        click(root(register), R.id.tv_register)
        nextOf(MainActivity::class.java)
        assertEquals(phone, LoginCacheUtil.mobile)
        assertEquals("secret34", LoginCacheUtil.getUser()!!.password)
        // A direct login with the new password succeeds, so the account was created on the server
        // and not only cached.
        assertEquals("200", serverLogin(phone, "secret34").statusCode)
    }

    @Test
    fun registerRefusesDifferentPasswordsAndAPhoneThatIsTaken() {
        val taken = phone()
        signIn(taken)
        LoginCacheUtil.exit()
        val register = start(RegisterActivity::class.java)
        type(root(register), R.id.et_phone, taken)
        click(root(register), R.id.sms_view)
        type(root(register), R.id.et_code_input, smsCode(taken))
        type(root(register), R.id.et_password, "secret34")
        type(root(register), R.id.et_pwd_confirm, "secret35")
        tickPolicy(register)
        click(root(register), R.id.tv_register)
        // The mismatch is caught on the device, so the toast is there at once without waiting for
        // the server.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        type(root(register), R.id.et_pwd_confirm, "secret34")
        click(root(register), R.id.tv_register)
        // With matching passwords the request reaches the server, which refuses the phone that
        // signIn has already registered.
        assertTrue(toast("该手机号已注册"))
        assertNull(LoginCacheUtil.getUser())
    }

    @Test
    fun resetAForgottenPasswordThenLogInWithTheNewOne() {
        val phone = phone()
        signIn(phone)
        LoginCacheUtil.exit()
        val login = start(LoginActivity::class.java)
        click(root(login), R.id.tv_forget)
        val reset = nextOf(RegisterActivity::class.java)
        // Reset reuses RegisterActivity with the policy row hidden, which is why no box is ticked
        // before the submit below.
        assertEquals(View.GONE, reset.findViewById<View>(R.id.ll_policy).visibility)
        type(root(reset), R.id.et_phone, phone)
        click(root(reset), R.id.sms_view)
        type(root(reset), R.id.et_code_input, smsCode(phone))
        type(root(reset), R.id.et_password, "newpass9")
        type(root(reset), R.id.et_pwd_confirm, "newpass9")
        click(root(reset), R.id.tv_register)
        // A successful reset returns to the login screen rather than going home.
        val again = nextOf(LoginActivity::class.java)

        type(root(again), R.id.et_phone, phone)
        type(root(again), R.id.et_pwd, "secret12")
        tickPolicy(again)
        click(root(again), R.id.tv_sure)
        // The old password is refused now, showing the reset replaced it on the server.
        assertTrue(toast("密码错误"))
        type(root(again), R.id.et_pwd, "newpass9")
        click(root(again), R.id.tv_sure)
        nextOf(MainActivity::class.java)
        assertEquals(phone, LoginCacheUtil.mobile)
    }

    // ---------------------------------------------------------------- agreement pages

    @Test
    fun readTheServiceAgreementAndThePrivacyPolicyInTheWebPage() {
        val login = start(LoginActivity::class.java)
        click(root(login), R.id.tv_service)
        val service = nextOf(WebCleanActivity::class.java)
        val web = webViewIn(root(service))!!
        // The shadow keeps the last address handed to the WebView, so the page is checked without
        // loading it.
        assertEquals("https://www.company.example/sdServiceAgreement.html", shadowOf(web).lastLoadedUrl)
        // Reports the page title as the browser would, to check that the screen's header shows it.
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "用户服务协议")
        assertTrue(shows(root(service), "用户服务协议"))
        click(root(service), R.id.tv_back)
        // The back button finishes the web screen.
        assertTrue(service.isFinishing)

        click(root(login), R.id.tv_policy)
        val policy = nextOf(WebCleanActivity::class.java)
        assertEquals("https://www.docs.example/home/qdoc/docEditor?key=2165221208", shadowOf(webViewIn(root(policy))!!).lastLoadedUrl)
    }

    @Test
    fun theFirstLaunchAgreementLinksCoverTheirTitlesAndOpenTheirPages() {
        val splash = start(SplashActivity::class.java)
        val read = AppDriver.dialog(splash, "ServiceAndPolicyDialog")!!.findViewById<TextView>(R.id.tv_read)
        val text = read.text as android.text.Spanned
        // Spans come back in no set order, so they are sorted by start offset to make index 0 the
        // first link in the text.
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户服务协议》", "《隐私保护政策》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        links[0].onClick(read)
        // The first link opens the web screen with the page address in the "key" extra.
        assertEquals("https://www.sampleco.example/terms.html", nextOf(WebCleanActivity::class.java).intent.getStringExtra("key"))
        links[1].onClick(read)
        val policy = nextOf(WebCleanActivity::class.java)
        assertEquals("https://docs.sampleco.example/privacy?key=0000000000", shadowOf(webViewIn(root(policy))!!).lastLoadedUrl)
    }

    // ---------------------------------------------------------------- edit the profile

    @Test
    fun editTheProfileNicknameAndAvatar() {
        val phone = phone()
        signIn(phone)
        val (_, account) = accountMenu()
        // Tapping the avatar in the account drawer opens the profile editor.
        click(account.requireView(), R.id.iv_avatar)
        val edit = nextOf(AccountEditActivity::class.java)
        val fragment = edit.supportFragmentManager.fragments.filterIsInstance<AccountEditFragment>().single()

        click(fragment.requireView(), R.id.tv_pet_name)
        val input = nextOf(InputActivity::class.java)
        type(root(input), R.id.et_input, "小明爸爸")
        click(root(input), R.id.tv_save)
        assertTrue(input.isFinishing)
        // Hands the input screen's result back to the editor by hand, since an activity result is
        // not delivered between these activities on its own here.
        shadowOf(edit).receiveResult(input.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        assertEquals("小明爸爸", fragment.requireView().findViewById<TextView>(R.id.tv_pet_name).text.toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The avatar button here is looked up inside bll_avatar, the editor's avatar row.
        click(fragment.requireView().findViewById(R.id.bll_avatar), R.id.iv_avatar)
        click(dialogOf(fragment, "PhotoDialog"), R.id.bll_album)
        // A 2048-byte file whose bytes count up and wrap every 256 (it.toByte()), enough for a
        // non-empty upload.
        val picked = File(edit.cacheDir, "me.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Delivers the picked file to the gallery library's result handler as if the album had
        // returned it.
        RxGalleryFinalApi.onPickResult(edit, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The upload is done once the view model holds an address on the stub server's upload
        // path.
        assertTrue(waitFor { fragment.viewModel.fileUrl.startsWith(server.baseUrl() + "qiniu/") })

        click(fragment.requireView(), R.id.btn_save)
        assertTrue(waitFor { edit.isFinishing })
        assertEquals("小明爸爸", account.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        // The saved profile is read back through a fresh password login, so it comes from the
        // server and not the app's cache.
        val profile = serverLogin(phone, "secret12").result!!.profile!!
        assertEquals("小明爸爸", profile.nickName)
        assertEquals(fragment.viewModel.fileUrl, profile.avatar)
        // The avatar address must serve the uploaded file: status 200 with a non-empty body.
        val stored = URL(profile.avatar).openConnection() as HttpURLConnection
        assertEquals(200, stored.responseCode)
        assertTrue(stored.inputStream.readBytes().isNotEmpty())
    }

    // ---------------------------------------------------------------- help and feedback

    @Test
    fun helpAndFeedbackOpenThePortalWithASwitchedToken() {
        val user = signIn(phone())
        val (_, account) = accountMenu()
        click(account.requireView(), R.id.layout_help)
        // The help link is handed to the web screen in its "key" extra.
        val help = Uri.parse(nextOf(WebCleanActivity::class.java).intent.getStringExtra("key"))
        assertEquals("portal.vendor.example", help.host)
        assertEquals("/account/login", help.path)
        assertEquals("/sdxy/article?key=1529353630", help.getQueryParameter("redirect_uri"))
        val token = help.getQueryParameter("token")!!
        // The portal token is not empty and differs from the login token.
        assertTrue(token.isNotEmpty() && token != user.token)

        click(account.requireView(), R.id.layout_feedback)
        val feedback = Uri.parse(nextOf(WebCleanActivity::class.java).intent.getStringExtra("key"))
        assertEquals("/sdxy/article?key=1529352503", feedback.getQueryParameter("redirect_uri"))
        // Feedback reuses the same portal token that the help link carried.
        assertEquals(token, feedback.getQueryParameter("token"))
    }

    // ---------------------------------------------------------------- log out, delete the account

    @Test
    fun logOutGoesBackToLoginAndDropsTheCachedUser() {
        signIn(phone())
        val (main, account) = accountMenu()
        // Logging out from the drawer goes to the login screen, clears the cached user and
        // finishes the home screen.
        click(account.requireView(), R.id.layout_exit)
        nextOf(LoginActivity::class.java)
        assertNull(LoginCacheUtil.getUser())
        assertTrue(main.isFinishing)
    }

    @Test
    fun deleteTheAccountThenLoggingInWithItIsRefused() {
        val phone = phone()
        signIn(phone)
        val (_, account) = accountMenu()
        click(account.requireView(), R.id.layout_written_off)
        val off = nextOf(AccountWrittenOffActivity::class.java)
        val fragment = off.supportFragmentManager.fragments.filterIsInstance<AccountWrittenOffFragment>().single()
        click(fragment.requireView(), R.id.btnSubmit)
        // The submit only opens a confirmation; the account is deleted once the dialog's confirm
        // button is tapped.
        click(dialogOf(fragment, "CommonDialog"), R.id.tv_sure)
        nextOf(LoginActivity::class.java)
        assertNull(LoginCacheUtil.getUser())

        login(phone, "secret12")
        // A login with the deleted account is refused by the server as an unregistered phone.
        assertTrue(toast("该手机号未注册"))
        assertNull(LoginCacheUtil.getUser())
    }

    @Test
    fun cancellingTheDeleteConfirmationKeepsTheAccount() {
        val phone = phone()
        signIn(phone)
        val off = start(AccountWrittenOffActivity::class.java)
        val fragment = off.supportFragmentManager.fragments.filterIsInstance<AccountWrittenOffFragment>().single()
        click(fragment.requireView(), R.id.btnSubmit)
        click(dialogOf(fragment, "CommonDialog"), R.id.tv_cancel)
        // The condition is never true, so this only lets time pass in which a wrongly started
        // deletion could act.
        waitFor(1000) { false }
        assertFalse(off.isFinishing)
        // The server still accepts the password, so the account survived the cancel.
        assertEquals("200", serverLogin(phone, "secret12").statusCode)
    }
}
