/*
 * Runs the senders screens under Robolectric against a stub HTTP server on port 8089. Each test
 * checks what the views show and also what the server then reports through the app's API client. A
 * test logs in, builds the main activity on the senders tab, and moves on by tapping rows whose
 * text matches. Robolectric only records the activities a screen starts, so each recorded intent
 * is taken from the shadow and built by hand. The UI loads asynchronously, so every check goes
 * through waitFor, which idles the main looper and polls until a condition holds.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.senders.interactors.register.RegisterFullInteractorFactory
import dk.torberel.app.senders.interactors.register.RejectSenderInput
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class SendersTest {
    /**
     * These are getters, not stored values, so each access reads the application of the running
     * test; Robolectric creates a fresh one for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    /**
     * The stub server is started before each test and stopped after it, and the error-dialog flag
     * is reset before each test.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Collects the view and its descendants depth-first, parent before children, and prunes any
     * subtree whose root is not VISIBLE. An INVISIBLE or GONE group therefore hides all its
     * children, even children that are VISIBLE themselves. A plain View contributes only itself.
     */
    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the text of every visible TextView in tree order. Buttons and check boxes extend
     * TextView, so they count too, which is why whole lists are compared with equals.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }
    /**
     * Takes the last matching TextView in tree order, so an earlier view with the same text, such
     * as a header, is skipped. last throws NoSuchElementException when nothing matches.
     */
    private fun row(view: View, text: String) = views(view).filterIsInstance<TextView>().last { it.text.toString() == text }

    /**
     * Polls up to 100 times. Each round runs the main looper's queued tasks, then sleeps 50 ms,
     * which bounds the wait at about 5 s and gives background threads time to deliver results.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // Thrown only once all 100 rounds have failed; the message names what was awaited.
        throw AssertionError("no $what")
    }

    /**
     * Logs in, opens the main screen on the senders tab, and waits until the content shows all
     * three expected rows, so callers can tap them at once.
     */
    private fun senders(): MainActivity {
        runBlocking { graph.loginAnna() }
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Senders)).setup().get()
        waitFor("senders tab") { texts(main.findViewById(R.id.contentFl)).containsAll(listOf("Northbank", "Banks", "Authorities and banks")) }
        return main
    }

    // Taps the row or button with this text and starts the screen it opens.
    private fun <T : Activity> open(from: Activity, text: String, type: Class<T>): T {
        row(from.window.decorView, text).performClick()
        // nextStartedActivity removes the intent it returns, so the check below and the build use
        // the same intent, and a second call would give the next one or null.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reads the sender straight from the stub server, bypassing the UI; the !! fails the test if
     * the body is missing.
     */
    private fun sender(id: Long) = runBlocking { graph.api.getSender(id).body()!! }

    @Test
    fun theOverviewRegistersAPendingSender() {
        val main = senders()
        // The search is scoped to the pending list, so the same name elsewhere on the tab is not
        // tapped.
        row(main.findViewById(R.id.sendersPendingLl), "Northbank").performClick()
        waitFor("the confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The registration is confirmed with the dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty pending list is the UI's sign that the registration went through; the server is
        // then checked directly.
        waitFor("Northbank registered") { texts(main.findViewById(R.id.sendersPendingLl)).isEmpty() }
        assertEquals(1, sender(12).registered)
    }

    @Test
    fun aCategoryIsBrowsedAndASearchWithNoMatchSaysSo() {
        val main = senders()
        val browse = open(main, "Banks", dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity::class.java)
        // The whole container must equal the single expected name, so any extra row fails the
        // wait.
        waitFor("the bank") { texts(browse.findViewById(R.id.containerLl)) == listOf("Northbank") }
        val search = open(main, "Search", dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity::class.java)
        // A pull with nothing typed yet ends at once.
        val pull = search.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshSrl)
        // Sends a down event at y 0 and an up event at y 500 straight to the SwipeRefreshLayout.
        // The wait below then needs isRefreshing to be false while the query is still empty.
        listOf(0f, 500f).forEachIndexed { i, y ->
            pull.onTouchEvent(android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), if (i == 0) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_UP, 10f, y, 0)) }
        waitFor("the pull to end") { !pull.isRefreshing }
        // Each setText changes the query, and the results must then equal exactly the one match.
        search.findViewById<EditText>(R.id.searchEt).setText("tax")
        waitFor("the match") { texts(search.findViewById(R.id.containerLl)) == listOf("Tax Agency") }
        search.findViewById<EditText>(R.id.searchEt).setText("zzz")
        // With no match, the empty view shows the translated no-result text and the results
        // container holds nothing.
        waitFor("no match") { texts(search.findViewById(R.id.emptyTv)) == listOf(Translation.senders.noSearchResult) }
        assertTrue(texts(search.findViewById(R.id.containerLl)).isEmpty())
    }

    @Test
    fun theAllSendersListFiltersByNameAndASenderOpensItsMail() {
        senders()
        // Built directly rather than from a tap; senders() is called here only for its login.
        val list = Robolectric.buildActivity(SenderAllListActivity::class.java, Intent(app, SenderAllListActivity::class.java)).setup().get()
        waitFor("all senders") { texts(list.findViewById(R.id.containerLl)) == listOf("City Energy", "Northbank", "Tax Agency") }
        // The query is upper case but still matches, so the filter ignores case.
        list.findViewById<EditText>(R.id.searchEt).setText("BANK")
        waitFor("the filtered list") { texts(list.findViewById(R.id.containerLl)) == listOf("Northbank") }
        // A sender opens the list of its messages
        val mail = open(list, "Northbank", dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity::class.java)
        waitFor("Northbank's messages") { texts(mail.window.decorView).containsAll(listOf("Northbank", "Loan agreement", "New account terms", "Old offer")) }
        // Subjects that belong to other senders must be absent, which shows the mail list is
        // limited to the tapped sender.
        assertTrue(texts(mail.window.decorView).none { it == "Your tax return 2023" || it == "Electricity bill May" })
    }

    @Test
    fun aSenderShowsItsGroupsAndAGroupIsUnregisteredAndRegistered() {
        val detail = open(senders(), "Tax Agency", dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity::class.java)
        // Looked up afresh on each call rather than kept, so a rebuilt group list is still read;
        // the result is null until the groups are shown.
        fun group() = views(detail.findViewById(R.id.groupsFl)).filterIsInstance<CheckedTextView>().find { it.text == "Reminders" }
        waitFor("the groups") { group()?.isChecked == true && texts(detail.findViewById(R.id.groupsFl)).contains("Tax returns") }
        group()!!.performClick()
        // Tapping a checked group shows a screen with an unregister button; tapping it again after
        // the change shows a register button.
        waitFor("the group's screen") { views(detail.window.decorView).any { it.id == R.id.unregisterBtn } }
        detail.findViewById<View>(R.id.unregisterBtn).performClick()
        waitFor("the group unregistered") { group()?.isChecked == false }
        // Only group 101 is left on the server after the unregister.
        assertEquals(listOf(101L), sender(10).registeredGroups)
        group()!!.performClick()
        waitFor("the group's screen") { views(detail.window.decorView).any { it.id == R.id.registerBtn } }
        detail.findViewById<View>(R.id.registerBtn).performClick()
        waitFor("the group registered again") { group()?.isChecked == true }
        // Compared as sets, so the order in which the server returns the groups does not matter.
        assertEquals(setOf(101L, 102L), sender(10).registeredGroups!!.toSet())
    }

    @Test
    fun myRegistrationsAreListedAndOneIsUndone() {
        val main = senders()
        // The controller is kept so the list can be paused and resumed later.
        val controller = Robolectric.buildActivity(dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity::class.java,
            run { row(main.window.decorView, "My registrations").performClick(); shadowOf(main).nextStartedActivity }).setup()
        val list = controller.get()
        waitFor("my registrations") { texts(list.findViewById(R.id.containerLl)) == listOf("Tax Agency", "City Energy") }
        val detail = open(list, "City Energy", dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity::class.java)
        val box = detail.findViewById<CheckBox>(R.id.registeredCb)
        waitFor("the sender") { box.isChecked }
        box.performClick()
        waitFor("the sender unregistered") { sender(11).registered == 0 }
        // The list activity is paused and resumed, not rebuilt, so the same views must now show
        // the list without the undone sender.
        controller.pause().resume()
        waitFor("the list without it") { texts(list.findViewById(R.id.containerLl)) == listOf("Tax Agency") }
    }

    @Test
    fun aSegmentOpensAndRegisters() {
        val segment = open(senders(), "Authorities and banks", dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity::class.java)
        val box = segment.findViewById<CheckBox>(R.id.registeredCb)
        waitFor("the segment") { texts(segment.findViewById(R.id.contentLayout)).containsAll(listOf("Authorities and banks", "Authorities", "Banks")) }
        // The box stays unchecked while the segment is only partly registered.
        assertTrue(!box.isChecked) // partly registered
        box.performClick()
        // The server is polled first, then the box must be both checked and enabled again.
        waitFor("the segment registered") { runBlocking { graph.api.getSegment(1).body()!!.registered } == 1 }
        waitFor("the new state") { box.isChecked && box.isEnabled }
        // Registering the segment also registered sender 12 on the server.
        assertEquals(1, sender(12).registered)
    }

    @Test
    fun anUnregisterSendsEachTargetOnce() {
        senders()
        val results = mutableListOf<String>()
        // Each callback appends a tag, so the assertion checks both the order and the number of
        // calls.
        val callback = object : RejectSenderInput.RejectSenderCallback {
            override fun showError(error: ViewError) { results += "error" }
            override fun onComplete() { results += "group" }
            override fun onSenderRejected(senderId: Long, success: Boolean) { results += "sender $senderId $success" }
        }
        // Built from the graph's executor, API client and config, and run outside the UI.
        val unRegister = RegisterFullInteractorFactory.newInstance(graph.executor, graph.api, graph.appConfig)
        unRegister.setCallback(callback)
        unRegister.setSender(RejectSenderInput.InputSender(11))
        runBlocking { unRegister.execute() }
        // The same instance is reused: after the sender input has run, a group input is set and
        // executed.
        unRegister.setSenderGroup(RejectSenderInput.InputSenderGroup(10, 102))
        runBlocking { unRegister.execute() }
        // The second call unregisters only the group; the sender is not sent again.
        assertEquals(listOf("sender 11 true", "group"), results)
        // The group call removed 102 and left only 101 registered for sender 10.
        assertEquals(listOf(101L), sender(10).registeredGroups)
    }
}
