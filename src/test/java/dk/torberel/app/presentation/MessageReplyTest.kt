/*
 * Opens a meeting invitation as the test user, taps its reply button and fills in the reply form
 * that opens, against the stub server. Each step polls. The main looper runs its due tasks, the
 * thread sleeps for work off the main thread, and started screens are built by hand from intents
 * recorded on the application's shadow. The server's copy of the form is then read to see whether
 * the reply was stored and with which values.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity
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
class MessageReplyTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    /**
     * EditTexts and Buttons are TextViews too, so typed values and button labels count among the
     * texts.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }
    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    /**
     * Gives up silently after 100 rounds; the caller's next assertion reports the failure.
     */
    private fun until(done: () -> Boolean) { for (i in 0 until 100) { idle(); if (done()) return } }

    private fun <A : Activity> started(type: Class<A>): A {
        var next: Intent? = null
        // Each read takes the intent off the queue, so the next call sees the one after it.
        until { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Anna opens the meeting invitation and taps its reply button. */
    private fun openForm(): ReplyFormActivity {
        runBlocking {
            graph.loginAnna()
            graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
        }
        // Only set up, not kept: the opening screen is expected to start the message screen by
        // itself, which started then picks up.
        Robolectric.buildActivity(MessageOpeningActivity::class.java, MessageOpeningActivity.createIntent(app, Message("rp1", folderId = 3))).setup()
        val message = started(MessageActivity::class.java)
        until { message.findViewById<View>(R.id.replyBtn) != null }
        message.findViewById<View>(R.id.replyBtn).performClick()
        val form = started(ReplyFormActivity::class.java)
        until { "Tell us whether you will come." in texts(form.window.decorView) }
        return form
    }

    /**
     * Throws when no field has this hint. choice leaves out EditTexts, so a typed value equal to
     * an option's label cannot match it.
     */
    private fun field(form: Activity, hint: String) = views(form.window.decorView).filterIsInstance<EditText>().first { it.hint == hint }
    private fun choice(form: Activity, text: String) = views(form.window.decorView).filterIsInstance<TextView>().first { it !is EditText && it.text == text }
    private fun send(form: Activity) = views(form.window.decorView).filterIsInstance<Button>().first { it.text == "Send" }
    private fun serverForm() = runBlocking { graph.api.getReplyForm("rp1", 3).body()!! }

    @Test
    fun aReplyFormIsFilledInAndSubmitted() {
        val form = openForm()
        field(form, "Your name").setText("Anna")
        choice(form, "Tuesday").performClick()
        until { send(form).isEnabled }
        send(form).performClick()
        until { form.isFinishing }
        assertTrue(form.isFinishing)
        val held = serverForm()
        assertEquals(true, held.replied)
        // Only the name and day inputs are compared, as typed and chosen above; any other input
        // the form holds is ignored.
        assertEquals(mapOf("name" to "Anna", "day" to "Tuesday"), held.inputs.filter { it.name == "name" || it.name == "day" }.associate { it.name to it.value })
    }

    @Test
    fun aFormWithoutItsRequiredNameIsRefused() {
        val form = openForm()
        field(form, "Guests").setText("2")
        // The guest count alone, without the required name, is expected to bring up this marker.
        until { "reply.required" in texts(form.window.decorView) }
        send(form).performClick()
        // One round lets any work from the click run before the send button, the screen and the
        // server are checked.
        idle()
        assertFalse(send(form).isEnabled)
        assertFalse(form.isFinishing)
        assertEquals(false, serverForm().replied)
    }
}
