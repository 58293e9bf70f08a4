/*
 * Drives the Mail tab, folder lists, the folder picker and the overlay sheet in Robolectric
 * against a stub server started fresh for each test on port 8089. Each test logs the test user in,
 * builds real activities, then moves the main looper forward in virtual time and polls what the
 * views show until an expected text appears or goes away. Between rounds it sleeps briefly so that
 * calls off the main thread can finish. Changes are checked both on screen and on the server
 * through the graph's API. Screens opened for a result are built by hand from the intents the
 * shadows record.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import app.di.AppGraph
import com.google.android.material.tabs.TabLayout
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.managers.ActivityNavigator
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class MailFoldersTest {
    /**
     * Read anew on each use, since Robolectric creates a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    /**
     * The error-dialog flag is set on the class itself, so it is cleared before each test instead
     * of carrying over from an earlier one.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    // The picker's static result flag would outlast this test into the next ones of the JVM.
    @After fun stopServer() { StubServer.stop(); dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity.resultOk = false }

    /**
     * Polls up to 100 rounds. Each round moves the main looper's clock 300 ms so posted and
     * delayed tasks run, then reads the texts under view and stops once done accepts them. The
     * last texts read are returned even when done never held, so the caller's assertion fails
     * showing them. view is a function, so a view replaced between rounds is found again.
     */
    private fun waitFor(view: () -> View, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            shown = texts(view())
            if (done(shown)) break
            // Real time for work off the main thread, such as calls to the stub server, which the
            // virtual clock does not advance.
            Thread.sleep(50)
        }
        return shown
    }

    /**
     * After logging in, the server's profile becomes the current user; the !! throws if the
     * profile call returns no body.
     */
    private fun login() = runBlocking {
        graph.loginAnna()
        graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
    }

    private fun mailTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup().get()
        // Asks for the options menu to be built again; searchFor reads that menu through the
        // activity's shadow.
        activity.invalidateOptionsMenu()
        return activity
    }

    private fun searchFor(activity: MainActivity, text: String, submit: Boolean = true) {
        val menu = shadowOf(activity).optionsMenu
        // Throws if no menu item carries a SearchView. The item is expanded before the query is
        // set, and with submit false the text is only typed, not submitted.
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.actionView is SearchView }
        item.expandActionView()
        (item.actionView as SearchView).setQuery(text, submit)
    }

    private fun rows(activity: Activity) = activity.findViewById<ViewGroup>(R.id.mailContentRv)

    /**
     * Reads the message straight from the stub server, past the screens; the folder id comes first
     * here, unlike in the API call it wraps.
     */
    private fun message(folderId: Int, id: String) = runBlocking { graph.api.getMessage(id, folderId, null, null, null) }

    // The header (the user's name), the all / unread tabs, and the unread tab shows only unread rows.
    @Test fun mailTabShowsHeaderTabsAndUnreadFilter() {
        login()
        val activity = mailTab()
        // Waiting for a known subject makes sure the first page has loaded before the title and
        // tabs are checked.
        waitFor({ rows(activity) }) { "Electricity bill May" in it }
        assertEquals("Anna Berg", activity.actionBar?.title)
        val tabs = activity.findViewById<TabLayout>(R.id.mainTablayout)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf(Translation.inbox.filterBtnAll, Translation.inbox.filterBtnUnread), texts(tabs))
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The read bill dropping out marks the filter as applied, while the unread rows must stay.
        val shown = waitFor({ rows(activity) }) { "Electricity bill May" !in it }
        assertTrue(shown.toString(), "Your tax return 2023" in shown && "New account terms" in shown && "Electricity bill May" !in shown)
    }

    // A search with more than one page of hits loads the next page when scrolled to the end.
    @Test fun searchLoadsTheNextPage() {
        login()
        // Anna acts for Bo, who shares his mail with her (his 55 statements).
        graph.appStateManager.state?.impersoniateUser = dk.torberel.app.domain.models.login.SharedUser(1, 2, "Bo Lund")
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup()
        val activity = main.get().apply { invalidateOptionsMenu() }
        waitFor({ rows(activity) }) { "Welcome" in it }
        searchFor(activity, "Statement")
        // The first page holds 50 of the 55 statements; waiting for at least 50 lets the exact
        // count below catch a page too many.
        val first = waitFor({ rows(activity) }) { s -> s.count { it.startsWith("Statement") } >= 50 }
        assertEquals(50, first.count { it.startsWith("Statement") })
        // One more virtual second with the count still at 50 shows that no further page is fetched
        // before the list is scrolled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor({ rows(activity) }) { s -> s.count { it.startsWith("Statement") } == 50 }
        // Only after this scroll are the last five hits, 55 minus 50, expected.
        rows(activity).scrollTo(0, 1_000_000)
        val all = waitFor({ rows(activity) }) { s -> s.count { it.startsWith("Statement") } == 55 }
        assertEquals(55, all.count { it.startsWith("Statement") })
        // Back in the app, the search starts again from the first page, with no page shown twice.
        main.pause().resume()
        // Fixed rounds instead of waitFor, since the expected state has no text of its own to wait
        // for; the check below then fails on any subject listed twice.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); Thread.sleep(50) }
        val again = texts(rows(activity)).filter { it.startsWith("Statement") }
        assertEquals(again.distinct(), again)
    }

    // A word of a subject finds its messages; a word nothing has says so.
    @Test fun searchFindsBySubjectWordAndSaysWhenNothingMatches() {
        login()
        val activity = mailTab()
        waitFor({ rows(activity) }) { "Electricity bill May" in it }
        // Three typed letters, not submitted, search nothing yet.
        searchFor(activity, "Ele", submit = false)
        // Twenty rounds move six virtual seconds, so a search waiting on a delay would already
        // have run; the unfiltered list must still hold the tax return.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); Thread.sleep(50) }
        assertTrue("Your tax return 2023" in texts(rows(activity)))
        searchFor(activity, "Electricity")
        // The tax return leaving the list shows that the submitted search has replaced the full
        // list.
        val shown = waitFor({ rows(activity) }) { "Your tax return 2023" !in it }
        assertTrue(shown.toString(), "Electricity bill May" in shown && "Electricity bill April" in shown && "Your tax return 2023" !in shown)
        searchFor(activity, "Zebra")
        // An empty result is read from the empty-state view, not from the list.
        val none = waitFor({ activity.findViewById(R.id.emptyMailsCl) }) { Translation.mail.noSearchResult in it }
        assertTrue(none.toString(), Translation.mail.noSearchResult in none)
    }

    // A swipe's read action marks the message read, and again unread, on the server.
    @Test fun swipeMarksReadAndUnread() {
        login()
        val activity = mailTab()
        waitFor({ rows(activity) }) { "Your tax return 2023" in it }
        // Found again on each call, since the list may rebind or replace the row's view after a
        // change.
        fun row() = (0 until rows(activity).childCount).map { rows(activity).getChildAt(it) }.first { "Your tax return 2023" in texts(it) }
        row().findViewById<View>(R.id.leftActionLayout).performClick()
        // Polls the server rather than the row, so the read state is confirmed where it is stored.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); if (message(1, "m1").body()!!.unread == false) break; Thread.sleep(50) }
        assertEquals(false, message(1, "m1").body()!!.unread)
        // The action's label turning to mark-as-unread shows the row took the new state before it
        // is tapped a second time.
        waitFor({ rows(activity) }) { Translation.inbox.actionMarkAsUnread in texts(row()) }
        row().findViewById<View>(R.id.leftActionLayout).performClick()
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); if (message(1, "m1").body()!!.unread == true) break; Thread.sleep(50) }
        assertEquals(true, message(1, "m1").body()!!.unread)
    }

    // A folder's message list opens through the navigator and shows that folder's messages.
    @Test fun folderListOpensWithItsMessages() {
        login()
        val main = mailTab()
        // The navigator starts the list screen from main; the started intent is read from main's
        // shadow and the screen is built from it by hand.
        ActivityNavigator(main).openFolder(Folder(id = 5, name = "Bills", type = FolderType.FOLDER))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val intent = shadowOf(main).nextStartedActivity
        val list = Robolectric.buildActivity(MailListActivity::class.java, intent).setup()
        val activity = list.get()
        // The decor view is searched, so every text on the screen counts; the tax return's absence
        // shows that only folder 5's messages are listed.
        val shown = waitFor({ activity.window.decorView }) { "Receipt scan.txt" in it }
        assertTrue(shown.toString(), "Receipt scan.txt" in shown && "Your tax return 2023" !in shown)
        // A tap opens the message as the Mail tab does; a swipe Move moves it through the picker
        activity.findViewById<View>(R.id.mainContainerView).performClick()
        // The tap is checked only by the class of the started intent; the opening screen itself is
        // not built.
        assertEquals(dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.containerMoveAction).performClick()
        // The picker is started for a result, and its request intent is kept to deliver that
        // result back later.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity::class.java, request.intent).setup().get()
        waitFor({ picker.window.decorView }) { "2024" in it }
        (picker.window.decorView.let { root -> allViews(root) }).last { it.isClickable && "2024" in texts(it) }.performClick()
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); if (picker.isFinishing) break; Thread.sleep(50) }
        // The moved message, u1, must now be in folder 6, the one picked by its name.
        assertEquals(6, message(6, "u1").body()?.folderId)
        // The picker ran apart from the list, so its result is delivered by hand; pausing and
        // resuming then lets the list reload without the moved message.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        list.pause().resume()
        val after = waitFor({ activity.window.decorView }) { "Receipt scan.txt" !in it }
        assertFalse(after.toString(), "Receipt scan.txt" in after)
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    // The overlay sheet shows the actions and returns the one chosen.
    @Test fun overlayReturnsTheChosenAction() {
        login()
        // Two buttons in this order, MOVE then DELETE, so child 1 of the content's first child
        // below is the delete button.
        val intent = OverlayActivity.createIntent(app, arrayListOf(OverlayButton(OverlayAction.MOVE), OverlayButton(OverlayAction.DELETE)))
        val activity = Robolectric.buildActivity(OverlayActivity::class.java, intent).setup().get()
        val delete = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1)
        delete.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen action comes back serialized under the key res, the same key MessageTest's
        // chooseOption feeds in.
        assertEquals(OverlayAction.DELETE, shadowOf(activity).resultIntent.getSerializableExtra("res"))
    }
}
