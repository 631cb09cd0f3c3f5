/*
 * Drives the app under Robolectric from its launcher the way a first-time user would, recording
 * every screen on the way. launch() moves between screens with the AppDriver helpers. show()
 * prints each screen's view tree and, once the screen has a size, draws it to a numbered PNG. The
 * shot counter numbers these images in call order. main() runs the class through JUnitCore so it
 * can also start as a plain program.
 */
package com.misaren.lightning

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.describe
import com.misaren.lightning.AppDriver.dialog
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.server
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.type
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.ui.login.homelogin.LoginActivity
import com.misaren.lightning.ui.login.register.RegisterActivity
import com.misaren.lightning.ui.login.splash.SplashActivity
import com.misaren.lightning.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start, with Robolectric as its host: the stand-in server in-process, then the app
 * from its launcher as a first-time user goes through it (agreement, login screen, registering an
 * account, home). Each screen is printed and drawn to target/screens/.
 * Run with `mvn test -Dtest=AppLauncher` (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    /**
     * Pre-incremented for each image that is written, so the first drawn screen becomes
     * 1-splash.png and a skipped screen uses no number.
     */
    private var shot = 0

    private fun show(name: String, root: View) {
        // The condition is never true, so this call only pauses for its full 1500 before the tree
        // is read, giving the screen's pending work time to show.
        waitFor(1500) { false }
        println("=== $name\n" + describe(root))
        // A view that was never laid out has a zero width or height, and Bitmap.createBitmap
        // throws on that, so such a screen is only printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${++shot}-$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("(drawn to $file)")
        }
    }

    private fun show(name: String, activity: Activity) = show(name, activity.window.decorView)

    @Test
    fun launch() {
        println("Stand-in server at ${server.baseUrl()}")
        val splash = start(SplashActivity::class.java)
        show("splash", splash)
        val agreement = dialog(splash, "ServiceAndPolicyDialog")!!
        show("agreement", agreement)
        click(agreement, R.id.tv_accept)

        val login = nextOf(LoginActivity::class.java)
        show("login", login)
        click(login.window.decorView, R.id.tv_text1)

        val register = nextOf(RegisterActivity::class.java)
        // The range gives an eight-digit tail, so the number is always 11 digits (for example
        // 13812345678) and most runs register a phone the server has not seen.
        val phone = "138" + (10000000..99999999).random()
        type(register.window.decorView, R.id.et_phone, phone)
        click(register.window.decorView, R.id.sms_view)
        // runCatching turns any failure of smsCode into null, so the wait lasts until the server
        // holds a code for this phone, that is until the sms_view click's request has arrived.
        waitFor { runCatching { server.smsCode(phone) }.getOrNull() != null }
        type(register.window.decorView, R.id.et_code_input, server.smsCode(phone))
        type(register.window.decorView, R.id.et_password, "secret12")
        type(register.window.decorView, R.id.et_pwd_confirm, "secret12")
        register.findViewById<CheckBox>(R.id.acb_policy).isChecked = true
        show("register", register)
        click(register.window.decorView, R.id.tv_register)

        val home = nextOf(MainActivity::class.java)
        show("home", home)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit status is 0 only when every test passed, so a shell or build step can tell the
            // outcomes apart; each failure's trace is printed before the exit.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
