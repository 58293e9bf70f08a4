/*
 * Opens the main screen on the senders tab after logging in, and checks the seeded pending sender,
 * collections and categories against the views. It polls the main looper until all expected texts
 * appear. It then checks that the pending and category sections hold exactly their lists, in
 * order.
 */
package dk.torberel.app.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import kotlinx.coroutines.runBlocking
import org.junit.After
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
class SendersTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    @Test
    fun sendersShowsPendingSendersCollectionsAndCategories() {
        // Logging in through the graph gives MainActivity a session before it is built.
        val graph = app.a() as AppGraph
        runBlocking { graph.loginAnna() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Senders)).setup().get()
        val pending = listOf("Northbank") // the seed's pending sender
        val collections = listOf("Utilities", "Popular senders", "Tax Agency", "City Energy", "Recommended")
        val categories = listOf("Authorities", "Banks") // the private segment's categories
        var shown = emptyList<String>()
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds, keeping the last texts for the
        // failure message.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = shownTexts(activity.findViewById(R.id.contentFl))
            if (shown.containsAll(pending + collections + categories)) break
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), shown.containsAll(pending + collections + categories))
        // List equality also checks order and that nothing else is shown in the section, which
        // containsAll above does not.
        assertTrue(shown.toString(), shownTexts(activity.findViewById(R.id.sendersPendingLl)) == pending)
        assertTrue(shown.toString(), shownTexts(activity.findViewById(R.id.sendersCategoriesLl)) == categories)
    }
}
