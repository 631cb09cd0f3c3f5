/*
 * Tests the home screen and baby handling under Robolectric: the header and class list, pull to
 * refresh, the right drawer's tag filter, switching babies, creating a baby with an avatar, and
 * following another family's baby by scanning its invite. Data is prepared by calling NetService
 * directly under runBlocking as the signed-in user. home() then builds MainActivity through
 * Robolectric's controller. Views are found by id or by their text, and results are checked on
 * screen, in toasts and against the server through myBabies(). Where the host plays no animation
 * and has no camera or scanner, helpers call the listener or return the activity result
 * themselves.
 */
package com.misaren.lightning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi
import com.king.zxing.CameraScan
import com.misaren.base.net.PostUtils
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.grant
import com.misaren.lightning.AppDriver.newBaby
import com.misaren.lightning.AppDriver.fragments
import com.misaren.lightning.AppDriver.dialog
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.server
import com.misaren.lightning.AppDriver.signIn
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.type
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.api.NetService
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.ui.baby.MyBabiesActivity
import com.misaren.lightning.ui.baby.create.CreateBabyActivity
import com.misaren.lightning.ui.baby.create.CreateBabyViewModel
import com.misaren.lightning.ui.item.CourseItem
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.ui.role.RoleSettingViewModel
import com.misaren.lightning.ui.scan.EasyCaptureActivity
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import com.misaren.base.utils.ActivityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The home screen, its tag filter, switching, creating and following babies. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @get:Rule
    val settle = AppDriver.Settle()

    // ------------------------------------------------------------ set-up through the app's own services

    private fun subscribe(babyKey: String, vararg classKeys: String) = runBlocking {
        // Makes one collectClass call per key, in the given order, as the signed-in user.
        for (c in classKeys) NetService.service.collectClass(PostUtils.getBody(hashMapOf<String, Any?>("babyKey" to babyKey, "classKey" to c)))
    }

    /**
     * The signed-in user's babies as the server lists them; tests use this to check saves and
     * follows.
     */
    private fun myBabies() = runBlocking { NetService.service.getMyBaby(hashMapOf()).result!!.babyList }

    /** Another family's baby, as its invite URL the app makes from the server's code string; signs in as a new user after. */
    private fun otherFamilysInvite(name: String): String {
        // The first account creates the baby and reads its code. The second signIn leaves the
        // caller acting as a new user outside that family, and getUrl builds the invite text the
        // same way the app does.
        signIn()
        val key = newBaby(name)
        val code = runBlocking { NetService.service.getBabyScanCode(hashMapOf("babyKey" to key)).result!! }
        signIn()
        return RoleSettingViewModel().getUrl(code)
    }

    // ------------------------------------------------------------ screen helpers

    /** Home opened as the system opens it, with its controller kept to bring it back to the front. */
    private fun home(): ActivityController<MainActivity> {
        // The bare server reference is evaluated only for its side effect, before setup takes the
        // activity through create, start, resume and visible.
        server
        return Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
    }

    private fun texts(root: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Invisible subtrees and empty texts are skipped. Texts are gathered depth-first into out,
        // which row uses for its failure message.
        if (root.visibility != View.VISIBLE) return out
        if (root is TextView && root.text.isNotEmpty()) out.add(root.text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) texts(root.getChildAt(i), out)
        return out
    }

    private fun find(root: View, text: String): View? {
        // Unlike texts, this search ignores visibility, so text in a hidden view still matches.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The row of a list that shows [text] (the list's direct child holding it). */
    private fun row(list: View, text: String): View {
        var v: View = find(list, text) ?: throw AssertionError("\"$text\" is not shown in ${texts(list)}")
        // Climbs from the matched label up to the list's direct child, which is the row that takes
        // the tap.
        while (v.parent !== list) v = v.parent as View
        return v
    }

    /** The classes that the home list holds (its rows, also those scrolled out of sight). */
    private fun classes(home: MainActivity): List<String?> =
        (home.findViewById<RecyclerView>(R.id.recycler_view).adapter as FlexibleAdapter<*>).currentItems.map { (it as CourseItem).data?.name }

    /**
     * Returns whether the header's name label came to equal the given name within the wait.
     */
    private fun shows(home: MainActivity, name: String) = waitFor { home.findViewById<TextView>(R.id.tv_name).text.toString() == name }

    /**
     * Returns null until a fragment with the tag exists and has made its dialog. A fragment with
     * that tag that is not a DialogFragment throws on the cast.
     */
    private fun childDialog(activity: FragmentActivity, tag: String): View? =
        fragments(activity.supportFragmentManager).firstOrNull { it.tag == tag }?.let { (it as DialogFragment).dialog?.window?.decorView }

    private fun pullDown(view: View) {
        val t = SystemClock.uptimeMillis()
        // The gesture is a down at y 150, then twenty moves 15 apart and 10 ms apart, then an up
        // at y 450: a 300-pixel drag straight down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 150f, 0))
        for (y in 1..20) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 10, MotionEvent.ACTION_MOVE, 100f, 150f + y * 15f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100f, 450f, 0))
        // Runs the main looper's queued work so the layout's response to the gesture takes effect
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * What the end of the spinner's grow animation does once a pull is let go: it tells the refresh
     * listener (the animation itself only runs when a window is drawn, which Robolectric does not do).
     */
    private fun spinnerSettled(swipe: SwipeRefreshLayout) {
        // Reads SwipeRefreshLayout's private mListener field by reflection; this throws if the
        // library has no field by that name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** One frame drawn, which is what moves the drawer's slide on. */
    private fun drawn(activity: Activity) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has not been laid
        // out yet.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The scanner's answer as ZXing-Lite's CaptureActivity hands it back to the screen that started it. */
    private fun scanned(activity: Activity, text: String) {
        // The next activity started for a result must be EasyCaptureActivity. Its intent is then
        // answered with RESULT_OK and the text under CameraScan.SCAN_RESULT.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EasyCaptureActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, text))
    }

    // ------------------------------------------------------------ home

    @Test
    fun homeShowsTheCurrentBabyWithItsClassesAndPullToRefreshReloadsThem() {
        signIn()
        val key = newBaby("Mia", 1)
        subscribe(key, "101", "103")
        // 3900 seconds is 65 minutes, which matches the one-hour-five-minute texts checked below
        // for both the total and today.
        runBlocking { NetService.service.studyTime(PostUtils.getBody(hashMapOf<String, Any?>("babyKey" to key, "classKey" to "101", "time" to 3900))) }
        val home = home().get()
        assertTrue(shows(home, "Mia"))
        assertTrue(waitFor { classes(home).size == 2 })
        assertEquals(setOf("Animals", "First characters"), classes(home).toSet())
        assertEquals("亲友 1", home.findViewById<TextView>(R.id.tv_fans).text.toString())
        assertEquals("1小时5分钟", home.findViewById<TextView>(R.id.tv_time_total).text.toString())
        assertEquals("今日 1小时5分钟", home.findViewById<TextView>(R.id.tv_time_today).text.toString())
        assertEquals("0", home.findViewById<TextView>(R.id.tv_score_total).text.toString())

        subscribe(key, "102")
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        pullDown(swipe)
        // The pull only turns the spinner on. spinnerSettled then runs onRefresh, which loads
        // class 102, and the spinner must be off once three classes show.
        assertTrue(swipe.isRefreshing)
        spinnerSettled(swipe)
        assertTrue(waitFor { classes(home).size == 3 })
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun aBabyWithoutClassesShowsTheEmptyViewAndAnAccountWithoutBabiesIsTold() {
        signIn()
        val lonely = home().get()
        // With no baby, home shows a toast. lonely is kept to check that its name label stays
        // empty even after a baby is created.
        assertTrue(waitFor { ShadowToast.showedToast("还没有宝宝，请先创建一个") })
        newBaby("Ben")
        val home = home().get()
        assertTrue(shows(home, "Ben"))
        assertTrue(waitFor { home.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE })
        assertTrue(classes(home).isEmpty())
        assertEquals("", lonely.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    // ------------------------------------------------------------ filter

    @Test
    fun pickingATagInTheRightDrawerFiltersTheClasses() {
        signIn()
        subscribe(newBaby("Tia"), "101", "103")
        val home = home().get()
        assertTrue(waitFor { classes(home).size == 2 })
        click(home.window.decorView, R.id.iv_filter)
        val tree = home.findViewById<ViewGroup>(R.id.rc_bottom)
        // drawn runs on every check because the drawer's slide only moves when a frame is drawn.
        assertTrue(waitFor { drawn(home); home.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.RIGHT) })
        assertTrue(waitFor { find(tree, "汉字( 1 )") != null })
        find(tree, "汉字( 1 )")!!.performClick()
        assertTrue(waitFor { classes(home) == listOf("First characters") })
        // The tag entry narrowed the list to its one class. The all-classes entry (count 2) brings
        // both back.
        find(tree, "全部分类( 2 )")!!.performClick()
        assertTrue(waitFor { classes(home).size == 2 })
    }

    @Test
    fun switchingToAnotherBabyDropsTheTagFilter() {
        signIn()
        subscribe(newBaby("Uma"), "101", "103")
        subscribe(newBaby("Vic"), "101", "103")
        val home = home().get()
        assertTrue(shows(home, "Uma"))
        click(home.window.decorView, R.id.iv_filter)
        val tree = home.findViewById<ViewGroup>(R.id.rc_bottom)
        assertTrue(waitFor { find(tree, "汉字( 1 )") != null })
        find(tree, "汉字( 1 )")!!.performClick()
        assertTrue(waitFor { classes(home) == listOf("First characters") })
        click(home.window.decorView, R.id.tv_fun_baby)
        val list = dialog(home, "SelectBabyDialog")!!.findViewById<ViewGroup>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount == 2 })
        row(list, "Vic").performClick()
        assertTrue(shows(home, "Vic"))
        // Both classes show for Vic, so the filter set on Uma's list did not carry over.
        assertTrue(waitFor { classes(home).size == 2 })
    }

    // ------------------------------------------------------------ switch

    @Test
    fun choosingAnotherBabyInTheSelectDialogShowsItOnHome() {
        signIn()
        newBaby("Ada")
        subscribe(newBaby("Bo"), "102")
        val home = home().get()
        assertTrue(shows(home, "Ada"))
        click(home.window.decorView, R.id.tv_fun_baby)
        val sheet = dialog(home, "SelectBabyDialog")!!
        val list = sheet.findViewById<ViewGroup>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount == 2 })
        row(list, "Bo").performClick()
        // Runs the work queued by the tap before the checks read the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(home, "Bo"))
        assertTrue(waitFor { classes(home) == listOf("Colours") })
        // The choice is also stored in CacheUtil as the current baby.
        assertEquals("Bo", CacheUtil.currentBaby()!!.name)
    }

    @Test
    fun tappingABabyOnTheBabiesScreenOpensHomeWithIt() {
        signIn()
        newBaby("Cy")
        newBaby("Dee")
        val babies = start(MyBabiesActivity::class.java)
        val list = babies.findViewById<ViewGroup>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount == 2 })
        row(list, "Dee").performClick()
        val home = nextOf(MainActivity::class.java)
        assertTrue(shows(home, "Dee"))
    }

    // ------------------------------------------------------------ create

    @Test
    fun creatingABabyWithAnUploadedAvatarMakesItTheCurrentBaby() {
        signIn()
        val controller = home()
        val home = controller.get()
        click(home.window.decorView, R.id.tv_fun_baby)
        click(dialog(home, "SelectBabyDialog")!!, R.id.iv_create_baby)
        val create = nextOf(CreateBabyActivity::class.java)
        val root = create.window.decorView
        type(root, R.id.et_name, "Eve")
        type(root, R.id.et_nickname, "Evie")
        create.findViewById<RadioButton>(R.id.radio_female).isChecked = true
        create.findViewById<RadioButton>(R.id.radio_mom).isChecked = true
        click(root, R.id.iv_change_avatar)
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(childDialog(create, "PhotoDialog")!!, R.id.bll_album)
        // A real 40x40 PNG in the cache directory is handed to RxGalleryFinalApi.onPickResult as
        // the picked image, the way the gallery returns one.
        val picked = File(create.cacheDir, "eve.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertNotNull(RxGalleryFinalApi.onPickResult(create, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))))
        val avatar = ViewModelProvider(create)[CreateBabyViewModel::class.java]
        // The avatar counts as uploaded once fileUrl points at the server's base URL.
        assertTrue(waitFor { avatar.fileUrl?.startsWith(server.baseUrl()) == true })
        click(root, R.id.btn_save)
        assertTrue(waitFor { create.isFinishing })

        val baby = myBabies().single()
        assertEquals("Eve", baby.name)
        assertEquals("Evie", baby.nickname)
        // Choosing radio_female is saved as gender 1.
        assertEquals(1, baby.gender)
        // Downloads the avatar from its URL to show the server kept the uploaded bytes.
        assertTrue(URL(baby.avatar).readBytes().isNotEmpty())
        // Pausing and resuming brings home back to the front, and the new baby then shows there.
        controller.pause().resume()
        assertTrue(shows(home, "Eve"))
    }

    @Test
    fun anAvatarTakenWithTheCameraIsUploadedToo() {
        signIn()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)   // a phone's shared storage
        val create = start(CreateBabyActivity::class.java)
        click(create.window.decorView, R.id.iv_change_avatar)
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(childDialog(create, "PhotoDialog")!!, R.id.bll_photo)
        val camera = shadowOf(create).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = ViewModelProvider(create)[CreateBabyViewModel::class.java]
        // No camera runs, so the test writes the photo to the path the view model set for the
        // capture. The result then carries no data, just as a capture to a given file does.
        photo.fileSavePath.apply { parentFile?.mkdirs() }.outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertTrue(waitFor { photo.fileUrl?.startsWith(server.baseUrl()) == true })
        assertTrue(URL(photo.fileUrl).readBytes().isNotEmpty())
    }

    @Test
    fun savingABabyWithoutANameIsRefused() {
        signIn()
        val create = start(CreateBabyActivity::class.java)
        click(create.window.decorView, R.id.btn_save)
        // The toast is read straight after the tap, with no wait.
        assertEquals("请输入宝贝名字", toast())
        assertFalse(create.isFinishing)
        assertTrue(myBabies().isEmpty())
    }

    // ------------------------------------------------------------ follow

    @Test
    fun scanningAnotherFamilysInviteFollowsItsBaby() {
        val invite = otherFamilysInvite("Gus")
        newBaby("Hal")
        val home = home().get()
        assertTrue(shows(home, "Hal"))
        click(home.window.decorView, R.id.tv_fun_baby)
        grant(Manifest.permission.CAMERA)
        click(dialog(home, "SelectBabyDialog")!!, R.id.iv_scan_baby)
        scanned(home, invite)
        assertTrue(waitFor { ShadowToast.showedToast("关注宝贝成功") })
        // The follow adds Gus to the account, and Hal is kept alongside it.
        assertEquals(setOf("Hal", "Gus"), myBabies().map { it.name }.toSet())
        val list = dialog(home, "SelectBabyDialog")!!.findViewById<ViewGroup>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount == 2 })
    }

    @Test
    fun aScanThatIsNoInviteIsShownAndAnUnknownInviteIsRefused() {
        signIn()
        newBaby("Ivy")
        val home = home().get()
        assertTrue(shows(home, "Ivy"))
        grant(Manifest.permission.CAMERA)
        // toScan is called directly to open the scanner; the camera grant comes just before it.
        home.toScan()
        scanned(home, "hello there")
        // Text that is not an invite is shown as a toast, exactly as it was scanned.
        assertTrue(waitFor { ShadowToast.showedToast("hello there") })
        home.toScan()
        // A well-formed invite with an unknown code is refused and adds no baby.
        scanned(home, RoleSettingViewModel().getUrl("NOSUCHCODE"))
        assertTrue(waitFor { ShadowToast.showedToast("邀请码无效") })
        assertEquals(listOf("Ivy"), myBabies().map { it.name })
    }

    @Test
    fun theBabiesScreenAcceptsTheAppsOwnInviteToo() {
        // otherFamilysInvite leaves a new user with no babies, so after the scan both the screen
        // and the server list only Jo.
        val invite = otherFamilysInvite("Jo")
        val babies = start(MyBabiesActivity::class.java)
        grant(Manifest.permission.CAMERA)
        click(babies.window.decorView, R.id.ic_scan)
        scanned(babies, invite)
        val list = babies.findViewById<ViewGroup>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount == 1 })
        assertEquals(listOf("Jo"), myBabies().map { it.name })
    }
}
