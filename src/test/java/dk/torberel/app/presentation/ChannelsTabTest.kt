/*
 * Logs in with AppGraph's loginAnna, opens MainActivity on the Channels tab and polls the main
 * looper until the content frame shows every expected category and channel text. It then checks
 * how many Open and Install buttons there are, and the toolbar title. StubServer on port 8089
 * supplies the data, and the error-dialog flag is reset before each test.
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
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class ChannelsTabTest {
    /**
     * A getter, so every access reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * ViewErrorController's error-dialog flag is set through the class, so it is shared. It is
     * cleared here so that a dialog marked as shown by an earlier test does not hold back this
     * one.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    @Test
    fun theChannelsTabShowsEachCategoryWithItsChannels() {
        // The result of a() is cast to AppGraph to reach the test login helper.
        val graph = app.a() as AppGraph
        runBlocking { graph.loginAnna() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Channels)).setup().get()
        val expected = listOf("Shopping", "Security", "News", // the seed's categories, each with its carousel
            "Receipts", "All your receipts in one place", "E-key", "Keep your codes safe", "City News", "News from your city")
        var shown = emptyList<String>()
        // Up to 100 rounds, each idling the main looper and then sleeping 50 ms, which gives at
        // most about 5 s of sleeping. The loop stops as soon as every expected text is shown.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = shownTexts(activity.findViewById(R.id.contentFl))
            if (shown.containsAll(expected)) break
            Thread.sleep(50)
        }
        // The message is the list of shown texts, so a failure shows what the screen held instead.
        assertTrue(shown.toString(), shown.containsAll(expected))
        // Installed channels (Receipts, City News) offer Open, the rest (E-key) Install.
        assertTrue(shown.toString(), shown.count { it == Translation.channels.open } == 2 && shown.count { it == Translation.channels.install } == 1)
        // The tab sets no title of its own: the toolbar shows the app's label.
        assertEquals("Torberel", activity.getToolbar()?.title)
    }
}
