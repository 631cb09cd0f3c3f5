/*
 * Tests the class catalogue through the app's own screens under Robolectric: subscribing and
 * cancelling, tag tabs, the per-baby subscribed pages, paging, search, editing the tag tabs, and
 * the owner's handling of members' requests. Each test first prepares accounts, babies and
 * subscriptions by calling NetService directly inside runBlocking. It then opens the catalogue
 * from home and acts on views found by id or by text. Results are checked on screen and against
 * what the server returns through subscriptions(). The app and these calls act as whichever
 * account LoginCacheUtil holds, so tests switch accounts with setUser between steps.
 */
package com.misaren.lightning

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.login.data.LoginUserBean
import com.misaren.base.net.PostUtils
import com.misaren.lightning.AppDriver.click
import com.misaren.lightning.AppDriver.newBaby
import com.misaren.lightning.AppDriver.nextOf
import com.misaren.lightning.AppDriver.signIn
import com.misaren.lightning.AppDriver.start
import com.misaren.lightning.AppDriver.waitFor
import com.misaren.lightning.api.NetService
import com.misaren.lightning.control.CacheUtil
import com.misaren.lightning.ui.main.MainActivity
import com.misaren.lightning.ui.subscribe.SearchBagActivity
import com.misaren.lightning.ui.subscribe.SubscribeActivity
import com.misaren.lightning.ui.subscribe.SubscribeChildrenDialog
import com.misaren.lightning.ui.subscribe.SubscribeListFragment
import com.misaren.lightning.ui.subscribe.SubscribePagerFragment
import com.misaren.lightning.view.navigation.SubscribeTagsView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The class catalogue, its search, its tag tabs and the approval of members' requests. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {
    @get:Rule
    val settle = AppDriver.Settle()


    // ------------------------------------------------------------------ set-up through the app's services

    /** A second account that follows [babyKey] by its invite code (role 4, a member); the owner stays signed in. */
    private fun newMember(owner: LoginUserBean, babyKey: String): LoginUserBean {
        // The invite code is fetched while the owner is still signed in, because the baby belongs
        // to the owner. signIn then switches to the new account, which follows the baby with that
        // code.
        val code = runBlocking { NetService.service.getBabyScanCode(hashMapOf("babyKey" to babyKey)).result!! }
        val member = signIn()
        runBlocking { NetService.service.careBaby(PostUtils.getBody(hashMapOf<String, Any?>("codeString" to code))) }
        // Puts the owner back so the caller carries on as the owner. To act as the member, the
        // caller must pass the returned bean to setUser.
        LoginCacheUtil.setUser(owner)
        return member
    }

    /**
     * Adds the class to the baby as the signed-in user. The tests show that when a member does
     * this, the server records a request with status 0.
     */
    private fun collect(babyKey: String, classKey: String) = runBlocking {
        NetService.service.collectClass(PostUtils.getBody(hashMapOf<String, Any?>("babyKey" to babyKey, "classKey" to classKey)))
    }

    /** What the server holds for the baby: class name -> status (1 subscribed, 0 requested), as the signed-in user sees it. */
    private fun subscriptions(babyKey: String): Map<String, Int> = runBlocking {
        // Reads only page 1 with a limit of 50. Type 1 is the same list type the subscribed tab's
        // page uses. If two entries share a name, associate keeps the later status.
        NetService.service.getSubscribeList(hashMapOf("type" to 1, "babyKey" to babyKey, "page" to 1, "limit" to 50))
            .result!!.associate { it.name to it.status }
    }

    // ------------------------------------------------------------------ reading and using the screens

    /** From the home screen, as the user opens the catalogue (toolbar shopping button). */
    private fun openCatalogue(): SubscribeActivity {
        val main = start(MainActivity::class.java)
        // The click is only made once the cache has a main baby and the shopping button is on
        // screen.
        assertTrue(waitFor { CacheUtil.mainBaby() != null && main.findViewById<View>(R.id.tv_fun_shopping).isShown })
        click(main.window.decorView, R.id.tv_fun_shopping)
        val catalogue = nextOf(SubscribeActivity::class.java)
        // At least three tabs means the fixed tabs are in place. In these tests the full bar has
        // five, and the last two are tag tabs.
        assertTrue(waitFor { tabs(catalogue).size >= 3 })
        return catalogue
    }

    private fun tabs(activity: Activity): List<String> {
        val layout = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Labels come back in display order. getTabAt cannot return null for an index below
        // tabCount.
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    private fun selectTab(activity: Activity, name: String) {
        // first throws NoSuchElementException when no tab has the label. The tap goes through the
        // tab's own view, and frames then lets the pager scroll to the chosen page.
        val layout = activity.findViewById<TabLayout>(R.id.tab_layout)
        (0 until layout.tabCount).map { layout.getTabAt(it)!! }.first { it.text == name }.view.performClick()
        frames(activity, 800)
    }

    /**
     * Narrows whatever AppDriver.fragments yields from the activity's manager down to the list
     * pages.
     */
    private fun lists(activity: FragmentActivity) =
        AppDriver.fragments(activity.supportFragmentManager).filterIsInstance<SubscribeListFragment>()

    /** The list page of a list type (and, for the subscribed tab, whether it is the all-babies view). */
    private fun list(activity: FragmentActivity, type: Int, all: Boolean = false) = lists(activity).first {
        // Types used in these tests are 1 for subscribed, 3 for recommended and 5 for a tag tab.
        // The subscribed tab has two pages that differ only in isAll, so both values must match or
        // first could return the other page.
        it.viewModelList.liveDataType.value == type && it.viewModelList.isAll.value == all
    }

    /** The list page of a user's tag tab. */
    private fun tagList(activity: FragmentActivity, tag: String) = lists(activity).first {
        // Every tag tab shares type 5, so a page is told apart by its tag's name.
        it.viewModelList.liveDataType.value == 5 && it.viewModelList.liveDataTag.value?.name == tag
    }

    /** The row of the list that shows the class [title], or null. */
    private fun row(list: Fragment, title: String): View? {
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == title }
    }

    private fun titles(list: Fragment): List<String> {
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
    }

    /**
     * Returns false for a null row or a missing view, as well as for a view that is GONE or
     * INVISIBLE.
     */
    private fun shown(row: View?, id: Int) = row?.findViewById<View>(id)?.visibility == View.VISIBLE

    /**
     * Looks only in the fragment's child manager, so it finds dialogs shown by that page. It gives
     * null until the dialog's transaction has run.
     */
    private fun dialogIn(fragment: Fragment, tag: String): View? =
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    private fun textView(root: View, text: String): View? {
        // Searches depth-first and returns the first match. A subtree that is not VISIBLE is
        // skipped entirely, so hidden text never matches.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Lets animations run as frames are drawn (the host draws no frames by itself): drawer slides, pager scrolls. */
    private fun frames(activity: Activity, ms: Long = 1500) {
        // computeScroll is called on every view in the tree, which steps Scroller-driven motion
        // such as a pager settling on a page.
        fun scroll(v: View) {
            v.computeScroll()
            if (v is ViewGroup) for (i in 0 until v.childCount) scroll(v.getChildAt(i))
        }
        // Each pass pauses for about 50 and then steps every scroll, so the default 1500 gives
        // roughly 30 steps.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            waitFor(50) { false }
            scroll(activity.window.decorView)
        }
    }

    /**
     * showedToast looks through every toast shown during the test, not only the latest one.
     */
    private fun toastShown(text: String) = ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast(text)

    // ------------------------------------------------------------------ catalogue

    @Test
    fun browsingTheCatalogueSubscribesAndUnsubscribesAClassForTheBaby() {
        signIn()
        val ann = newBaby("Ann")
        val catalogue = openCatalogue()
        // The three fixed tabs come first, followed by the baby's tag tabs in order.
        assertEquals(listOf("已订阅", "推荐", "最新", "语言", "认知"), tabs(catalogue))

        val recommended = list(catalogue, 3)
        assertTrue(waitFor { shown(row(recommended, "Animals"), R.id.btn_subscribe) })
        row(recommended, "Animals")!!.findViewById<View>(R.id.btn_subscribe).performClick()
        // Checks both sides: the server must hold exactly Animals with status 1, and the row must
        // have swapped to its cancel button.
        assertTrue(waitFor { subscriptions(ann) == mapOf("Animals" to 1) && shown(row(recommended, "Animals"), R.id.btn_cancel_subscribe) })

        row(recommended, "Animals")!!.findViewById<View>(R.id.btn_cancel_subscribe).performClick()
        // The pause lets the confirm dialog be added before dialogIn looks it up; without it the
        // lookup can be null and !! throws.
        waitFor(300) { false }
        click(dialogIn(recommended, "CommonDialog")!!, R.id.tv_sure)
        assertTrue(waitFor { subscriptions(ann).isEmpty() && shown(row(recommended, "Animals"), R.id.btn_subscribe) })
    }

    @Test
    fun aTagTabListsOnlyTheClassesOfThatTag() {
        signIn()
        newBaby("Ann")
        val catalogue = openCatalogue()
        selectTab(catalogue, "认知")
        val tagged = tagList(catalogue, "认知")
        assertTrue(waitFor { titles(tagged).isNotEmpty() })
        // Compared as a set, so only which classes appear is checked, not their order.
        assertEquals(setOf("Animals", "Colours"), titles(tagged).toSet())
    }

    @Test
    fun theChildrenDialogSubscribesAnotherBabyAndCancelsForAll() {
        signIn()
        val ann = newBaby("Ann")
        val bob = newBaby("Bob")
        collect(ann, "101")
        val catalogue = openCatalogue()
        selectTab(catalogue, "已订阅")
        // swiped to the all-babies page of the subscribed tab
        catalogue.findViewById<ViewPager2>(R.id.view_pager_collected).currentItem = 0
        // Lets the pager's move to page 0 finish, so the all-babies list gets laid out before its
        // rows are read.
        frames(catalogue)
        val all = list(catalogue, 1, all = true)
        assertTrue(waitFor { row(all, "Animals") != null })

        // Tapping the row's users area opens SubscribeChildrenDialog in the all-babies page's
        // child manager, which is where the next line looks for it.
        row(all, "Animals")!!.findViewById<View>(R.id.layout_users).performClick()
        waitFor(500) { false }
        val dialog = all.childFragmentManager.findFragmentByTag("SubscribeChildrenDialog") as SubscribeChildrenDialog
        val sheet = dialog.dialog!!.window!!.decorView
        assertTrue(waitFor { textView(sheet, "Bob") != null })
        // The name label's parent is the item that takes the tap, so the click goes to it.
        textView(sheet, "Bob")!!.let { (it.parent as View).performClick() }
        assertTrue(waitFor { subscriptions(bob) == mapOf("Animals" to 1) })

        click(sheet, R.id.tv_cancel_all)
        // The confirm dialog for cancelling everything is shown from the children dialog's own
        // child manager, under SubscribeChildrenDialog.TAG.
        click(dialogIn(dialog, SubscribeChildrenDialog.TAG)!!, R.id.tv_sure)
        // Cancelling for all must clear the class on the server for both babies, not only the one
        // it was first subscribed for.
        assertTrue(waitFor { subscriptions(ann).isEmpty() && subscriptions(bob).isEmpty() })
    }

    @Test
    fun theBabyPickerShowsOneBabysSubscriptionsOrAllBabies() {
        signIn()
        val ann = newBaby("Ann")
        val bob = newBaby("Bob")
        collect(ann, "101")
        collect(bob, "102")
        val catalogue = openCatalogue()
        selectTab(catalogue, "已订阅")
        val head = catalogue.findViewById<View>(R.id.layout_head)
        val babies = catalogue.findViewById<RecyclerView>(R.id.recycler_view_babies)
        // pick opens the baby list from the header, taps the list child that contains the name,
        // then lets the page change play out.
        fun pick(name: String) {
            click(head, R.id.tv_selected)
            assertTrue(waitFor { textView(babies, name) != null })
            (0 until babies.childCount).map { babies.getChildAt(it) }.first { textView(it, name) != null }.performClick()
            frames(catalogue, 800)
        }

        pick("Bob")
        assertEquals("Bob", head.findViewById<TextView>(R.id.tv_selected).text.toString())
        assertTrue(waitFor { titles(list(catalogue, 1)) == listOf("Colours") })
        // Picking the all entry puts the subscribed pager on page 0, the page that lists classes
        // for every baby, as the next two checks confirm.
        pick("全部")
        assertEquals(0, catalogue.findViewById<ViewPager2>(R.id.view_pager_collected).currentItem)
        assertTrue(waitFor { titles(list(catalogue, 1, all = true)).toSet() == setOf("Animals", "Colours") })
    }

    @Test
    fun theEndOfAListLoadsTheNextPage() {
        signIn()
        newBaby("Ann")
        val recycler = list(openCatalogue(), 3).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter as eu.davidea.flexibleadapter.FlexibleAdapter<*>
        // The first page brings 50 items. Scrolling to the last row asks for the next page, which
        // takes the total to 55.
        assertTrue(waitFor { adapter.mainItemCount == 50 })
        recycler.scrollToPosition(adapter.itemCount - 1)
        assertTrue(waitFor { adapter.mainItemCount == 55 })
        recycler.scrollToPosition(adapter.itemCount - 1)
        // Picture book 52 only comes with page two, so finding its row shows the new items were
        // laid out, not just counted.
        assertTrue(waitFor { titles(list(recycler.context as FragmentActivity, 3)).contains("Picture book 52") })
        // subscribing the most subscribed class (which keeps the order) reloads the list from its first page
        recycler.scrollToPosition(0)
        assertTrue(waitFor { recycler.findViewHolderForAdapterPosition(0) != null })
        // Subscribing the first row makes the list load again from page one, so mainItemCount
        // falls back from 55 to 50.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_subscribe).performClick()
        assertTrue(waitFor { adapter.mainItemCount == 50 })
    }

    @Test
    fun aMembersSubscriptionBecomesARequest() {
        val owner = signIn()
        val ann = newBaby("Ann")
        val member = newMember(owner, ann)
        LoginCacheUtil.setUser(member)
        val catalogue = openCatalogue()
        val recommended = list(catalogue, 3)
        assertTrue(waitFor { shown(row(recommended, "Colours"), R.id.btn_subscribe) })
        row(recommended, "Colours")!!.findViewById<View>(R.id.btn_subscribe).performClick()
        // The member's tap sends a request instead of subscribing. The check after switching back
        // to the owner shows the server holds it with status 0.
        assertTrue(waitFor { toastShown("申请已发送") })
        LoginCacheUtil.setUser(owner)
        assertEquals(mapOf("Colours" to 0), subscriptions(ann))
    }

    // ------------------------------------------------------------------ search

    @Test
    fun searchingByKeywordListsTheMatchingClasses() {
        signIn()
        newBaby("Ann")
        val catalogue = openCatalogue()
        click(catalogue.findViewById(R.id.layout_head), R.id.iv_search)
        val search = nextOf(SearchBagActivity::class.java)
        // single fails unless the search screen holds exactly one list page.
        val results = lists(search).single()
        // Passing true submits the query, as pressing the keyboard's search key would, instead of
        // only filling in the text.
        search.findViewById<SearchView>(R.id.search_view).setQuery("colour", true)
        assertTrue(waitFor { titles(results).isNotEmpty() })
        assertEquals(listOf("Colours"), titles(results))
    }

    @Test
    fun anEmptyKeywordIsRefusedAndTheLastResultsStay() {
        signIn()
        val ann = newBaby("Ann")
        // Opens search directly with Ann passed as the baby extra, skipping the catalogue.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchBagActivity::class.java)
            .putExtra("baby", com.misaren.lightning.data.bean.BabyBean(null, ann, "Ann", 0))
        val search = start(SearchBagActivity::class.java, intent)
        val results = lists(search).single()
        val box = search.findViewById<SearchView>(R.id.search_view)
        box.setQuery("", true)
        waitFor(1000) { false }
        // After a one-second pause, the empty query on a fresh screen has still loaded nothing.
        assertTrue(titles(results).isEmpty())
        box.setQuery("animal", true)
        assertTrue(waitFor { titles(results) == listOf("Animals") })
        box.setQuery("", true)
        waitFor(1000) { false }
        // A later empty query leaves the earlier results in place instead of clearing them.
        assertEquals(listOf("Animals"), titles(results))
    }

    // ------------------------------------------------------------------ tag tabs

    private fun tagsView(activity: FragmentActivity): SubscribeTagsView {
        val nav = activity.findViewById<ViewGroup>(R.id.nav_sort)
        // single requires exactly one SubscribeTagsView among nav_sort's direct children.
        return (0 until nav.childCount).map { nav.getChildAt(it) }.filterIsInstance<SubscribeTagsView>().single()
    }

    private fun dragged(view: SubscribeTagsView): List<String> {
        val flow = view.binding.dragFlowLayout
        // Chip titles in the drag layout, in their current order.
        return (0 until flow.childCount).map { flow.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun chosenTagTabsAreSavedAndShownOnReturn() {
        signIn()
        newBaby("Ann")
        val catalogue = openCatalogue()
        click(catalogue.findViewById(R.id.layout_head), R.id.tv_sort)
        frames(catalogue)
        val view = tagsView(catalogue)
        assertEquals(listOf("已订阅", "推荐", "最新", "语言", "认知"), dragged(view))
        // The bottom entries show a tag's name with its class count; this one has 2.
        assertTrue(waitFor { textView(view.binding.rcBottom, "英语( 2 )") != null })

        textView(view.binding.rcBottom, "英语( 2 )")!!.performClick()
        val cognition = view.binding.dragFlowLayout.getChildAt(dragged(view).indexOf("认知"))
        // Adding the bottom entry appends a chip, and deleting the last tag chip removes it, so
        // five chips remain with the new tag at the end.
        cognition.findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(listOf("已订阅", "推荐", "最新", "语言", "英语"), dragged(view))

        // Going back from the editor applies the edited chips to the tab bar.
        view.binding.toolbar.findViewById<View>(R.id.tv_back).performClick()
        frames(catalogue)
        assertTrue(waitFor { tabs(catalogue) == listOf("已订阅", "推荐", "最新", "语言", "英语") })
        // The screen is finished and opened again, so the new tabs must come from saved state
        // rather than the old screen.
        catalogue.finish()

        val again = openCatalogue()
        assertTrue(waitFor { tabs(again) == listOf("已订阅", "推荐", "最新", "语言", "英语") })
    }

    @Test
    fun theFixedTabsCannotBeDeletedAndATagIsNotAddedTwice() {
        signIn()
        newBaby("Ann")
        val catalogue = openCatalogue()
        click(catalogue.findViewById(R.id.layout_head), R.id.tv_sort)
        frames(catalogue)
        val view = tagsView(catalogue)
        val flow = view.binding.dragFlowLayout
        // The first three chips are the fixed tabs, and none of them shows its delete icon.
        for (i in 0 until 3) assertFalse(flow.getChildAt(i).findViewById<View>(R.id.iv_delete).isShown)
        assertTrue(waitFor { textView(view.binding.rcBottom, "语言( 3 )") != null })
        textView(view.binding.rcBottom, "语言( 3 )")!!.performClick()
        // One tap is on a tag already among the tabs and one on the all-classes entry (count 55).
        // Neither adds a chip, so the list is unchanged.
        textView(view.binding.rcBottom, "全部分类( 55 )")!!.performClick()
        assertEquals(listOf("已订阅", "推荐", "最新", "语言", "认知"), dragged(view))
    }

    // ------------------------------------------------------------------ members' requests

    @Test
    fun approvingAMembersRequestSubscribesTheClass() {
        val owner = signIn()
        val ann = newBaby("Ann")
        val member = newMember(owner, ann)
        LoginCacheUtil.setUser(member)
        collect(ann, "101")
        LoginCacheUtil.setUser(owner)

        val catalogue = openCatalogue()
        selectTab(catalogue, "已订阅")
        val subscribed = list(catalogue, 1)
        // On a member's request row, the owner is shown both the agree and the refuse button.
        assertTrue(waitFor { shown(row(subscribed, "Animals"), R.id.btn_agree) && shown(row(subscribed, "Animals"), R.id.btn_refuse) })
        row(subscribed, "Animals")!!.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(waitFor { subscriptions(ann) == mapOf("Animals" to 1) && shown(row(subscribed, "Animals"), R.id.btn_cancel_subscribe) })
    }

    @Test
    fun refusingARequestRemovesItAndAMemberCannotApproveOne() {
        val owner = signIn()
        val ann = newBaby("Ann")
        val member = newMember(owner, ann)
        LoginCacheUtil.setUser(member)
        collect(ann, "101")
        collect(ann, "102")

        // the member sees the buttons but the server refuses the member's approval
        val mine = openCatalogue()
        selectTab(mine, "已订阅")
        val theirs = list(mine, 1)
        assertTrue(waitFor { shown(row(theirs, "Colours"), R.id.btn_agree) })
        row(theirs, "Colours")!!.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(waitFor { toastShown("没有权限") })
        // Finished so the owner's catalogue opens as a new screen rather than reusing the
        // member's.
        mine.finish()

        LoginCacheUtil.setUser(owner)
        // Both requests are still pending with status 0 after the member's refused approval.
        assertEquals(mapOf("Animals" to 0, "Colours" to 0), subscriptions(ann))
        val catalogue = openCatalogue()
        selectTab(catalogue, "已订阅")
        val subscribed = list(catalogue, 1)
        assertTrue(waitFor { shown(row(subscribed, "Animals"), R.id.btn_refuse) })
        row(subscribed, "Animals")!!.findViewById<View>(R.id.btn_refuse).performClick()
        // Refusing must remove the request from the server and its row from the list. The
        // assertNull checks once more after the wait has ended.
        assertTrue(waitFor { subscriptions(ann) == mapOf("Colours" to 0) && row(subscribed, "Animals") == null })
        assertNull(row(subscribed, "Animals"))
    }
}
