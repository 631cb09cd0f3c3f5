/*
 * Drives the study flows under Robolectric. Each test prepares a signed-in user whose baby has
 * subscribed a class on the server, opens the class from home as a user would, and studies one
 * unit's cards by list, follow-read, flash play or test. Progress is checked on screen and again
 * on the server through cards() and classDetail(), both of which query anew on every call. Speech
 * is read from the TextToSpeech shadow in spoken, which speechEngineReady() must fill before a
 * test reads it. opened() keeps an ActivityController so a test can drive pause, stop and destroy
 * itself. The last two tests call CardConfig's text and time rules directly.
 */
package com.misaren.lightning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.net.PostUtils
import com.misaren.base.utils.FileUtils
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.grant
import com.misaren.lightning.AppDriver.describe
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.signIn
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.api.NetService
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.data.bean.ClassDetailBean
import com.misaren.lightning.ui.bag.CardBagActivity
import com.misaren.lightning.ui.bag.CardBagEntranceActivity
import com.misaren.lightning.ui.bag.CardTestActivity
import com.misaren.lightning.ui.content.CardListNewActivity
import com.misaren.lightning.ui.content.CardPlayActivity
import com.misaren.lightning.ui.follow.FollowReadActivity
import com.misaren.lightning.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration

/** Opening a class, and the four ways of studying a unit's cards. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {
    /**
     * JUnit applies AppDriver's rule around each test of the class.
     */
    @get:Rule
    val settle = AppDriver.Settle()


    // ------------------------------------------------------------------ set-up and helpers

    /** A signed-in user with a baby that subscribed [classKey]; returns the baby's key. */
    private fun babyWithClass(classKey: String = "101"): String = runBlocking {
        signIn()
        val service = NetService.service
        val baby = service.createBaby(PostUtils.getBody(hashMapOf<String, Any?>("name" to "Mia", "relation" to "妈妈"))).result!!
        // collectClass links the class to the new baby, so its units become available to that
        // baby.
        service.collectClass(PostUtils.getBody(hashMapOf<String, Any?>("babyKey" to baby._key, "classKey" to classKey)))
        // the baby the app shows, cached as after an earlier session
        CacheUtil.setCurrentBaby(service.getMainBabyInfo(hashMapOf("babyKey" to baby._key)).result!!)
        baby._key
    }

    private fun classDetail(babyKey: String, classKey: String): ClassDetailBean = runBlocking {
        // Each call asks the server anew, so polling it inside waitFor sees updates.
        NetService.service.getClassDetail(hashMapOf("babyKey" to babyKey, "classKey" to classKey)).result!!
    }

    private fun cards(babyKey: String, unitKey: String, classKey: String = "101") = runBlocking {
        // Cards come back as maps; their JSON numbers compare as Double, as in score == 1.0.
        NetService.service.getCardList(hashMapOf("babyKey" to babyKey, "classKey" to classKey, "unitKey" to unitKey)).result!!
    }

    /** The speech engine as the device gives it: ready, and every text made into sound. */
    private fun speechEngineReady() {
        // playText runs before the private tts field is read by reflection. The field is then cast
        // to TextToSpeech, and that cast fails if the field is still null.
        TtsManager.getInstance().playText(0, "ready", null)
        val field = TtsManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
        val tts = field.get(TtsManager.getInstance()) as TextToSpeech
        // Synthesizing to a file is made to succeed, and the init callback reports success, so the
        // engine counts as ready.
        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        shadowOf(tts).onInitListener?.onInit(TextToSpeech.SUCCESS)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The shadow is kept so tests can read what was synthesized.
        spoken = shadowOf(tts)
    }

    /**
     * Null until speechEngineReady runs; tests use spoken!! only after calling it.
     */
    private var spoken: org.robolectric.shadows.ShadowTextToSpeech? = null

    private fun rows(recycler: RecyclerView): List<View> {
        // Only laid-out children are returned, not every adapter item, so callers can find only
        // the rows that are on screen.
        waitFor(3000) { recycler.childCount > 0 }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Depth first, returns the first RecyclerView under root. A leaf that is not a ViewGroup fails
     * the cast, and a subtree with no RecyclerView fails first(). runCatching skips such children,
     * but at the top level finding none throws.
     */
    private fun recyclerIn(root: View): RecyclerView =
        if (root is RecyclerView) root else (0 until (root as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { recyclerIn(root.getChildAt(it)) }.getOrNull() }.first()

    /** The screen's own back button in its toolbar (the last view of that id). */
    private fun toolbarBack(activity: Activity) {
        val all = ArrayList<View>()
        // The walk goes parent first, so last() takes the last view of that id in layout order.
        fun walk(v: View) { if (v.id == R.id.tv_back) all.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(activity.window.decorView)
        all.last().performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun tap(activity: Activity, view: View) {
        // The touch goes through the activity's dispatch, so the row's own touch handling runs
        // rather than performClick. For a view at (100, 200) sized 40 by 20, the tap lands at
        // (120, 210), and the up event comes 50 ms after the down.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** From home to the class screen as the user gets there: tapping the class in the list. */
    private fun openClassFromHome(): Pair<MainActivity, CardBagActivity> {
        val home = start(MainActivity::class.java)
        // The class list is a fragment tagged class_list. Both its view and its items appear
        // later, so each is awaited before the first row is clicked.
        waitFor { home.supportFragmentManager.findFragmentByTag("class_list")?.view != null }
        val list = home.supportFragmentManager.findFragmentByTag("class_list")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount ?: 0 > 0 }
        rows(list)[0].performClick()
        return home to nextOf(CardBagActivity::class.java)
    }

    private fun openUnit(bag: CardBagActivity, name: String): CardBagEntranceActivity {
        val list = recyclerIn(bag.findViewById(R.id.page_view))
        // More than one item is awaited because the list holds other rows beside the units. Rows
        // without tv_title throw in text(), and runCatching skips them.
        waitFor { list.adapter?.itemCount ?: 0 > 1 }
        rows(list).first { runCatching { text(it, R.id.tv_title) }.getOrNull() == name }.performClick()
        return nextOf(CardBagEntranceActivity::class.java)
    }

    /**
     * Set by the list test, so it can close the screen through its lifecycle.
     */
    private var studyScreen: ActivityController<CardListNewActivity>? = null

    /** Like nextOf, but keeps the screen's controller, so that the test can close it as the system does. */
    private fun <T : Activity> opened(cls: Class<T>): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each round drops one started intent of another class from the head of the queue, then
        // checks whether the head is the wanted class. The message names the class if it never
        // comes.
        assertTrue("${cls.simpleName} was not started", waitFor {
            val next = app.peekNextStartedActivity()
            if (next != null && next.component?.className != cls.name) app.nextStartedActivity
            app.peekNextStartedActivity()?.component?.className == cls.name
        })
        // setup() takes the activity through create, start and resume with the started intent; the
        // returned controller lets the test pause, stop and destroy it.
        return Robolectric.buildActivity(cls, app.nextStartedActivity).setup()
    }

    // ------------------------------------------------------------------ opening a class

    @Test
    fun openingAClassShowsItsUnitsWithTheirProgressAndAUnitOffersItsStudyModes() {
        babyWithClass("101")
        val (_, bag) = openClassFromHome()
        val list = recyclerIn(bag.findViewById(R.id.page_view))
        waitFor { list.adapter?.itemCount ?: 0 >= 3 }
        // Unit rows are the rows holding tv_card_count; the list also has other rows.
        val units = rows(list).filter { it.findViewById<View>(R.id.tv_card_count) != null }
        assertEquals(listOf("Pets", "Farm"), units.map { text(it, R.id.tv_title) })
        // Pets has 4 cards and Farm 3. A fresh baby shows 0% correct and zero minutes studied.
        assertEquals(listOf("4", "3"), units.map { text(it, R.id.tv_card_count) })
        assertEquals("0%", text(units[0], R.id.tv_correct))
        assertEquals("0分钟", text(units[0], R.id.tv_duration))

        val unit = openUnit(bag, "Pets")
        // describe renders the view tree as text; the check looks for the title view holding Pets.
        assertTrue(describe(unit.window.decorView).contains("#tv_title \"Pets\""))
        for (id in listOf(R.id.iv_content, R.id.iv_read, R.id.iv_play, R.id.iv_game))
            assertEquals(View.VISIBLE, unit.findViewById<View>(id).visibility)
        click(unit.window.decorView, R.id.iv_play)
        val play = nextOf(CardPlayActivity::class.java)
        assertTrue(describe(play.window.decorView).contains("#tv_title \"Pets\""))
    }

    @Test
    fun aUnitTheClassDoesNotLetInIsRefusedAndAClassWithoutTestsHidesTheTest() {
        babyWithClass("101")
        // The class screen is started directly with the cached baby and class 103, which
        // babyWithClass did not subscribe.
        val bag = start(CardBagActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CardBagActivity::class.java)
            .putExtra("data", CacheUtil.currentBaby())
            .putExtra("class_key", "103"))
        val list = recyclerIn(bag.findViewById(R.id.page_view))
        waitFor { list.adapter?.itemCount ?: 0 >= 3 }
        rows(list).first { runCatching { text(it, R.id.tv_title) }.getOrNull() == "Nature" }.performClick()
        // Tapping Nature is refused with a toast, and nothing is started.
        assertEquals("您没有权限查看课程内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val unit = openUnit(bag, "Numbers")
        assertEquals(View.VISIBLE, unit.findViewById<View>(R.id.iv_content).visibility)
        // Numbers opens, but this class offers no test, so iv_game is not visible.
        assertTrue(unit.findViewById<View>(R.id.iv_game).visibility != View.VISIBLE)
    }

    // ------------------------------------------------------------------ studying the list

    @Test
    fun studyingTheListReadsACardCollectsItAndSendsScoreAndStudyTime() {
        val babyKey = babyWithClass("101")
        grant(Manifest.permission.READ_PHONE_STATE)
        speechEngineReady()
        val (_, bag) = openClassFromHome()
        val unit = openUnit(bag, "Pets")
        click(unit.window.decorView, R.id.iv_content)
        studyScreen = opened(CardListNewActivity::class.java)
        val study = studyScreen!!.get()
        val list = study.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount ?: 0 >= 4 }
        // The list and tv_total both count the four Pets cards.
        assertEquals("4", text(study.window.decorView, R.id.tv_total))

        val cat = rows(list).first { describe(it).contains("\"cat\"") }
        // A real tap on the cat row makes it read out; the wait allows longer for speech.
        tap(study, cat)
        waitFor(5000) { spoken?.spokenTextList?.isNotEmpty() == true || spoken?.lastSynthesizeToFileText != null }
        assertEquals("cat", spoken!!.lastSynthesizeToFileText)
        // the card is read through (name, symbol, meaning, example) and the study is logged
        waitFor { cards(babyKey, "1011").first { it["_key"] == "10111" }["score"] == 1.0 }
        assertEquals(1.0, cards(babyKey, "1011").first { it["_key"] == "10111" }["score"])

        // iv_collect toggles: this click sets hasCollect to 1.0 on the server.
        click(cat, R.id.iv_collect)
        waitFor { cards(babyKey, "1011").first { it["_key"] == "10111" }["hasCollect"] == 1.0 }
        assertEquals(1.0, cards(babyKey, "1011").first { it["_key"] == "10111" }["hasCollect"])
        // The adapter's copy holds hasCollect as the Int 1, unlike the server's Double. The next
        // click waits until the adapter shows the card as collected.
        waitFor { study.mAdapter.snapshot().items.first { it["_key"] == "10111" }["hasCollect"] == 1 }
        // The row is looked up again because the list may have rebound its views after the update.
        click(rows(list).first { describe(it).contains("\"cat\"") }, R.id.iv_collect)
        waitFor { cards(babyKey, "1011").first { it["_key"] == "10111" }["hasCollect"] == 0.0 }
        assertEquals(0.0, cards(babyKey, "1011").first { it["_key"] == "10111" }["hasCollect"])

        // Five seconds pass on the looper clock, so the session has study time to report.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // This is the unit's study time before leaving; the server value must rise above it.
        val before = classDetail(babyKey, "101").unitArr!!.first { it.unitKey == "1011" }.getStudyTime()!!
        toolbarBack(study)
        // The test then waits for the server to show more study time for the unit.
        studyScreen!!.pause().stop().destroy()
        waitFor { classDetail(babyKey, "101").unitArr!!.first { it.unitKey == "1011" }.getStudyTime()!! > before }
        val time = classDetail(babyKey, "101").unitArr!!.first { it.unitKey == "1011" }.getStudyTime()!!
        // Bounded to 1..600 seconds, since the exact count depends on the simulated clock.
        assertTrue("study time $time", time in 1..600)
    }

    private fun <T> waitForValue(get: () -> T?): T? {
        // Keeps the last value get returned; if waitFor gives up, the result can still be null.
        var v: T? = null
        waitFor { v = get(); v != null }
        return v
    }

    // ------------------------------------------------------------------ follow-read

    /** Holds [view] down as a finger does for [holdMs], [whileHeld] running before it lifts. */
    private fun press(activity: Activity, view: View, holdMs: Long, whileHeld: () -> Unit) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Sends the down event, then moves the looper clock forward by holdMs, so timers tied to
        // holding fire. whileHeld runs while the finger is still down.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        whileHeld()
        // The up event is stamped with the current uptime, so with holdMs 1500 the gesture lasts
        // about 1.5 s.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun followReadReadsTheCardRecordsTheChildSavesTheRecordingForTheBabyAndPlaysItBack() {
        val babyKey = babyWithClass("101")
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        speechEngineReady()
        // External storage is reported as mounted, so the app sees it as usable for recordings.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // Every MediaPlayer the app creates is recorded, so playback of the recording can be found
        // later.
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val (_, bag) = openClassFromHome()
        val unit = openUnit(bag, "Pets")
        click(unit.window.decorView, R.id.iv_read)
        val follow = opened(FollowReadActivity::class.java).get()
        val root = follow.window.decorView
        // the first card is read out by itself
        waitFor { spoken?.lastSynthesizeToFileText == "cat" }
        assertEquals("cat", spoken!!.lastSynthesizeToFileText)
        // No recording exists yet, so the button that plays it back is hidden.
        assertTrue(root.findViewById<View>(R.id.iv_play_my_voice).visibility != View.VISIBLE)
        // the card's word is as large as its config sets it, on a screen of twice the baseline density
        val pages = root.findViewById<RecyclerView>(R.id.recycler_view)
        // The size comes from the adapter's page config entry for name. The expected pixel size is
        // what getRealShowSize gives for it, compared with TextView.textSize.
        val size = (pages.adapter as com.misaren.lightning.ui.adapter.FollowCardAdapter).singlePageConfig.first { it.containsKey("name") }["name"]!!["size"] as? Double
        assertEquals(CardConfig.getRealShowSize(size, "name"), pages.getChildAt(0).findViewById<TextView>(R.id.tv_title).textSize, 0.01f)

        // the child holds the record button and speaks; the microphone fills the recording's file
        val voice = "the child says cat".toByteArray()
        press(follow, root.findViewById(R.id.iv_recording), 1500) {
            // The newest file in the recording folder is taken as the one being recorded. Writing
            // known bytes to it lets the upload be compared byte for byte.
            File(FileUtils.rootPath + FileUtils.SOUND_RECORDING).listFiles()!!.maxBy { it.lastModified() }.writeBytes(voice)
        }
        val playMine = root.findViewById<View>(R.id.iv_play_my_voice)
        waitFor { playMine.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, playMine.visibility)
        // The app confirms the saved recording with this toast.
        assertTrue(ShadowToast.showedToast("宝贝音频保存成功"))
        // the server keeps the recording as the baby's audio of that card
        val audio = cards(babyKey, "1011").first { it["_key"] == "10111" }["babyAudio"] as String
        // The card's babyAudio is a URL, and reading it back must give exactly the bytes written.
        assertArrayEquals(voice, URL(audio).readBytes())

        // ShadowMediaPlayer needs media info for a data source before it can prepare it. This one
        // is 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(3000, 0))
        click(root, R.id.iv_play_my_voice)
        // Playback counts once a player for that source reaches STARTED.
        waitFor { players.any { it.dataSource == DataSource.toDataSource(audio) && it.state == ShadowMediaPlayer.State.STARTED } }
        assertTrue(players.any { it.dataSource == DataSource.toDataSource(audio) && it.state == ShadowMediaPlayer.State.STARTED })
    }

    /** A finger swiping [view] from right to left, as to turn to the next page. */
    private fun swipeLeft(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        fun move(action: Int, step: Int) {
            // Moves from 90% to 20% of the width in seven 20 ms steps at mid-height. For a view at
            // x 0 that is 1000 wide, x goes 900, 800, and so on down to 200.
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20L, action, at[0] + view.width * (0.9f - step * 0.1f), y, 0))
        }
        move(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..7) move(MotionEvent.ACTION_MOVE, step)
        move(MotionEvent.ACTION_UP, 7)
        // A second of looper time lets the page settle after the finger lifts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun swipingToTheNextCardReadsItAndOffersPlaybackOnlyWhereTheBabyHasARecording() {
        val babyKey = babyWithClass("101")
        runBlocking {
            // Card 10112 gets a baby recording before the screen opens, so only the second card
            // has one.
            NetService.service.setBabyAudio(PostUtils.getBody(hashMapOf<String, Any?>("babyKey" to babyKey, "cardKey" to "10112",
                "audio" to AppDriver.server.baseUrl() + "qiniu/dog.mp3")))
        }
        grant(Manifest.permission.READ_PHONE_STATE)
        speechEngineReady()
        val (_, bag) = openClassFromHome()
        click(openUnit(bag, "Pets").window.decorView, R.id.iv_read)
        val follow = opened(FollowReadActivity::class.java).get()
        val root = follow.window.decorView
        val playMine = root.findViewById<View>(R.id.iv_play_my_voice)
        waitFor { spoken?.lastSynthesizeToFileText == "cat" }
        assertTrue(playMine.visibility != View.VISIBLE)

        swipeLeft(follow, root.findViewById(R.id.recycler_view))
        waitFor { spoken?.lastSynthesizeToFileText == "dog" }
        assertEquals("dog", spoken!!.lastSynthesizeToFileText)
        // The swipe moved to card 2 of 4; it is read out and, having a recording, offers playback.
        assertEquals("2/4", text(root, R.id.tv_total))
        assertEquals(View.VISIBLE, playMine.visibility)
    }

    // ------------------------------------------------------------------ flash play

    @Test
    fun flashPlayShowsTheCardsAtTheClassSpeedInALoopAndPauses() {
        babyWithClass("101")
        val (_, bag) = openClassFromHome()
        val unit = openUnit(bag, "Pets")
        click(unit.window.decorView, R.id.iv_play)
        val play = nextOf(CardPlayActivity::class.java)
        val flush = play.findViewById<TextView>(R.id.tv_flush_num)
        // one card a screen, a new one every second (the class's rowNum and playSpeed), round again after the last
        val seen = ArrayList<String>()
        // Samples tv_flush_num every 100 ms for 60 rounds, six seconds of clock, and keeps each
        // new value once.
        waitFor { flush.text.isNotEmpty() }
        repeat(60) {
            if (seen.lastOrNull() != flush.text.toString()) seen.add(flush.text.toString())
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Each step must go to the next card and wrap after the fourth: from "4/4", 4 % 4 + 1 = 1,
        // so "1/4" follows.
        assertTrue("$seen", seen.size >= 5 && seen.windowed(2).all { (a, b) -> b == "${a.substringBefore('/').toInt() % 4 + 1}/4" })

        // paused, the slideshow stops once the screen showing now has had its time
        click(play.window.decorView, R.id.iv_fun)
        // After pausing, 1.5 s lets the card on screen finish its time; the text must then stay
        // still for five more seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val shown = flush.text.toString()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(shown, flush.text.toString())
    }

    // ------------------------------------------------------------------ unit test

    @Test
    fun aUnitTestCountsRightAndWrongAnswersAndSendsTheResult() {
        // Class 102 holds the unit Bright colours, which has a test.
        val babyKey = babyWithClass("102")
        grant(Manifest.permission.READ_PHONE_STATE)
        speechEngineReady()
        val (_, bag) = openClassFromHome()
        val unit = openUnit(bag, "Bright colours")
        click(unit.window.decorView, R.id.iv_game)
        val test = nextOf(CardTestActivity::class.java)
        val one = test.findViewById<TextView>(R.id.tv_answer_one)
        val two = test.findViewById<TextView>(R.id.tv_answer_two)
        waitFor { one.isEnabled && one.text.isNotEmpty() }
        // Only two answer choices are shown.
        assertTrue(test.findViewById<View>(R.id.tv_answer_three).visibility != View.VISIBLE)
        val meanings = setOf("红色", "黄色", "蓝色")
        assertTrue(one.text.toString() in meanings && two.text.toString() in meanings)

        // the card spoken is the question; its meaning is the right answer
        val word = spoken!!.lastSynthesizeToFileText
        // Maps the spoken word to its meaning; the other answer shown is the wrong one.
        val right = mapOf("red" to "红色", "yellow" to "黄色", "blue" to "蓝色")[word]
        val wrongView = if (one.text == right) two else one
        val rightView = if (one.text == right) one else two
        wrongView.performClick()
        // One wrong answer out of one gives 0%.
        waitFor { test.findViewById<TextView>(R.id.tv_rate).text.toString() == "0%" }
        // After a wrong answer the same word is asked again. The value is taken only once the
        // answers are enabled again.
        assertEquals(word, waitForValue { spoken!!.lastSynthesizeToFileText.takeIf { one.isEnabled } })
        rightView.performClick()
        // One right answer out of two gives 50%.
        waitFor { test.findViewById<TextView>(R.id.tv_rate).text.toString() == "50%" }
        assertEquals("50%", test.findViewById<TextView>(R.id.tv_rate).text.toString())

        toolbarBack(test)
        waitFor { test.isFinishing }
        assertTrue(test.isFinishing)
        // The server keeps 0.5 as the test score of the class's first unit.
        assertEquals(0.5, classDetail(babyKey, "102").unitArr!!.first().getTestScore()!!, 0.001)
    }

    // ------------------------------------------------------------------ CardConfig rules

    @Test
    fun onlyShownReadableTextFieldsAreReadInTheConfigsOrderAndLongTextIsCut() {
        val card = mapOf<String, Any?>("name" to "cat", "meaning" to "<b>猫</b>", "image" to "http://x/cat.png",
            "example" to listOf("The cat sleeps. It purrs!"), "symbol" to "/kæt/")
        fun cfg(show: Boolean, readable: Boolean) = mapOf<String, Any>("show" to show, "readable" to readable)
        // Config order sets reading order: meaning, name, image, symbol, example. image is skipped
        // because fields types it as an image, and symbol because its show is false. The tags
        // around meaning are dropped, and example's list gives its sentence.
        val config = listOf(mapOf("meaning" to cfg(true, true)), mapOf("name" to cfg(true, true)),
            mapOf("image" to cfg(true, true)), mapOf("symbol" to cfg(false, true)), mapOf("example" to cfg(true, true)))
        val fields = mapOf("image" to mapOf("type" to "image"), "name" to mapOf("type" to "string"))
        assertEquals(listOf("猫", "cat", "The cat sleeps. It purrs!"), CardConfig.getReadInfoByConfig(card, config, fields))
        // With no config, the result is null rather than an empty list.
        assertNull(CardConfig.getReadInfoByConfig(card, null, fields))

        val long = "a".repeat(250) + "。" + "b".repeat(10)
        // The input is 250 a's, then 。 and 10 b's. The first piece is cut at 200 characters, and
        // the rest, 50 a's with the remainder, forms the second piece.
        assertEquals(listOf("a".repeat(200), "a".repeat(50) + "。" + "b".repeat(10)), CardConfig.getReadingText(long, "name"))
        // Text made only of tags, # and spaces leaves nothing to read: an empty list, not null.
        assertEquals(emptyList<String>(), CardConfig.getReadingText("<p> # </p>", "name"))
    }

    @Test
    fun studyTimeIsWholeSecondsAndNeverNegative() {
        // (91 999 − 1 000) / 1 000 is 90.999, which is cut to 90 whole seconds.
        assertEquals(90L, CardConfig.getStudyTime(1_000L, 91_999L))
        // An end before the start gives 0, not a negative time.
        assertEquals(0L, CardConfig.getStudyTime(5_000L, 1_000L))
        // 3 900 s is one hour plus 300 s, so it shows as one hour and five minutes.
        assertEquals("1小时5分钟", CardConfig.getDurationDisplay(3_900L))
        // A missing time shows as zero minutes.
        assertEquals("0分钟", CardConfig.getDurationDisplay(null))
    }
}
