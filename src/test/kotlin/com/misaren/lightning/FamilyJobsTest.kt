/*
 * Drives the app's family screens end to end under Robolectric. Each test first builds its own
 * server state through NetService: owner() creates an owner and a baby, and join() adds an extra
 * account to that baby. It then caches that baby and starts screens, clicking through them with
 * AppDriver's helpers. Outcomes are checked on screen (toasts, view text, dialogs, finishing
 * activities) and again on the server, for example with roles() after a role change. Tests that
 * act as a member set LoginCacheUtil's user and the cached current baby before starting a screen,
 * and set the owner back before querying as the owner.
 */
package com.misaren.lightning

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.net.PostUtils
import com.misaren.base.ui.InputActivity
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.dialog
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.signIn
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.type
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.api.NetService
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.data.bean.BabyBean
import com.misaren.lightning.ui.RippleActivity
import com.misaren.lightning.ui.TestActivity
import com.misaren.lightning.ui.invite.InviteActivity
import com.misaren.lightning.ui.main.BabyHomePageActivity
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.ui.pwd.ParentPwdSetActivity
import com.misaren.lightning.ui.role.BabyInfoActivity
import com.misaren.lightning.ui.role.FansActivity
import com.misaren.lightning.ui.role.FansNotifyActivity
import com.misaren.lightning.ui.role.WallPaperActivity
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushNotifyMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Inviting, the baby's profile, its family members, the parent lock, child mode and push. */
@RunWith(RobolectricTestRunner::class)
class FamilyJobsTest {
    /**
     * JUnit applies AppDriver's rule around each test of the class.
     */
    @get:Rule
    val settle = AppDriver.Settle()

    /**
     * These are getters rather than stored values, so each use reads the application and service
     * of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = NetService.service

    /** An owner with a baby of [name] (set-up through the app's own services), cached as the current and main baby. */
    private fun owner(name: String = "Mia"): Pair<LoginUserBean, BabyBean> = runBlocking {
        val user = signIn()
        // createBaby gives back only the new key, so the full bean is fetched separately and the
        // cache holds what the server stored.
        val key = api.createBaby(PostUtils.getBody(hashMapOf<String, Any?>("name" to name, "relation" to "妈妈"))).result._key
        val baby = api.getBabyInfo(hashMapOf("babyKey" to key)).result
        // Caching the baby as both current and main is the state home() and the screens start
        // from; some tests later overwrite one of the two so that they differ.
        CacheUtil.setCurrentBaby(baby)
        CacheUtil.setMainBaby(baby)
        user to baby
    }

    /** A second account joins [baby] with its invite code and gets [role]; the owner is cached again. */
    private fun join(owner: LoginUserBean, baby: BabyBean, role: Int = 3): LoginUserBean = runBlocking {
        // The code is fetched while the owner is still the cached user, before signIn brings in
        // the second account.
        val code = api.getBabyScanCode(hashMapOf("babyKey" to baby.babyKey)).result
        val member = signIn()
        api.careBaby(PostUtils.getBody(hashMapOf<String, Any?>("codeString" to code)))
        // The owner is restored before updateFollowRole, so the role is changed as the owner and
        // not as the member that just joined.
        LoginCacheUtil.setUser(owner)
        api.updateFollowRole(PostUtils.getBody(hashMapOf<String, Any?>("role" to role, "babyKey" to baby.babyKey, "memberKey" to member.userId)))
        member
    }

    private fun roles(baby: BabyBean): Map<String, Int> = runBlocking {
        // Maps each follower's userKey to its role as the server reports it. An account that no
        // longer follows is absent, which the removal tests check with containsKey.
        api.getBabyFollowers(hashMapOf("babyKey" to baby.babyKey)).result.careList.associate { it.userKey to it.role }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun rows(root: View): RecyclerView = root.findViewById(R.id.recycler_view)

    /** Clicks the child view [id] (or the row itself) of the row at [position] of [list]. */
    private fun clickRow(list: RecyclerView, position: Int, id: Int? = null) {
        // A holder exists only once the list has laid out that row, so it may be null at first and
        // is polled for.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById(id)).performClick()
        // Idling the main looper runs what the click posted before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home's own avatar (the toolbar holds another view of that id). */
    private fun clickAvatar(main: MainActivity) {
        // Flattens the subtree depth first, parent before children. last() then takes the final
        // iv_avatar in that order.
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(main.findViewById(R.id.app_bar)).last { it.id == R.id.iv_avatar }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun home(): MainActivity {
        val main = start(MainActivity::class.java)
        // Waiting for tv_name to be filled means the home has shown its data before the test
        // clicks anything.
        waitFor { main.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return main
    }

    private fun fans(): FansActivity {
        click(home().window.decorView, R.id.tv_fans)
        val fans = nextOf(FansActivity::class.java)
        // The elvis operator binds tighter than >=, so a missing list or adapter counts as 0 rows.
        // The two rows awaited are the owner and the joined member.
        waitFor { fans.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 >= 2 }
        return fans
    }

    @Test
    fun inviteShowsTheQrCodeSavesItAndSharesTheLink() {
        val (_, baby) = owner("Lulu")
        // Storage permissions are granted up front so saving the QR picture does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(home().window.decorView, R.id.tv_fans)
        val fans = nextOf(FansActivity::class.java)
        val qr = fans.findViewById<ImageView>(R.id.iv_scan_code)
        // Waiting for a bitmap drawable in iv_scan_code shows that the QR code was drawn.
        assertTrue(waitFor { (qr.drawable as? BitmapDrawable)?.bitmap != null })

        click(fans.window.decorView, R.id.btn_save_local)
        assertEquals(fans.getString(R.string.pic_create_ok), toast())
        // getExternalFilesDir can return null, so the saved picture is looked for in the files
        // directory in that case.
        val pictures = fans.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: fans.filesDir
        assertTrue(pictures.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })

        click(fans.window.decorView, R.id.btn_invite)
        val invite = nextOf(InviteActivity::class.java)
        click(invite.window.decorView, R.id.layout_wx)
        // The share action starts a chooser; the actual share intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must carry both the invite link's host and the baby's name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.invite.example"))
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(baby.name))

        click(invite.window.decorView, R.id.layout_face)
        val face = nextOf(com.misaren.lightning.ui.scan.ScanCodeActivity::class.java)
        assertTrue(waitFor { (face.findViewById<ImageView>(R.id.iv_qrcode).drawable as? BitmapDrawable)?.bitmap != null })
    }

    @Test
    fun editingTheBabysProfileSavesItOnTheServer() {
        owner("Old")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        clickAvatar(home())
        val info = nextOf(BabyInfoActivity::class.java)
        val root = info.window.decorView

        // Each text field opens InputActivity. This helper types, saves and then hands
        // InputActivity's result to BabyInfoActivity itself, because the two activities are driven
        // separately.
        fun input(id: Int, text: String) {
            click(root, id)
            val input = nextOf(InputActivity::class.java)
            type(input.window.decorView, R.id.et_input, text)
            click(input.window.decorView, R.id.tv_save)
            val result = shadowOf(input)
            // receiveResult needs the intent the request was started with; when the queue no
            // longer holds it, a fresh intent for InputActivity is used.
            shadowOf(info).receiveResult(result.peekNextStartedActivity() ?: Intent(info, InputActivity::class.java),
                result.resultCode, result.resultIntent)
        }
        input(R.id.tv_true_name, "Nora")
        input(R.id.tv_height, "88.5")
        input(R.id.tv_weight, "12")

        click(root, R.id.tv_birth)
        // DatePicker months count from zero. The test only checks afterwards that a birthday above
        // zero was saved.
        dialog(info, "DatePickerDialog")!!.findViewById<DatePicker>(R.id.picker).updateDate(2021, 4, 6)

        click(root, R.id.iv_bg)
        val walls = nextOf(WallPaperActivity::class.java)
        val grid = walls.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        clickRow(grid, 0)
        // As with the text fields, the wallpaper screen's result is passed back by hand after its
        // first tile is clicked.
        shadowOf(info).receiveResult(Intent(info, WallPaperActivity::class.java), shadowOf(walls).resultCode, shadowOf(walls).resultIntent)

        click(root, R.id.iv_avatar)
        // Choosing the album leads to the gallery library, whose result is then given directly
        // with a small PNG written to the cache directory.
        click(dialog(info, "PhotoDialog")!!, R.id.bll_album)
        val picked = File(app.cacheDir, "face.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        cn.finalteam.rxgalleryfinal.RxGalleryFinalApi.onPickResult(info, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // ViewModelProvider on the activity returns the view model the screen itself uses, so the
        // test can read and set the form.
        val form = androidx.lifecycle.ViewModelProvider(info)[com.misaren.lightning.ui.role.UserInfoViewModel::class.java]
        // Save is clicked only once the avatar holds an http address, so the saved profile carries
        // that address and not the local file.
        assertTrue(waitFor { form.avatar.value?.startsWith("http") == true })

        info.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(waitFor { info.isFinishing })
        // The profile is read back from the server, not from the cache. Height and weight are
        // compared as doubles within 0.01.
        val saved = runBlocking { api.getBabyInfo(hashMapOf("babyKey" to CacheUtil.currentBaby().babyKey)).result }
        assertEquals("Nora", saved.name)
        assertEquals(88.5, saved.height!!, 0.01)
        assertEquals(12.0, saved.weight!!, 0.01)
        assertTrue(saved.bgUrl!!.isNotEmpty())
        assertTrue(saved.avatar!!.startsWith("http"))
        assertTrue(saved.birthday!! > 0)
    }

    @Test
    fun anEditTheServerRefusesLeavesTheCachedBabyAsItWas() {
        val (_, baby) = owner("Old")
        clickAvatar(home())
        val info = nextOf(BabyInfoActivity::class.java)
        // Deleting the baby on the server after the screen opened makes the later save fail.
        runBlocking { api.deleteBaby(PostUtils.getBody(hashMapOf<String, Any?>("babyKey" to baby.babyKey))) }
        val form = androidx.lifecycle.ViewModelProvider(info)[com.misaren.lightning.ui.role.UserInfoViewModel::class.java]
        form.name.value = "Nora"
        info.findViewById<View>(R.id.tv_save).performClick()
        // The safe call yields null while uiEditData is empty, so this waits until the save has
        // reported something.
        assertTrue(waitFor { form.uiEditData.value?.isError() != null })
        // A refused save must leave the cached name and the open screen untouched.
        assertEquals("Old", CacheUtil.currentBaby().name)
        assertFalse(info.isFinishing)
    }

    @Test
    fun deletingABabyAsksFirstThenRemovesIt() {
        val (_, baby) = owner()
        clickAvatar(home())
        val info = nextOf(BabyInfoActivity::class.java)
        click(info.window.decorView, R.id.iv_delete)
        // Delete asks first; only the dialog's tv_sure removes the baby.
        click(dialog(info, "CommonDialog")!!, R.id.tv_sure)
        assertTrue(waitFor { info.isFinishing })
        // Once deleted, the server gives a null result for the key.
        assertNull(runBlocking { api.getBabyInfo(hashMapOf("babyKey" to baby.babyKey)).result })
    }

    @Test
    fun aBabyOfAMemberIsNotEditable() {
        val (owner, baby) = owner()
        // Role 2 ranks below the owner's 0, so this account gets the profile read-only.
        val member = join(owner, baby, role = 2)
        // The member becomes the cached user, and its own view of the baby becomes the current
        // one, before the screen starts.
        LoginCacheUtil.setUser(member)
        CacheUtil.setCurrentBaby(runBlocking { api.getBabyInfo(hashMapOf("babyKey" to baby.babyKey)).result })
        val info = start(BabyInfoActivity::class.java)
        assertFalse(info.findViewById<View>(R.id.iv_delete).isShown)
        click(info.window.decorView, R.id.tv_true_name)
        // A click on a field the member cannot edit starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theOwnerChangesAMembersRoleAndRemovesIt() {
        val (owner, baby) = owner()
        val member = join(owner, baby)
        val fans = fans()
        val list = fans.findViewById<RecyclerView>(R.id.recycler_view)
        // Row order is not fixed, so the member's row is found among the first two by its label,
        // the one shown for join's default role 3.
        val row = (0 until 2).first { list.findViewHolderForAdapterPosition(it)?.itemView
            ?.findViewById<TextView>(R.id.tv_right)?.text == "粉丝" }

        clickRow(list, row, R.id.tv_right)
        // The role picker appears as a plain dialog, the latest one Robolectric recorded.
        val bubble = ShadowDialog.getLatestDialog()
        assertTrue(bubble.isShowing)
        clickRow(bubble.findViewById(R.id.recycler_view), 2)            // 亲友, role 2
        // The role change is checked on the server and polled until it shows.
        assertTrue(waitFor { roles(baby)[member.userId] == 2 })

        // A long press on the row offers to remove the member.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is a DialogFragment in some fragment's child manager, so each fragment
        // is searched for the tag.
        val fragment = fans.supportFragmentManager.fragments.first { it.childFragmentManager.findFragmentByTag("CommonDialog") != null }
        click((fragment.childFragmentManager.findFragmentByTag("CommonDialog") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView, R.id.tv_sure)
        // Both the server and the adapter must drop the member, leaving only the owner's row.
        assertTrue(waitFor { !roles(baby).containsKey(member.userId) && list.adapter!!.itemCount == 1 })
    }

    /**
     * Opens the role settings from the toolbar and returns the window of RoleSettingDialog. That
     * dialog is a child DialogFragment of the fragment in R.id.container.
     */
    private fun settings(fans: FansActivity): View {
        click(fans.window.decorView, R.id.iv_setting)
        val fragment = fans.supportFragmentManager.findFragmentById(R.id.container)!!
        return (fragment.childFragmentManager.findFragmentByTag("RoleSettingDialog") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
    }

    @Test
    fun theOwnerHandsTheBabyToAMember() {
        val (owner, baby) = owner()
        val member = join(owner, baby)
        val fans = fans()
        // The hand-over entry opens a CommonListDialog. With one member joined, row 0 is the row
        // clicked.
        click(settings(fans), R.id.bll_change)
        val fragment = fans.supportFragmentManager.findFragmentById(R.id.container)!!
        val pick = (fragment.childFragmentManager.findFragmentByTag("CommonListDialog") as androidx.fragment.app.DialogFragment).dialog!!
        clickRow(pick.findViewById(R.id.recycler_view), 0)
        // After the hand-over the member holds role 0 and the former owner role 1. The cached
        // current baby is also refreshed to role 1 for the owner, who is still signed in.
        assertTrue(waitFor { roles(baby)[member.userId] == 0 })
        assertEquals(1, roles(baby)[owner.userId])
        assertTrue(waitFor { CacheUtil.currentBaby().role == 1 })
    }

    @Test
    fun aMemberStopsFollowingButTheOwnerMayNot() {
        val (owner, baby) = owner()
        val fans = openFans()
        click(settings(fans), R.id.bll_exit_care)
        // The owner, role 0, is refused with this toast.
        assertEquals("宝贝的超管无法直接取消关注，请先移交宝贝", toast())

        val member = join(owner, baby)
        // The member becomes the cached user with its own view of the baby before it opens the
        // screen.
        LoginCacheUtil.setUser(member)
        CacheUtil.setCurrentBaby(runBlocking { api.getBabyInfo(hashMapOf("babyKey" to baby.babyKey)).result })
        val mine = openFans()
        click(settings(mine), R.id.bll_exit_care)
        // A member that stops following sees its screen close.
        assertTrue(waitFor { mine.isFinishing })
        // Set back so that roles() runs as the owner, in the same way join restores the owner.
        LoginCacheUtil.setUser(owner)
        assertFalse(roles(baby).containsKey(member.userId))
    }

    /**
     * Unlike fans(), this starts the screen directly rather than through home, and waits for a
     * single row.
     */
    private fun openFans(): FansActivity {
        val fans = start(FansActivity::class.java)
        waitFor { fans.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 >= 1 }
        return fans
    }

    @Test
    fun aMemberCannotChangeOneAboveIt() {
        val (owner, baby) = owner()
        // The joined account gets role 1 and then tries to change the row of the owner, role 0.
        val admin = join(owner, baby, role = 1)
        LoginCacheUtil.setUser(admin)
        CacheUtil.setCurrentBaby(runBlocking { api.getBabyInfo(hashMapOf("babyKey" to baby.babyKey)).result })
        val list = openFans().findViewById<RecyclerView>(R.id.recycler_view)
        val ownerRow = (0 until 2).first { list.findViewHolderForAdapterPosition(it)?.itemView
            ?.findViewById<TextView>(R.id.tv_right)?.text == "超级管理员" }
        // This is the dialog recorded before the click; if the click opens nothing,
        // getLatestDialog still returns it.
        val before = ShadowDialog.getLatestDialog()
        clickRow(list, ownerRow, R.id.tv_right)
        // Either no new dialog appeared or it is not showing, and the owner keeps role 0 on the
        // server.
        assertTrue(ShadowDialog.getLatestDialog() === before || !ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, roles(baby)[owner.userId])
    }

    @Test
    fun theParentLockIsSetOnTheDigitKeyboard() {
        owner()
        val main = home()
        // The logo is clicked first so that layout_pwd is reachable.
        click(main.window.decorView, R.id.iv_logo)
        click(main.window.decorView, R.id.layout_pwd)
        val set = nextOf(ParentPwdSetActivity::class.java)
        val keys = set.findViewById<RecyclerView>(R.id.recycler_view)
        // Keys 1 to 9 sit at positions 0 to 8 and key 0 at position 10. For 1, 9, 0, 7 the rows
        // clicked are 0, 8, 10 and 6.
        for (digit in listOf(1, 9, 0, 7)) clickRow(keys, if (digit == 0) 10 else digit - 1)
        assertTrue(waitFor { set.isFinishing })
        assertEquals("家长锁设置成功", toast())
        // The server then holds the four digits as the lock.
        assertEquals("1907", runBlocking { api.getParentLock(hashMapOf()).result })
    }

    @Test
    fun childModeIsLeftOnlyWithTheParentLock() {
        val (_, first) = owner("Main")
        runBlocking {
            // The lock is set before any screen starts, so the dialog checks against 2468.
            api.setParentLock(PostUtils.getBody(hashMapOf<String, Any?>("parentLock" to "2468")))
            val key = api.createBaby(PostUtils.getBody(hashMapOf<String, Any?>("name" to "Second", "relation" to "妈妈"))).result._key
            // The second baby becomes current while the first stays the main one; with these two
            // different, the home offers to leave child mode.
            CacheUtil.setCurrentBaby(api.getBabyInfo(hashMapOf("babyKey" to key)).result)
        }
        CacheUtil.setMainBaby(first)
        val main = home()
        val mode = main.findViewById<TextView>(R.id.btn_change_mode)
        assertTrue(waitFor { mode.isShown && mode.text == main.getString(R.string.exit_baby_model) })

        click(main.window.decorView, R.id.btn_change_mode)
        val lock = dialog(main, "ParentPwdDialog")!!
        // setText alone triggers the check, with no button pressed. A wrong code gives a toast and
        // leaves the mode as it was.
        lock.findViewById<EditText>(R.id.et_pwd).setText("1111")
        assertEquals("密码错误，请重新输入", toast())
        assertEquals(main.getString(R.string.exit_baby_model), mode.text)

        lock.findViewById<EditText>(R.id.et_pwd).setText("2468")
        // Idling lets the work started by the right code finish before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.enter_baby_model), mode.text)

        click(main.window.decorView, R.id.btn_change_mode)
        // The text flips straight after the click, with no lock asked for on the way back.
        assertEquals(main.getString(R.string.exit_baby_model), mode.text)
    }

    @Test
    fun aPushRefreshesTheBabiesAndOpeningItShowsTheMembers() {
        val (owner, baby) = owner("Pushy")
        val main = home()
        click(main.window.decorView, R.id.tv_fun_baby)
        val babies = rows(dialog(main, "SelectBabyDialog")!!)
        waitFor { babies.adapter?.itemCount ?: 0 >= 1 }
        // The baby list is counted before another baby is created on the server.
        val before = babies.adapter!!.itemCount
        val other = runBlocking { api.createBaby(PostUtils.getBody(hashMapOf<String, Any?>("name" to "Other", "relation" to "妈妈"))) }.result._key
        // The push names the first baby, not the new one. Delivering it must still make the open
        // list reload and pick up the new baby.
        val push = MobPushNotifyMessage(mapOf("pushData" to """{"babyKey":"${baby.babyKey}","role":"2","type":"editRole"}"""))
        MobPush.deliverNotifyMessage(app, push)
        assertTrue(waitFor { babies.adapter!!.itemCount > before })

        // Opening the notification starts MainActivity and then FansNotifyActivity; nextOf takes
        // them from the queue in that order.
        MobPush.deliverNotifyOpened(main, push, Intent(main, MainActivity::class.java))
        nextOf(MainActivity::class.java)
        val notify = nextOf(FansNotifyActivity::class.java)
        assertTrue(waitFor { notify.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 })

        // a second push while the screen is open shows the baby it names
        val again = MobPush.deliverNotifyOpened(notify, MobPushNotifyMessage(mapOf("pushData" to """{"babyKey":"$other","role":"2","type":"editRole"}""")),
            Intent(notify, FansNotifyActivity::class.java))
        // The intent from the second delivery goes to onNewIntent, as when a notification opens a
        // screen that is already running.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(notify, again)
        val shown = androidx.lifecycle.ViewModelProvider(notify)[com.misaren.lightning.ui.role.RoleSettingViewModel::class.java]
        // The screen's view model must switch to the baby named by the new push.
        assertTrue(waitFor { shown.currentBaby.value?.babyKey == other })
    }

    @Test
    fun screensNothingStartsOpenAndShowWhatTheyLoad() {
        owner("Home")
        val page = start(BabyHomePageActivity::class.java)
        // A fresh baby has nothing to filter, so the count reads zero.
        assertTrue(waitFor { page.findViewById<TextView>(R.id.btn_filter).text == "全部 ( 0 )" })
        val test = start(TestActivity::class.java)
        // TestActivity starts an animation on its image, and RippleActivity shows iv_water right
        // away.
        assertNotNull(test.findViewById<ImageView>(R.id.iv_test).animation)
        val ripple = start(RippleActivity::class.java)
        assertTrue(ripple.findViewById<View>(R.id.iv_water).isShown)
    }
}
