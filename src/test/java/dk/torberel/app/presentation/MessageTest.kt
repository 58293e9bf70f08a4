/*
 * Walks messages through their screens as the test user against the stub server. It covers the
 * opening screen's checks, the message screen's panels, attachment viewers, options chosen through
 * the overlay, moving and deleting, notes, signing, links, payments and sharing. Screens the app
 * starts are taken off the queue the application's shadow records and built by hand. Results from
 * the overlay, the folder picker and the permission screen are fed back directly instead of
 * running those screens. The browser's part of signing and paying is done with OkHttp against the
 * stub server's pages.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop(); NewFolderActivity.resultOk = false }

    /**
     * Runs the main looper's due tasks, then sleeps 50 ms so calls off the main thread, such as to
     * the stub server, can finish; every wait in this class goes through it.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun waitFor(view: () -> View, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        // Up to 100 rounds; the last texts read are returned even when done never held.
        for (i in 0 until 100) { idle(); shown = texts(view()); if (done(shown)) break }
        return shown
    }

    private fun root(a: Activity) = a.window.decorView

    private fun login() = runBlocking {
        graph.loginAnna()
        graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
    }

    /** The next intent the app starts, once one comes. */
    private fun nextStarted(): Intent? {
        // Each hit is removed from the queue. After 100 rounds with nothing started it returns
        // null, so started then fails its class-name check.
        for (i in 0 until 100) { idle(); shadowOf(app).nextStartedActivity?.let { return it } }
        return null
    }

    /** The next screen the app starts, started. */
    private fun <A : Activity> started(type: Class<A>): A {
        val next = nextStarted()
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Anna taps the message's row in the Mail tab. */
    private fun tapInMailTab(subject: String): MessageOpeningActivity {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup().get()
        val list = { main.findViewById<ViewGroup>(R.id.mailContentRv) }
        waitFor(list) { subject in it }
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { subject in texts(it) }
        // The tap goes to the row's content area, as a user's tap on the row would.
        row.findViewById<View>(R.id.contentLayout).performClick()
        return started(MessageOpeningActivity::class.java)
    }

    /** Anna opens the message from the screen the lists open it with. */
    private fun open(id: String, folderId: Int): MessageActivity {
        login()
        // For a message that needs no check, the opening screen is expected to start the message
        // screen at once, which started picks up.
        Robolectric.buildActivity(MessageOpeningActivity::class.java, MessageOpeningActivity.createIntent(app, Message(id, folderId = folderId))).setup()
        return started(MessageActivity::class.java)
    }

    @Test
    fun aReceiptCheckShowsAndGoingOnOpensTheMessage() {
        val opening = tapInMailTab("Letter with receipt")
        // The receipt notice must show before okBtn is tapped. Going on is then expected both to
        // start the message screen and to finish the opening one.
        waitFor({ root(opening) }) { "The sender gets a receipt when you open this message." in it }
        opening.findViewById<View>(R.id.okBtn).performClick()
        val message = started(MessageActivity::class.java)
        val shown = waitFor({ root(message) }) { "Letter with receipt" in it }
        // Besides the subject, the texts Tax Agency and Archive must show on the message screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Letter with receipt", "Tax Agency", "Archive")))
        assertTrue(opening.isFinishing)
    }

    @Test
    fun goingOnPastAPrivateSenderAcceptsItsTermsAndOpensTheMessage() {
        login()
        val opening = Robolectric.buildActivity(MessageOpeningActivity::class.java, MessageOpeningActivity.createIntent(app, Message("gt6", folderId = 3))).setup().get()
        waitFor({ root(opening) }) { "Accept the private sender's terms to read this message." in it }
        opening.findViewById<View>(R.id.okBtn).performClick()
        val message = started(MessageActivity::class.java)
        waitFor({ root(message) }) { "Letter from a private sender" in it }
        // Going on must leave the acceptance in the shared opening state, not only open the
        // message.
        assertEquals(true, graph.appStateManager.state?.openingState?.acceptPrivateTerms)
    }

    @Test
    fun backFromARecalledMessageClosesTheOpening() {
        val opening = tapInMailTab("Recalled letter")
        waitFor({ root(opening) }) { "The sender has recalled this message." in it }
        opening.findViewById<View>(R.id.cancelBtn).performClick()
        for (i in 0 until 50) { idle(); if (opening.isFinishing) break }
        assertTrue(opening.isFinishing)
        // Null means the cancel on a recalled message started no screen, including the message
        // screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theMessageShowsItsPanelsAndEachAttachmentTypeItsViewer() {
        // Each key holds a message id, its folder id and the attachment's file name. The value is
        // the text its viewer must show, or null where the image or web view is checked instead.
        val expected = mapOf(Triple("at1", 3, "Annual statement.pdf") to "2 / 2", Triple("at2", 3, "Meter photo.png") to null,
            Triple("m1", 1, "Tax return 2023.html") to null, Triple("m2", 1, "Bill May.txt") to "Amount due: 412.50 SEK by 31 May.")
        // Each round opens a fresh message screen and takes its viewer off the start queue, so
        // rounds never see each other's intents.
        for ((m, text) in expected) {
            val message = open(m.first, m.second)
            val shown = waitFor({ root(message) }) { m.third in it }
            assertTrue(shown.toString(), m.third in shown)
            val row = message.findViewById<ViewGroup>(R.id.attachmentsLl).getChildAt(0)
            row.performClick()
            val viewer = started(AttachmentFullScreenViewerActivity::class.java)
            // With a null expected text the condition holds at once, and the when below checks the
            // viewer's own view.
            val inViewer = waitFor({ root(viewer) }) { text == null || text in it }
            when (m.first) {
                "at2" -> assertTrue(viewer.findViewById<android.widget.ImageView>(R.id.imageIv).drawable != null)
                "m1" -> assertTrue(shadowOf(viewer.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Tax return 2023"))
                else -> assertTrue(inViewer.toString(), text in inViewer)
            }
        }
    }

    /** Taps the message screen's options and picks the overlay's action. */
    private fun chooseOption(message: MessageActivity, action: OverlayAction) {
        // Item 0 of the toolbar menu is expected to open the overlay. The overlay is not run; its
        // choice is delivered as a result under the key res.
        val menu = message.findViewById<androidx.appcompat.widget.Toolbar>(R.id.mainTb).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val overlay = shadowOf(app).nextStartedActivity
        assertEquals(OverlayActivity::class.java.name, overlay?.component?.className)
        shadowOf(message).receiveResult(overlay, Activity.RESULT_OK, Intent().putExtra("res", action))
    }

    @Test
    fun aMessageIsMovedAndDeletedFromItsScreen() {
        val message = open("m3", 1)
        waitFor({ root(message) }) { "New account terms" in it }
        chooseOption(message, OverlayAction.MOVE)
        // The move choice is expected to start the folder picker, whose result, a list holding
        // folder 5, is again delivered by hand.
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(NewFolderActivity::class.java.name, picker?.component?.className)
        shadowOf(message).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("selectedFolders", arrayListOf(Folder(id = 5, name = "Bills"))))
        for (i in 0 until 50) { idle(); if (message.isFinishing) break }
        // The server must now find m3 in folder 5, the folder passed back.
        assertEquals(5, runBlocking { graph.api.getMessage("m3", 5, null, null, null).body()?.folderId })

        // Reopened from its new folder, where the folder name Bills must show.
        val again = open("m3", 5)
        waitFor({ root(again) }) { "Bills" in it }
        // Delete first shows an alert dialog, whose positive button the next line presses.
        chooseOption(again, OverlayAction.DELETE)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        for (i in 0 until 50) { idle(); if (again.isFinishing) break }
        assertTrue(again.isFinishing)
        // A 404 from the server confirms the message is gone, not just closed on screen.
        assertEquals(404, runBlocking { graph.api.getMessage("m3", 5, null, null, null).code() })
    }

    // A message deleted from its screen is gone from the Mail tab opened after.
    @Test
    fun aMessageDeletedFromItsScreenIsGoneFromTheMailTab() {
        val opening = tapInMailTab("New account terms")
        val message = started(MessageActivity::class.java)
        waitFor({ root(message) }) { "New account terms" in it }
        chooseOption(message, OverlayAction.DELETE)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        for (i in 0 until 50) { idle(); if (message.isFinishing) break }
        // A new main screen loads the list again. Waiting for the tax return makes sure it has
        // loaded before the deleted subject's absence is checked.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup().get()
        val shown = waitFor({ main.findViewById(R.id.mailContentRv) }) { "Your tax return 2023" in it }
        // The opening screen that led to the message must also have finished.
        assertTrue(shown.toString(), "New account terms" !in shown && opening.isFinishing)
    }

    /** Taps the message's row in the list shown and opens the message screen it leads to. */
    private fun openFromList(list: Activity, subject: String): MessageActivity {
        // Pre-order walk, so the last clickable view holding the subject is the innermost one, the
        // row itself.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        waitFor({ root(list) }) { subject in it }
        views(root(list)).last { it.isClickable && subject in texts(it) }.performClick()
        // The list is expected to start the opening screen. It is built from that intent and in
        // turn starts the message screen.
        Robolectric.buildActivity(MessageOpeningActivity::class.java, nextStarted()).setup()
        return started(MessageActivity::class.java).also { m -> waitFor({ root(m) }) { subject in it } }
    }

    // A message moved from its screen leaves the folder's details returned to, one deleted the sender's list.
    @Test
    fun aMessageMovedOrDeletedFromItsScreenLeavesTheListReturnedTo() {
        login()
        val folders = Robolectric.buildActivity(NewFolderActivity::class.java, NewFolderActivity.createBaseIntent(app)).setup()
        // The picker screen is set to show the inbox, so it serves as the folder details the
        // message returns to.
        folders.get().openFolder(Folder(1, "Inbox", FolderType.INBOX), FolderMode.NORMAL, null, null)
        val moved = openFromList(folders.get(), "New account terms")
        chooseOption(moved, OverlayAction.MOVE)
        // The intent taken off the queue is the picker the move started, and the result names
        // folder 5.
        shadowOf(moved).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("selectedFolders", arrayListOf(Folder(id = 5, name = "Bills"))))
        for (i in 0 until 50) { idle(); if (moved.isFinishing) break }
        // Pausing and resuming is what is expected to make the list reload.
        folders.pause().resume()
        val inbox = waitFor({ root(folders.get()) }) { "New account terms" !in it }
        // The bill that is still listed shows the list reloaded rather than emptied.
        assertTrue(inbox.toString(), "New account terms" !in inbox && "Electricity bill May" in inbox)

        // A list for one sender, id 11, built from an intent that carries the sender under the key
        // sender.
        val senderList = Robolectric.buildActivity(MailListActivity::class.java, Intent(app, MailListActivity::class.java).putExtra("sender", Sender(11, "City Energy"))).setup()
        val deleted = openFromList(senderList.get(), "Electricity bill April")
        chooseOption(deleted, OverlayAction.DELETE)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        for (i in 0 until 50) { idle(); if (deleted.isFinishing) break }
        senderList.pause().resume()
        val sent = waitFor({ root(senderList.get()) }) { "Electricity bill April" !in it }
        assertTrue(sent.toString(), "Electricity bill April" !in sent && "Electricity bill May" in sent)
    }

    // The document shows its size; once the storage permission is given, an attachment is
    // shared and the document saved.
    @Test
    fun theDocumentShowsItsSizeAndIsSavedAndSharedOnceThePermissionIsGiven() {
        val message = open("at1", 3)
        waitFor({ root(message) }) { "Annual statement.pdf" in it }
        // The document's size, 426 bytes, must read as the platform's own short formatting of that
        // number, so the check holds in any locale.
        assertEquals(android.text.format.Formatter.formatShortFileSize(app, 426), message.findViewById<TextView>(R.id.documentSizeTv).text.toString())
        val row = message.findViewById<ViewGroup>(R.id.attachmentsLl).getChildAt(0)
        // Without the storage permission, the long-click is expected to start the permission
        // screen rather than share.
        row.performLongClick()
        val ask = started(dk.torberel.app.system.managers.permission.PermissionRequestActivity::class.java)
        val asked = shadowOf(ask).lastRequestedPermission
        assertTrue(android.Manifest.permission.WRITE_EXTERNAL_STORAGE in asked.requestedPermissions)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant is made on the application's shadow before the result is delivered, so any
        // permission check made on the result finds it given.
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertTrue(ask.isFinishing)
        // With the permission given, the same long-click is expected to share the attachment
        // through a chooser.
        row.performLongClick()
        var chooser: Intent? = null
        // Keeps the last intent seen, since each read removes it from the queue, and stops at the
        // first chooser.
        for (i in 0 until 100) { idle(); chooser = shadowOf(app).nextStartedActivity ?: chooser; if (chooser?.action == Intent.ACTION_CHOOSER) break }
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // A long-click on the document name's parent is expected to save the document and report
        // where it went in a toast.
        message.findViewById<View>(R.id.documentNameTv).let { (it.parent as View).performLongClick() }
        var toast: String? = null
        for (i in 0 until 100) { idle(); toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast(); if (toast != null) break }
        // The toast's text is read as a file path, and the saved file must hold data.
        assertTrue(toast.toString(), java.io.File(toast!!).readBytes().isNotEmpty())
    }

    @Test
    fun aNoteIsSavedAsTypedAndShownOnTheNextOpen() {
        val first = open("m2", 1)
        waitFor({ root(first) }) { "Electricity bill May" in it }
        // No save button is pressed: typing alone must bring the note to the server.
        first.findViewById<android.widget.EditText>(R.id.notes_component__messagenote).setText("Pay on Friday")
        var saved: String? = null
        // Polls the server, up to 100 rounds, until a note is stored.
        for (i in 0 until 100) { idle(); saved = runBlocking { graph.api.getMessage("m2", 1, null, null, null).body()?.note }; if (saved != null) break }
        assertEquals("Pay on Friday", saved)
        val again = open("m2", 1)
        val shown = waitFor({ root(again) }) { "Pay on Friday" in it }
        assertTrue(shown.toString(), "Pay on Friday" in shown)
    }

    @Test
    fun aSignFlowCompletesAndTheMessageShowsItSigned() {
        val message = open("sg1", 3)
        waitFor({ root(message) }) { "Sign the agreement" in it }
        message.findViewById<View>(R.id.signBtn).performClick()
        val sign = started(dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity::class.java)
        val web = shadowOf(sign.findViewById<android.webkit.WebView>(R.id.webView))
        // The sign page's URL is known only once the WebView has loaded it.
        for (i in 0 until 100) { idle(); if (web.lastLoadedUrl != null) break }
        // The browser's part: the sign page's OK link, whose answer redirects to the success callback
        val client = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        val page = okhttp3.Request.Builder().url(web.lastLoadedUrl).build()
        // Finds the first link on the sign page whose target starts with done, then resolves it
        // against the page's URL.
        val href = Regex("href=\"(done[^\"]*)\"").find(client.newCall(page).execute().body!!.string())!!.groupValues[1]
        val done = client.newCall(okhttp3.Request.Builder().url(page.url.resolve(href)!!).build()).execute()
        // True means the client handles the callback itself. It is then expected to set the result
        // code 1996 and finish the sign screen.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(sign.findViewById(R.id.webView), done.header("Location")))
        assertEquals(1996, shadowOf(sign).resultCode)
        assertTrue(sign.isFinishing)
        // The server's sign status title must read Signed, and so must a freshly opened message
        // screen.
        assertEquals("Signed", runBlocking { graph.api.getMessage("sg1", 3, null, null, null).body()?.sign?.status?.title })
        val again = open("sg1", 3)
        val shown = waitFor({ root(again) }) { "Signed" in it }
        assertTrue(shown.toString(), "Signed" in shown)
    }

    @Test
    fun theLinkButtonOpensItsUrl() {
        val message = open("lk1", 3)
        waitFor({ root(message) }) { "See the offer" in it }
        message.findViewById<View>(R.id.linkButton).performClick()
        val next = nextStarted()
        assertEquals(Intent.ACTION_VIEW, next?.action)
        // The link opens outside the app as a plain view intent for its URL.
        assertEquals("https://example.com/offer", next?.dataString)
    }

    @Test
    fun aPaymentIsShownAndPaid() {
        val message = open("py1", 3)
        waitFor({ root(message) }) { "Pay 250.0 SEK" in it }
        message.findViewById<View>(R.id.paymentBtn).performClick()
        // The payment button is expected to list the options, Card among them, in
        // paymentOptionsRv.
        waitFor({ root(message) }) { "Card" in it }
        val option = message.findViewById<ViewGroup>(R.id.paymentOptionsRv).getChildAt(0)
        option.performClick()
        // Choosing the first option is expected to open the payment page through a view intent.
        val next = nextStarted()
        assertEquals(Intent.ACTION_VIEW, next?.action)
        // The browser's part: the payment page's OK link
        val client = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        val page = okhttp3.Request.Builder().url(next!!.dataString!!).build()
        val href = Regex("href=\"(paid[^\"]*)\"").find(client.newCall(page).execute().body!!.string())!!.groupValues[1]
        // The paid link answers with a 302. The server is then expected to hold the message as
        // paid, which a fresh message screen shows.
        assertEquals(302, client.newCall(okhttp3.Request.Builder().url(page.url.resolve(href)!!).build()).execute().code)
        val again = open("py1", 3)
        val shown = waitFor({ root(again) }) { "Paid" in it }
        assertTrue(shown.toString(), "Paid" in shown)
    }

    @Test
    fun aPdfIsSharedFromItsViewerThroughTheFileProvider() {
        val message = open("at1", 3)
        waitFor({ root(message) }) { "Annual statement.pdf" in it }
        message.findViewById<ViewGroup>(R.id.attachmentsLl).getChildAt(0).performClick()
        val viewer = started(AttachmentFullScreenViewerActivity::class.java)
        waitFor({ root(viewer) }) { "2 / 2" in it }
        val menu = viewer.findViewById<androidx.appcompat.widget.Toolbar>(R.id.mainTb).menu
        // The last item of the viewer's toolbar menu is expected to open the overlay, whose SHARE
        // choice is delivered by hand.
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).itemId, 0)
        val overlay = shadowOf(app).nextStartedActivity
        shadowOf(viewer).receiveResult(overlay, Activity.RESULT_OK, Intent().putExtra("res", OverlayAction.SHARE))
        var chooser: Intent? = null
        for (i in 0 until 50) { idle(); chooser = shadowOf(app).nextStartedActivity; if (chooser != null) break }
        // The chooser wraps the send intent under EXTRA_INTENT, and that intent carries the file
        // under EXTRA_STREAM.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // With a null projection a FileProvider answers with the display name and size columns in
        // that order. Column 0 is therefore the file name and column 1 its size in bytes.
        app.contentResolver.query(uri, null, null, null, null)!!.use { assertTrue(it.moveToFirst()); assertEquals("c11.pdf", it.getString(0)); assertTrue(it.getLong(1) > 0) }
    }
}
