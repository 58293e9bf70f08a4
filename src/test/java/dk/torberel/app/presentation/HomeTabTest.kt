/*
 * Checks the Home tab of the main screen against the stub server under Robolectric. The test logs
 * in through the graph and opens MainActivity on Home. It polls the content until the latest
 * messages, the channels row and the channel cards are all shown. Then it clicks a message and a
 * channel, and checks which activity each click starts and what it carries.
 */
package dk.torberel.app.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Each test starts the stub server and clears the process-wide error-dialog flag, so a dialog
     * flagged by an earlier test in the same JVM has no effect here.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    @Test
    fun homeShowsTheLatestMessagesAndTheChannelsWithTheirControls() {
        val graph = app.a() as AppGraph
        // Logs in directly through the graph rather than through the login screens, so the main
        // screen opens with a session.
        runBlocking { graph.loginAnna() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Home)).setup().get()
        val expected = listOf("Your tax return 2023", "Electricity bill May", "New account terms", // latest messages
            "Receipts", "City News", // the channels row and the channel cards
            "Grocery store", "Pharmacy", "Road works on Main Street") // the cards' RECEIPTS and NEWS controls
        var shown = emptyList<String>()
        // Polls up to 100 times, about five seconds in all. Each round idles the main looper and
        // then pauses 50 ms, because the content arrives from the stub server over time. It stops
        // as soon as every expected text is shown.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = shownTexts(activity.findViewById(R.id.contentFl))
            if (shown.containsAll(expected)) break
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), shown.containsAll(expected))
        // Both channels are in the row above the messages and have a card below them.
        assertTrue(shown.toString(), shown.count { it == "City News" } == 2)
        // The notification overview and the survey link loaded too: no error dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // A latest message opens through its opening checks; a channel of the row opens its content.
        val messages = activity.findViewById<RecyclerView>(R.id.homeMessagesRv)
        // The first row holds the first expected message. nextStartedActivity takes that intent
        // off the queue, so the later call gets the channel's intent instead.
        messages.getChildAt(0).findViewById<View>(R.id.containerLl).performClick()
        val opening = shadowOf(activity).nextStartedActivity
        assertEquals(MessageOpeningActivity::class.java.name, opening.component?.className)
        assertEquals("Your tax return 2023", opening.getParcelableExtra<Message>(Message::class.java.simpleName)?.subject)
        activity.findViewById<RecyclerView>(R.id.homeChannelsRv).getChildAt(0).performClick()
        val channel = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelContentActivity::class.java.name, channel.component?.className)
        assertEquals("Receipts", channel.getParcelableExtra<Channel>(Channel::class.java.simpleName)?.name)
    }
}
