package com.misaren.lightning

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.LoginNetService
import com.misaren.base.login.data.LoginType
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.net.PostUtils
import com.misaren.base.utils.ActivityUtil
import com.misaren.lightning.api.NetService
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import server.StubServer
import java.time.Duration

/**
 * Drives the app under Robolectric as its user would, against the stand-in server: one server for
 * the test JVM, which the app reaches through the `lightning.server` setting.
 */
object AppDriver {
    /**
     * Starts on first use. Port 0 lets the system pick a free port. The property must be set
     * before the app builds its network services, which is why signIn and start touch server
     * first.
     */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("lightning.server", it.baseUrl()) }
    }

    /**
     * Set-up for jobs that begin signed in: registers a new account through the app's own login
     * service and caches it as the app does after a login (agreement accepted, password kind).
     */
    fun signIn(phone: String = "139" + (10000000..99999999).random()): LoginUserBean = runBlocking {
        server
        val login = LoginNetService.serviceLogin
        // Registering needs a code first. The "REGISTER" source makes the server record one for
        // the phone, which smsCode then reads.
        login.postVerifyCode(PostUtils.getBody(hashMapOf<String, Any?>("mobileArea" to "+86", "mobile" to phone, "source" to "REGISTER")))
        val user = login.registerAccount(PostUtils.getBody(hashMapOf<String, Any?>("mobileArea" to "+86", "mobile" to phone,
            "password" to "secret12", "code" to server.smsCode(phone)))).result!!
        // The server's answer carries no password; it is set so that a password login at launch
        // can use the cached one.
        user.password = "secret12"
        // With the agreement accepted, the first-launch dialog is not shown.
        Hawk.put("isAgreeAgreement", true)
        Hawk.put("login_type", LoginType.PASSWORD)
        LoginCacheUtil.setUser(user)
        user
    }

    /** A baby of the signed-in user, created through the app's own service; returns its key. */
    fun newBaby(name: String, gender: Int = 0): String = runBlocking {
        NetService.service.createBaby(PostUtils.getBody(hashMapOf<String, Any?>("name" to name, "relation" to "妈妈", "gender" to gender))).result!!._key
    }

    fun grant(vararg perms: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)

    /** Runs the main looper (and its clock) until [done] holds; network answers come from other threads. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        // The timeout is wall-clock time, while each round advances the looper's clock by 100 ms
        // and takes at least 10 ms. So waitFor(500) { false } can move the looper's clock by up to
        // about 5 s, firing delayed posts. It returns false on timeout and never throws.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return true
    }

    /**
     * Ends a test: the requests that its screens started answer within it, and the screens leave
     * EventBus (one for the test JVM) as their onDestroy would, so that nothing reaches the next test.
     */
    class Settle : TestWatcher() {
        override fun finished(description: Description) {
            // Gives requests still running time to answer inside this test.
            waitFor(500) { false }
            // Iterates over a copy of the list.
            for (a in ActivityUtil.instance.list.toList()) {
                val subscribers = listOf<Any>(a) + ((a as? FragmentActivity)?.let { fragments(it.supportFragmentManager) } ?: emptyList())
                // Only subscribers that are registered get unregistered.
                subscribers.filter { EventBus.getDefault().isRegistered(it) }.forEach { EventBus.getDefault().unregister(it) }
            }
        }
    }

    /** Every fragment under a fragment manager, nested ones included. */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        server
        // setup() takes the activity through create, start and resume, as a launch would.
        return Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
    }

    /** The next screen that the app started, opened as the system would open it (null if none). */
    fun next(): Activity? {
        // nextStartedActivity takes the intent off the queue, so each started screen is opened
        // once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until the app starts a screen of [cls] and opens it. */
    fun <T : Activity> nextOf(cls: Class<T>, timeoutMs: Long = 10000): T {
        var found: Activity? = null
        waitFor(timeoutMs) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            // A different screen at the head of the queue is opened and consumed to get past it,
            // one per round, e.g. the splash on the way to the home screen.
            if (intent != null && intent.component?.className != cls.name) next()
            // Non-null only when the head of the queue is cls.
            found = if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == cls.name) next() else null
            found != null
        }
        @Suppress("UNCHECKED_CAST")
        return found as? T ?: throw AssertionError("${cls.simpleName} was not started")
    }

    fun dialog(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    fun click(root: View, id: Int) {
        // The !! fails on a missing id. idle() runs the work posted for now, but not delayed
        // posts.
        root.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(root: View, id: Int, text: String) {
        // Sets the text directly; no key events are sent.
        root.findViewById<TextView>(id)!!.text = text
    }

    /** The texts and controls that a screen shows, one line each. */
    fun describe(root: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        // Hidden subtrees are skipped.
        if (root.visibility != View.VISIBLE) return out.toString()
        // runCatching, because an id with no resource entry throws.
        val id = if (root.id != View.NO_ID) runCatching { root.resources.getResourceEntryName(root.id) }.getOrNull() else null
        val text = (root as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // A line is written only for a view with an id or a text, indented two spaces per depth.
        if (id != null || text.isNotEmpty()) out.append("  ".repeat(depth)).append(root.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append('\n')
        if (root is ViewGroup) for (i in 0 until root.childCount) describe(root.getChildAt(i), depth + 1, out)
        return out.toString()
    }
}
