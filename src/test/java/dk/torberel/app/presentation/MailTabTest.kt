/*
 * Opens the main screen on its Mail tab as the logged-in test user against the stub server and
 * checks the overview fragment's list, once as loaded and once after a row is deleted. Views are
 * read by polling. In each round the main looper runs its due tasks and the thread sleeps briefly
 * so work off the main thread can finish.
 */
package dk.torberel.app.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import kotlinx.coroutines.runBlocking
import org.junit.After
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
class MailTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Up to 100 rounds. idle runs only tasks already due and does not move the clock, so delayed
     * tasks keep waiting. The last texts read are returned even on a timeout, for the assertion's
     * message.
     */
    private fun waitFor(view: () -> View, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(view())
            if (done(shown)) break
            Thread.sleep(50)
        }
        return shown
    }

    // Anna logged in, the main screen on its Mail tab: the overview in contentFl.
    private fun openMailTab(): MailOverviewFragment {
        // The profile step mirrors the login: the server's profile, once saved, becomes the
        // current user.
        val graph = app.a() as AppGraph
        runBlocking {
            graph.loginAnna()
            // As the login interactor does: the profile becomes the current user.
            graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup().get()
        // The fragment is looked up with its class's simple name as tag, and the cast throws if
        // another fragment holds that tag. The assertion then requires its view to sit directly in
        // contentFl.
        val fragment = activity.supportFragmentManager.findFragmentByTag(MailOverviewFragment::class.java.simpleName) as MailOverviewFragment
        assertTrue(fragment.requireView().parent === activity.findViewById(R.id.contentFl))
        return fragment
    }

    @Test
    fun theMailTabShowsTheLatestMessagesOfAllFoldersButDeleted() {
        val fragment = openMailTab()
        // Receipt scan.txt is waited for as the sign that the list has loaded before the whole set
        // is checked.
        val shown = waitFor({ fragment.requireView() }) { "Receipt scan.txt" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Your tax return 2023", "Electricity bill May", "New account terms",
            "Electricity bill April", "Receipt scan.txt", Translation.inbox.inboxEmptyReadEol)))
        assertFalse(shown.toString(), "Old offer" in shown)
    }

    @Test
    fun deletingARowRemovesItsMessageFromTheOverview() {
        val fragment = openMailTab()
        // A function, so each use finds the list view as it is at that moment.
        val list = { fragment.requireView().findViewById<ViewGroup>(R.id.mailContentRv) }
        waitFor(list) { "New account terms" in it }
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { "New account terms" in texts(it) }
        row.findViewById<View>(R.id.deleteLayout).performClick()
        // Waiting for the tax return as well keeps an emptied or reloading list from passing as a
        // finished delete.
        val shown = waitFor(list) { "New account terms" !in it && "Your tax return 2023" in it }
        assertFalse(shown.toString(), "New account terms" in shown)
        assertTrue(shown.toString(), "Your tax return 2023" in shown)
    }
}
