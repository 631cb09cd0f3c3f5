/*
 * Drives the card screens end to end under Robolectric against the stub server: collected and
 * recent card lists, card detail, speech, history graphs, the settings drawer of the card list and
 * flash play, and the wallpaper picker, followed by direct checks of CardConfig's rules and of
 * error paths. studiedBaby seeds a signed-in user through the API, and each test opens screens
 * through AppDriver, taps rows, then reads what was saved back from the server with classDetail,
 * field or collectedKeys. Private state that the screens do not expose, namely the speech engine,
 * the graph's data and the server's card catalog, is read or changed through reflection. Most
 * tests open the first unit of class "101" with the extras that the class screens pass.
 */
package com.misaren.lightning

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.net.PostUtils
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.describe
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.signIn
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.api.NetService
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.control.CardConfig
import com.misaren.lightning.control.TtsManager
import com.misaren.lightning.data.bean.StudyLog
import com.misaren.lightning.ui.bag.CardBagEntranceActivity
import com.misaren.lightning.ui.bag.NewCardSettingFragment
import com.misaren.lightning.ui.bag.ThemeColorFragment
import com.misaren.lightning.ui.collect.CollectListActivity
import com.misaren.lightning.ui.content.CardListNewActivity
import com.misaren.lightning.ui.detail.CardDetailActivity
import com.misaren.lightning.ui.history.HistoryActivity
import com.misaren.lightning.ui.lately.LatelyListActivity
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.view.BarGraphView
import android.widget.SeekBar
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.misaren.lightning.AppDriver.server
import com.misaren.lightning.ui.content.CardListViewModel
import server.StubServer
import com.misaren.lightning.ui.item.CardFlashListItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import com.misaren.lightning.ui.bag.ThemeImageFragment
import com.misaren.lightning.ui.content.CardTextColorFragment
import com.misaren.lightning.ui.content.CardPlayActivity
import com.misaren.lightning.ui.role.WallPaperActivity
import com.misaren.lightning.data.bean.WallPaperBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardsJobsTest {
    @get:Rule
    val settle = AppDriver.Settle()


    /**
     * A getter, so NetService.service is read again at each use.
     */
    private val api get() = NetService.service
    /**
     * Wraps the pairs in a map and turns it into a request body with PostUtils.getBody.
     */
    private fun body(vararg kv: Pair<String, Any?>) = PostUtils.getBody(hashMapOf(*kv))

    /** A signed-in user whose baby subscribed "Animals" (101), studied "cat" and "dog" and collected "cat". */
    private fun studiedBaby(): String = runBlocking {
        signIn()
        // Creates the baby and keeps its key, which every later call is made for.
        val baby = api.createBaby(body("name" to "Mia", "relation" to "妈妈")).result!!._key
        api.collectClass(body("babyKey" to baby, "classKey" to "101"))
        // "10112" is posted before "10111", so the collected card "10111" is the newest study; the
        // recent list relies on this to put "cat" first.
        for (card in listOf("10112", "10111")) api.studyLog(body("babyKey" to baby, "cardKey" to card, "eventType" to "click"))
        api.cardCollect(body("babyKey" to baby, "cardKey" to "10111"))
        // The phone-state permission is granted before any screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        baby
    }

    /** The main screen with its baby loaded, as the user finds it after signing in. */
    private fun main(): MainActivity = start(MainActivity::class.java).also { m ->
        assertTrue(waitFor { CacheUtil.currentBaby()?.babyKey != null })
        waitFor(500) { false }
    }

    private fun root(a: Activity): View = a.window.decorView

    /**
     * Waits until at least minRows children exist and the holder at position minRows − 1 is bound;
     * with the default of 1 that is the first row.
     */
    private fun rows(a: Activity, minRows: Int = 1): RecyclerView {
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue("list rows", waitFor { list.childCount >= minRows && list.findViewHolderForAdapterPosition(minRows - 1) != null })
        return list
    }

    /**
     * Throws when that position has no laid-out holder, so callers wait on rows() or on a holder
     * first.
     */
    private fun row(list: RecyclerView, pos: Int): View = list.findViewHolderForAdapterPosition(pos)!!.itemView

    /** The text the app handed to the speech engine last (the engine is told it is ready, as a device's would). */
    private fun spoken(): String? {
        // The speech engine is a private field of TtsManager and is read through reflection.
        val field = TtsManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
        var text: String? = null
        waitFor(3000) {
            (field.get(TtsManager.getInstance()) as? TextToSpeech)?.let { tts ->
                shadowOf(tts).onInitListener?.onInit(TextToSpeech.SUCCESS)
                // The app hands its text to synthesizeToFile, so the shadow's record of that call
                // is what is read; it stays null if nothing arrives within 3000 ms.
                text = shadowOf(tts).lastSynthesizeToFileText
            }
            text != null
        }
        return text
    }

    private fun collectedKeys(baby: String): List<String> = runBlocking {
        // Only the first page of up to 50 is read, which covers the one or two cards these tests
        // collect.
        api.getCollectList(hashMapOf("babyKey" to baby, "page" to 1, "limit" to 50)).result!!.map { it._key }
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    fun collectedCardsAreListedReadAloudAndUncollected() {
        val baby = studiedBaby()
        val collect = main().let { click(root(it), R.id.tv_collect); nextOf(CollectListActivity::class.java) }
        val list = rows(collect)
        // describe shows texts in quotes, so the quotes keep "cat" from matching a longer word.
        assertTrue(describe(row(list, 0)).contains("\"cat\""))
        row(list, 0).performClick()
        assertEquals("cat", spoken())
        row(list, 0).findViewById<View>(R.id.iv_collect).performClick()
        // Tapping the mark removes the card on the server, leaving the collection empty.
        assertTrue(waitFor { collectedKeys(baby).isEmpty() })
    }

    @Test
    fun recentlyStudiedCardsAreListedNewestFirstAndCanBeCollected() {
        val baby = studiedBaby()
        val lately = main().let { click(root(it), R.id.tv_lately); nextOf(LatelyListActivity::class.java) }
        // Waits for two rows, cat then dog, the newest study first.
        val list = rows(lately, 2)
        assertTrue(describe(row(list, 0)).contains("\"cat\""))
        assertTrue(describe(row(list, 1)).contains("\"dog\""))
        row(list, 1).findViewById<View>(R.id.iv_collect).performClick()
        // Collecting the second row adds "10112", the dog card.
        assertTrue(waitFor { collectedKeys(baby).contains("10112") })
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theDetailOfACollectedCardShowsItsFields() {
        studiedBaby()
        val collect = main().let { click(root(it), R.id.tv_collect); nextOf(CollectListActivity::class.java) }
        row(rows(collect), 0).findViewById<View>(R.id.iv_more).performClick()
        val detail = nextOf(CardDetailActivity::class.java)
        val content = detail.findViewById<ViewGroup>(R.id.layout_main)
        assertTrue(waitFor { content.childCount > 0 })
        val shown = describe(content)
        for (text in listOf("\"cat\"", "\"/kæt/\"", "\"猫\"", "\"The cat sleeps.\"")) assertTrue(shown, shown.contains(text))
        // the word is as large as its config sets it, on a screen of twice the baseline density
        val size = ViewModelProvider(detail)[com.misaren.lightning.ui.detail.DetailViewModel::class.java].singlePageConfig.value!!
            .first { it.containsKey("name") }["name"]!!["size"] as Double
        assertEquals(CardConfig.getRealShowSize(size, "name"), content.findViewById<android.widget.TextView>(R.id.tv_title).textSize, 0.01f)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun aCardContentItemSizesItsTextsByTheDimensionsOnADenseScreen() {
        // A bare activity hosts a list with the recycler_view id, so rows() finds it like a
        // screen's list.
        val activity = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { id = R.id.recycler_view; layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        activity.setContentView(list)
        // One config entry per field, each at size 0.5.
        val page = listOf("name", "meaning", "example").map { linkedMapOf(it to linkedMapOf<String, Any>("size" to 0.5)) }
        val card = hashMapOf<String, Any?>("name" to "cat", "meaning" to "猫", "example" to arrayListOf("The cat sleeps."))
        list.adapter = FlexibleAdapter(listOf(com.misaren.lightning.ui.item.CardContentItem(card, page, linkedMapOf("example" to linkedMapOf("type" to "array")))))
        val item = rows(activity).getChildAt(0)
        val res = activity.resources
        // At size 0.5 the word takes the max_title dimension, and the meaning and the example take
        // max_info.
        assertEquals(res.getDimensionPixelSize(R.dimen.max_title).toFloat(), item.findViewById<android.widget.TextView>(R.id.tv_title).textSize)
        assertEquals(res.getDimensionPixelSize(R.dimen.max_info).toFloat(), item.findViewById<android.widget.TextView>(R.id.tv_explain).textSize)
        assertEquals(res.getDimensionPixelSize(R.dimen.max_info).toFloat(), item.findViewById<android.widget.TextView>(R.id.tv_example).textSize)
    }

    @Test
    fun historyDrawsTodaysScoreAmongAtLeastTenDays() {
        studiedBaby()
        val history = main().let { click(root(it), R.id.tv_trend); nextOf(HistoryActivity::class.java) }
        val bars = history.findViewById<BarGraphView>(R.id.bar_score)
        assertTrue(waitFor { datas(bars).isNotEmpty() })
        val days = datas(bars)
        // The graph holds 10 days.
        assertEquals(10, days.size)
        // Today is the only day with a score, and it is 2.0 after the two study logs that
        // studiedBaby posts.
        assertEquals(2.0, days.single { it.score > 0 }.score, 0.0)
    }

    @Test
    fun cardOrderChosenInTheSettingsDrawerIsSavedForTheClassAndUsedOnReturn() {
        val baby = studiedBaby()
        val unit = openWithUnit(CardBagEntranceActivity::class.java, baby)
        click(root(unit), R.id.iv_content)
        val list = nextOf(CardListNewActivity::class.java)
        click(root(list), R.id.ic_more)
        val settings = fragment<NewCardSettingFragment>(list)
        val sort = settings.requireView().findViewById<RecyclerView>(R.id.pv_sort)
        assertTrue(waitFor { sort.findViewHolderForAdapterPosition(2) != null })
        // The third sort option (position 2) is saved as card order 3.
        row(sort, 2).performClick()
        assertTrue(waitFor { classDetail(baby).cardOrder == 3 })
        // The list is closed and opened again from the same unit screen, so the order must come
        // from what was saved.
        list.finish()
        click(root(unit), R.id.iv_content)
        assertEquals(3, nextOf(CardListNewActivity::class.java).viewModel.mCardOrder.value)
    }

    @Test
    fun themeColourIsSavedForTheBabyAndSaveAsDefaultReachesTheUsersOtherBabies() {
        val baby = studiedBaby()
        val list = openCardList(baby)
        click(root(list), R.id.ic_more)
        val settings = fragment<NewCardSettingFragment>(list).requireView()
        // In the card list's settings the save-as-default button is shown.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.btn_save_default).visibility)
        click(settings, R.id.iv_bg_color)
        val colours = fragment<ThemeColorFragment>(list).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { colours.findViewHolderForAdapterPosition(7) != null })
        // The eighth colour (position 7) is saved as the background "#4682B4" for this baby.
        row(colours, 7).performClick()
        assertTrue(waitFor { classDetail(baby).bgContent == "#4682B4" })
        click(settings, R.id.check_bg_white)
        click(settings, R.id.btn_save_default)
        assertTrue(waitFor { ShadowToast.showedToast("默认配置保存成功！") })
        // A second baby made after the default was saved, then subscribed to the same class.
        val other = runBlocking { api.createBaby(body("name" to "Leo", "relation" to "妈妈")).result!!._key }
        runBlocking { api.collectClass(body("babyKey" to other, "classKey" to "101")) }
        // The checkbox is read after the click instead of assuming how it started: white when
        // ticked gives "#FFFFFF", otherwise "#000000".
        assertEquals(if (settings.findViewById<android.widget.CheckBox>(R.id.check_bg_white).isChecked) "#FFFFFF" else "#000000",
            classDetail(other).cardColor)
    }

    @Test
    fun fieldSizeTextColourAndWallpaperAreSavedForTheListAndShownOnReturn() {
        val baby = studiedBaby()
        val list = openCardList(baby)
        click(root(list), R.id.ic_more)
        val settings = fragment<NewCardSettingFragment>(list).requireView()
        val fields = settings.findViewById<RecyclerView>(R.id.config_pv)
        assertTrue(waitFor { fields.findViewHolderForAdapterPosition(0) != null })
        // Setting the progress in code does not call onStopTrackingTouch, so the listener is
        // called by hand; progress 70 is saved as size 0.7.
        val size = row(fields, 0).findViewById<SeekBar>(R.id.seek_bar).apply { progress = 70 }
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        assertTrue(waitFor { field(baby, "name")?.get("size") == 0.7 })
        click(settings, R.id.content_color)
        val colours = fragment<CardTextColorFragment>(list).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { colours.findViewHolderForAdapterPosition(8) != null })
        // The ninth colour (position 8) is saved as the colour of the "meaning" field, "#2E8B57".
        row(colours, 8).performClick()
        assertTrue(waitFor { field(baby, "meaning")?.get("color") == "#2E8B57" })
        click(settings, R.id.iv_image_bg)
        val papers = fragment<ThemeImageFragment>(list).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { papers.findViewHolderForAdapterPosition(0) != null })
        // The first wallpaper is sky.jpg.
        row(papers, 0).performClick()
        assertTrue(waitFor { classDetail(baby).bgContent?.endsWith("wallpaper/sky.jpg") == true })
        // A fresh list must load the saved size and wallpaper.
        val again = openCardList(baby)
        assertEquals(0.7, again.mAdapter.listConfig.first { it.containsKey("name") }["name"]!!["size"])
        assertTrue(again.viewModel.mBgContent.value!!.endsWith("wallpaper/sky.jpg"))
    }

    @Test
    fun flashPlaySettingsSaveRowsAndSpeedForTheMultiPage() {
        val baby = studiedBaby()
        val play = openWithUnit(CardPlayActivity::class.java, baby)
        click(root(play), R.id.ic_more)
        val settings = fragment<NewCardSettingFragment>(play).requireView()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.seekBar_page).visibility)
        // Rows are set to 3 first; each pass checks that the row count stays saved while the speed
        // is changed.
        for ((id, progress) in listOf(R.id.seekBar_page to 3, R.id.seekBar_speed_flash to 5)) {
            val bar = settings.findViewById<SeekBar>(id).apply { this.progress = progress }
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
            assertTrue(waitFor { classDetail(baby).rowNum == 3 })
        }
        // Speed progress 5 is saved as play speed 2.0.
        assertTrue(waitFor { classDetail(baby).let { it.rowNum == 3 && it.playSpeed == 2.0 } })
        val slow = settings.findViewById<SeekBar>(R.id.seekBar_speed_flash).apply { progress = 20 }
        shadowOf(slow).onSeekBarChangeListener.onStopTrackingTouch(slow)
        // Speed progress 20 is saved as play speed 0.5.
        assertTrue(waitFor { classDetail(baby).playSpeed == 0.5 })
    }

    @Test
    fun flashPlayShowsAndUncollectsACardCollectedBeforeAndLoadsThePagesPastFiftyCards() {
        val baby = studiedBaby()
        val list = rows(openWithUnit(CardPlayActivity::class.java, baby))
        val shown = list.adapter as FlexibleAdapter<*>
        var mark: ImageView? = null
        assertTrue(waitFor {
            // Looks for the row holding card "10111", collected by studiedBaby, and takes its mark
            // once that row is bound.
            mark = (0 until shown.itemCount).firstOrNull { (shown.getItem(it) as CardFlashListItem).itemData["_key"] == "10111" }
                ?.let { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById(R.id.iv_collect) }
            mark != null
        })
        // The mark was drawn from the collected icon.
        assertEquals(R.mipmap.ic_collected, shadowOf(mark!!.drawable).createdFromResId)
        mark!!.performClick()
        assertTrue(waitFor { collectedKeys(baby).isEmpty() })

        // The stub server's catalog and its card map are private, so they are reached through
        // reflection.
        val catalog = StubServer::class.java.getDeclaredField("catalog").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val cards = catalog.javaClass.getDeclaredField("cards").apply { isAccessible = true }.get(catalog) as MutableMap<String, JsonObject>
        // Sixty new keys, "91" to "960", each a copy of card "10112" under its own key.
        val extra = (1..60).map { "9$it" }
        try {
            for (key in extra) cards[key] = cards["10112"]!!.deepCopy().apply { addProperty("_key", key) }
            val play = openWithUnit(CardPlayActivity::class.java, baby)
            // 64 cards are 60 added plus the unit's own 4, more than a page of fifty, so further
            // pages must have been fetched.
            assertTrue(waitFor { ViewModelProvider(play)[CardListViewModel::class.java].bigListFromNet.size == 64 })
        } finally {
            // Removed in finally so the shared catalog is left as it was even when the check
            // fails.
            cards.keys.removeAll(extra.toSet())
        }
    }

    @Test
    fun wallpaperPickerReturnsTheChosenWallpaper() {
        signIn()
        val picker = start(WallPaperActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WallPaperActivity::class.java).putExtra("data", ""))
        val grid = picker.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { grid.findViewHolderForAdapterPosition(1) != null })
        // The second wallpaper (position 1) is forest.jpg.
        row(grid, 1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The choice comes back as a serializable WallPaperBean in the "data" extra.
        val chosen = shadowOf(picker).resultIntent.getSerializableExtra("data") as WallPaperBean
        assertTrue(chosen.url, chosen.url.endsWith("wallpaper/forest.jpg"))
        assertTrue(picker.isFinishing)
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    fun defaultConfigsFollowTheFieldsAndASavedConfigKeepsItsOrder() {
        val fields = linkedMapOf(
            "name" to linkedMapOf("type" to "string", "title" to "Word"),
            "image" to linkedMapOf("type" to "image", "title" to "Picture"),
            "example" to linkedMapOf("type" to "array", "title" to "Examples"))
        // One entry per field, in field order; the name defaults to 0.5, the image to 0.8 and not
        // readable, the example to 0.3.
        val defaults = CardConfig.createDefaultListConfig(fields)
        assertEquals(listOf("name", "image", "example"), defaults.map { it.keys.single() })
        assertEquals(0.5, defaults[0]["name"]!!["size"])
        assertEquals(false, defaults[1]["image"]!!["readable"])
        assertEquals(0.8, defaults[1]["image"]!!["size"])
        assertEquals(0.3, defaults[2]["example"]!!["size"])
        val saved = listOf(linkedMapOf("example" to linkedMapOf<String, Any>("size" to 0.9)),
            linkedMapOf("gone" to linkedMapOf<String, Any>("size" to 0.1)),
            linkedMapOf("name" to linkedMapOf<String, Any>("size" to 0.2)))
        // The saved order wins: "example" and "name" keep their places, "gone" is dropped because
        // no such field exists, and "image", missing from the saved list, is added at the end.
        val dealt = CardConfig.dealConfig(fields, saved)
        assertEquals(listOf("example", "name", "image"), dealt.map { it.keys.single() })
        assertEquals(0.9, dealt[0]["example"]!!["size"])
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.scaledDensity
        // A null size and a size of 3.0 for the meaning both come out at 32 times the scaled
        // density.
        assertEquals(32f * density, CardConfig.getRealShowSize(null, "name"), 0.01f)
        assertEquals(32f * density, CardConfig.getRealShowSize(3.0, "meaning"), 0.01f)
    }

    @Test
    fun onlyShownReadableTextsAreSpokenAndLongTextsAreCut() {
        val fields = mapOf("name" to mapOf("type" to "string"), "image" to mapOf("type" to "image"),
            "meaning" to mapOf("type" to "string"), "example" to mapOf("type" to "array"))
        val config = listOf(mapOf("example" to mapOf<String, Any>("show" to true, "readable" to true)),
            mapOf("name" to mapOf<String, Any>("show" to true, "readable" to true)),
            mapOf("meaning" to mapOf<String, Any>("show" to false, "readable" to true)),
            mapOf("image" to mapOf<String, Any>("show" to true, "readable" to true)))
        val card = mapOf("name" to "<b>cat</b>", "meaning" to "猫", "image" to "http://x/cat.png", "example" to listOf("One.", "Two."))
        // Speech follows the config's order: the example's items, then the name with its tags
        // stripped; the hidden meaning and the image are left out although both are readable.
        assertEquals(listOf("One.", "Two.", "cat"), CardConfig.getReadInfoByConfig(card, config, fields))
        // Without a config nothing is read, which is null rather than an empty list.
        assertNull(CardConfig.getReadInfoByConfig(card, null, fields))
        // 150 + 2 + 250 + 1 = 403 characters, cut into pieces of at most 200.
        val pieces = CardConfig.getReadingText("a".repeat(150) + ". " + "b".repeat(250) + ".", "meaning")
        assertTrue(pieces.all { it.length <= 200 })
        // The first cut falls after the first sentence, keeping its full stop.
        assertEquals("a".repeat(150) + ".", pieces[0])
        // 402 of the 403 characters remain, the one missing being the space at the sentence break.
        assertEquals(402, pieces.sumOf { it.length })
    }

    @Test
    fun aCardShownFromTheListIsDrawnFromItsOwnDataAndAnUnknownCardShowsTheRefusal() {
        val baby = studiedBaby()
        val list = openCardList(baby)
        val cards = rows(list)
        // The row's more button opens the card's detail.
        row(cards, 0).findViewById<View>(R.id.iv_more).performClick()
        val detail = nextOf(CardDetailActivity::class.java)
        val shown = describe(detail.findViewById(R.id.layout_main))
        assertTrue(shown, shown.contains("\"cat\"") && shown.contains("\"The cat sleeps.\""))
        // An unknown key "nope" ends in the server's refusal message.
        start(CardDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CardDetailActivity::class.java).putExtra("key", "nope"))
        assertTrue(waitFor { ShadowToast.showedToast("卡片不存在") })
    }

    @Test
    fun historyScalesItsAxisAboveTwoHundred() {
        val baby = studiedBaby()
        // 250 × 60 = 15000 seconds of study time, shown on the graph as 250.
        runBlocking { api.studyTime(body("babyKey" to baby, "classKey" to "101", "time" to 250 * 60)) }
        val history = main().let { click(root(it), R.id.tv_trend); nextOf(HistoryActivity::class.java) }
        // Above 200 the axis tops out at 300.0, and its lowest label is a quarter of that, 75.0.
        assertTrue(waitFor { history.findViewById<android.widget.TextView>(R.id.tv_time_4).text == "300.0" })
        assertEquals("75.0", history.findViewById<android.widget.TextView>(R.id.tv_time_1).text)
        assertEquals(250.0, datas(history.findViewById(R.id.bar_time)).maxOf { it.score }, 0.0)
    }

    @Test
    fun uncollectingACardAlreadyRemovedShowsTheRefusalAndKeepsTheMark() {
        val baby = studiedBaby()
        val collect = main().let { click(root(it), R.id.tv_collect); nextOf(CollectListActivity::class.java) }
        val list = rows(collect)
        // The card is uncollected on the server while the list still shows it.
        runBlocking { api.cardCancelCollect(body("babyKey" to baby, "cardKey" to "10111")) }
        row(list, 0).findViewById<View>(R.id.iv_collect).performClick()
        // Tapping the mark now gets the refusal, which is matched only in part.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.contains("还没有收藏") == true })
        // The row's card keeps hasCollect at 1, so the mark stays.
        assertEquals(1, (collect.findViewById<RecyclerView>(R.id.recycler_view).adapter as androidx.recyclerview.widget.ConcatAdapter)
            .adapters.filterIsInstance<com.misaren.lightning.ui.adapter.CollectListAdapter>().single().getCurrentCard(0)!!.hasCollect)
    }

    // ------------------------------------------------------------------ helpers for the settings

    private fun classDetail(baby: String) = runBlocking {
        // The class "101" detail for the baby, holding the saved settings the tests check.
        api.getClassDetail(hashMapOf("babyKey" to baby, "classKey" to "101")).result!!
    }

    /** The card list of the unit "Pets", opened as the class's unit page opens it (with the baby chosen on the main screen). */
    private fun openCardList(baby: String): CardListNewActivity {
        // The current baby is set from the server's copy before the list opens, as the main screen
        // would set it.
        CacheUtil.setCurrentBaby(runBlocking { api.getBabyInfo(hashMapOf("babyKey" to baby)).result!! })
        return openWithUnit(CardListNewActivity::class.java, baby)
    }

    /** A screen of the unit "Pets", with the extras that the class's screens hand it. */
    private fun <T : Activity> openWithUnit(cls: Class<T>, baby: String): T {
        val detail = classDetail(baby)
        return start(cls, Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("baby_key", baby).putExtra("unit", detail.unitArr!!.first()).putExtra("data", detail))
    }

    /**
     * Reified so filterIsInstance can check for T; waits until the activity holds such a fragment,
     * then returns the first one.
     */
    private inline fun <reified T> fragment(a: FragmentActivity): T {
        var found: T? = null
        assertTrue(waitFor { found = a.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found != null })
        return found!!
    }

    /**
     * The saved entry for one field of the card list, or null when none is saved.
     */
    private fun field(baby: String, key: String) =
        classDetail(baby).listViewConfig?.firstOrNull { it.containsKey(key) }?.get(key)

    /**
     * The graph's data is a private field and is read through reflection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun datas(bars: BarGraphView): List<StudyLog> =
        BarGraphView::class.java.getDeclaredField("listDatas").apply { isAccessible = true }.get(bars) as List<StudyLog>
}
