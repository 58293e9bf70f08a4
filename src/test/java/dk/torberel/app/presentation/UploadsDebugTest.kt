/*
 * Drives the app's uploads and debug screens under Robolectric, against a StubServer started on
 * port 8089 before each test and stopped after it. Each test first signs in through the app's own
 * login interactor (logIn). It then builds activities with Robolectric, clicks their views and
 * follows the intents they record. It waits with shows or waitFor until the expected texts or
 * dialogs appear, since the screens' work can finish after the click returns. Results are checked
 * on screen, in the latest alert dialog through ShadowAlertDialog, or straight on the server
 * through graph.api.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.keychain.TokenAuthClient
import dk.torberel.app.keychain.interactors.authentication.LoginContract
import dk.torberel.app.keychain.interactors.authentication.LoginInteractorFactory
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import dk.torberel.app.domain.models.folder.FolderType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadsDebugTest {
    /**
     * Read afresh on each use, because Robolectric gives each test its own application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The result of a() cast to AppGraph; the tests reach the api, repositories and state managers
     * through it, and any other type makes the cast throw ClassCastException.
     */
    private val graph get() = app.a() as AppGraph

    /**
     * The error-dialog flag is set through the class, not an instance, so without this reset its
     * value from an earlier test would remain.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Polls up to 200 rounds, 50 ms apart, so about 10 s plus idle time; each round first runs the
     * main looper's pending tasks, then checks ok. If ok never holds, it throws AssertionError("no
     * " + what), e.g. "no the error".
     */
    private fun waitFor(what: String, ok: () -> Boolean) {
        for (i in 0 until 200) {
            // Robolectric's main looper runs posted work only when idled, so without this call
            // results posted to the UI thread would never show.
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            Thread.sleep(50)
        }
        throw AssertionError("no $what")
    }

    /**
     * Passes once every expected string is contained in at least one visible text under the decor
     * view; it uses contains, not equals, so "Inbox" also matches a longer label holding it.
     * Hidden views are skipped by shownTexts.
     */
    private fun shows(a: Activity, vararg expected: String) =
        waitFor(expected.joinToString()) { shownTexts(a.window.decorView).let { t -> expected.all { e -> t.any { it.contains(e) } } } }

    /** The app's own login, as the login screen runs it. */
    private fun logIn(user: String, password: String) = runBlocking {
        // Builds the login interactor from the graph's own parts, gives it the user and password
        // as a LoginState, then runs it; runBlocking holds the test thread until execute returns.
        val g = graph
        LoginInteractorFactory.newInstance(g.executor, g.api, g.appStateManager, g.userManager, g.userSettingsManager,
            TokenAuthClient(g.appConfig, g.appStateManager), g.cacheManager, g.folderRepository, g.messageRepository).apply {
            setInput(LoginContract.Input(LoginState(user, password)))
            execute()
        }
    }

    private fun contentUri(name: String, bytes: ByteArray): Uri =
        FileProvider.getUriForFile(app, "sv.torberel.activities.fileprovider", File(app.filesDir, name).apply { writeBytes(bytes) })

    /**
     * Acts like another app sharing a file: ACTION_SEND with the content URI in EXTRA_STREAM,
     * aimed explicitly at FileUploadActivity, which setup() then creates, starts and resumes.
     */
    private fun share(name: String, text: String): Activity {
        val intent = Intent(Intent.ACTION_SEND).setClass(app, FileUploadActivity::class.java).setType("text/plain").putExtra(Intent.EXTRA_STREAM, contentUri(name, text.toByteArray()))
        return Robolectric.buildActivity(FileUploadActivity::class.java, intent).setup().get()
    }

    @Test
    fun theUploadsTabShowsStorageUsedAndTheLatestUploads() {
        logIn("198001011234", "secret1")
        val tab = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Uploads)).setup().get()
        // The test uploads nothing, so "Receipt scan.txt" must already be in the list when the tab
        // loads.
        shows(tab, Translation.uploads.storageUsed, "Receipt scan.txt")
    }

    @Test
    fun aSharedFileIsPreviewedUploadedAndListed() {
        logIn("198001011234", "secret1")
        // The controller is kept, not only the activity, so the tab can be paused and resumed at
        // the end.
        val mail = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup()
        // Waits for the inbox to load before the share screen is built.
        shows(mail.get(), "Electricity bill May")
        val share = share("note.txt", "Shared text")
        shows(share, "note.txt", "Shared text", "Inbox")
        share.findViewById<View>(R.id.uploadBtn).performClick()
        // Under Robolectric a click only records the started intent; the test builds the activity
        // named in it itself, so it follows whichever class the screen chose.
        val next = shadowOf(share).nextStartedActivity
        val uploads = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shows(uploads, "note.txt", "Receipt scan.txt")
        // The server side must now hold an upload with subject note.txt; body()!! throws if the
        // response has no body.
        assertTrue(runBlocking { graph.api.getUploads().body()!!.any { it.subject == "note.txt" } })
        // The Mail tab's inbox has it on return, with no pull
        mail.pause().resume()
        shows(mail.get(), "note.txt")
    }

    @Test
    fun aCancelledUploadShowsNoMoreProgressAndNeverReachesTheServer() {
        logIn("198001011234", "secret1")
        // The inbox id comes from the state that login filled in; each !! throws if a part of it
        // is missing.
        val inbox = graph.appStateManager.state!!.selectedFolders!!.first { it.type == FolderType.INBOX }.id
        // 16 shl 20 = 16 × 1,048,576 = 16,777,216 zero bytes, so the upload is still running when
        // cancel is clicked.
        val big = contentUri("big.bin", ByteArray(16 shl 20)).toString()
        // The tab once before, so the upload does not end while its screen is still being made
        shows(Robolectric.buildActivity(UploadsActivity::class.java).setup().get(), Translation.uploads.storageUsed)
        val uploads = Robolectric.buildActivity(UploadsActivity::class.java, UploadsActivity.uploadIntent(app, inbox, "big.bin", big, "application/octet-stream")).setup().get()
        val progress = uploads.findViewById<View>(R.id.uploadProgressLl)
        val end = System.currentTimeMillis() + 10000
        // Spins the main looper for at most 10 s until the progress bar leaves 0, so the cancel
        // lands during a running upload; if it never moves, the loop just ends at the deadline.
        while (uploads.findViewById<ProgressBar>(R.id.uploadPb).progress == 0 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        uploads.findViewById<View>(R.id.cancelBtn).performClick()
        var shownAgain = false
        // Watches 60 rounds of 50 ms, about 3 s; shownAgain latches, so a single round that finds
        // the progress row visible fails the test.
        for (i in 0 until 60) { shadowOf(Looper.getMainLooper()).idle(); shownAgain = shownAgain || progress.visibility == View.VISIBLE; Thread.sleep(50) }
        assertFalse(shownAgain)
        // After the cancel, big.bin must not be among the server's uploads.
        assertTrue(runBlocking { graph.api.getUploads().body()!!.none { it.subject == "big.bin" } })
    }

    @Test
    fun aFailedUploadCanBeTriedAgain() {
        logIn("198001011234", "secret1")
        val uri = contentUri("lost.txt", "Lost".toByteArray()).toString()
        // The folder was deleted meanwhile
        val uploads = Robolectric.buildActivity(UploadsActivity::class.java, UploadsActivity.uploadIntent(app, 999, "lost.txt", uri, "text/plain")).setup().get()
        // The failing upload must end in an alert dialog, after which the upload button must still
        // be enabled so the user can try again.
        waitFor("the error") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(uploads.findViewById<View>(R.id.uploadBtn).isEnabled)
    }

    @Test
    fun anImagePickedInTheUploadsTabIsPreviewedForTheInbox() {
        logIn("198001011234", "secret1")
        val tab = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Uploads)).setup().get()
        shows(tab, Translation.uploads.storageUsed)
        // Clicking upload in the tab must ask for content with ACTION_GET_CONTENT for a result;
        // the test answers that request itself.
        tab.findViewById<View>(R.id.uploadBtn).performClick()
        val pick = shadowOf(tab).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Image bytes from Base64 with flags 0, which is Base64.DEFAULT.
        val png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4IqSPFTEMLQkApH9BQTr1tp8AAAAASUVORK5CYII=", 0)
        // Delivers RESULT_OK with the image's content URI and type to the tab, as a picker would;
        // the tab must then start the upload screen with it.
        shadowOf(tab).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setDataAndType(contentUri("meter.png", png), "image/png"))
        val next = shadowOf(tab).nextStartedActivity
        val upload = Robolectric.buildActivity(FileUploadActivity::class.java, next).setup().get()
        shows(upload, "meter.png", "Inbox")
        // A non-null drawable in imageIv shows the preview image was set.
        assertTrue(upload.findViewById<android.widget.ImageView>(R.id.imageIv).drawable != null)
    }

    @Test
    fun anUnverifiedUserIsRefused() {
        // The second login, which the test name calls unverified: pressing upload must bring an
        // alert titled notVerifiedTitle and start no activity.
        logIn("197505055678", "secret2")
        val share = share("bo.txt", "Bo's text")
        shows(share, "Bo's text")
        share.findViewById<View>(R.id.uploadBtn).performClick()
        waitFor("the refusal") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(Translation.uploads.notVerifiedTitle, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertNull(shadowOf(share).nextStartedActivity)
    }

    @Test
    fun theDebugPanelShowsConfigEnvironmentAndDeviceId() {
        logIn("198001011234", "secret1")
        val debug = Robolectric.buildActivity(DebugUserActivity::class.java).setup().get()
        debug.findViewById<View>(R.id.debugPanelBtn).performClick()
        val next = shadowOf(debug).nextStartedActivity
        val panel = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // The panel must list all four names; the third child of configRg must then be a checked
        // RadioButton, and the cast throws if it is another kind of view.
        shows(panel, "danish", "norwegian", "swedish", "local")
        assertTrue(panel.findViewById<ViewGroup>(R.id.configRg).let { (it.getChildAt(2) as android.widget.RadioButton).isChecked })
        panel.findViewById<View>(R.id.deviceIdBtn).performClick()
        // After the tap, the device id held by the settings repository must be shown.
        shows(panel, graph.settingsRepository.get().deviceId)
    }

    @Test
    fun theDebugUserScreenSavesAndShowsALocalUser() {
        logIn("198001011234", "secret1")
        val debug = Robolectric.buildActivity(DebugUserActivity::class.java).setup().get()
        shows(debug, "BankID")
        // Fills the form and saves; the screen must then show the user as "field: value" lines,
        // including lastLoginProviderId bankid_se, which the test never types.
        debug.findViewById<EditText>(R.id.nameEt).setText("Test User")
        debug.findViewById<EditText>(R.id.emailEt).setText("test@example.com")
        debug.findViewById<EditText>(R.id.cprEt).setText("199001011234")
        debug.findViewById<View>(R.id.saveBtn).performClick()
        shows(debug, "name: Test User", "primaryEmail: test@example.com", "lastLoginProviderId: bankid_se", "cpr: 199001011234")
    }

    @Test
    fun theHintScreenListsKnownLoginsAndFillsTheLoginState() {
        logIn("198001011234", "secret1")
        val debug = Robolectric.buildActivity(DebugUserActivity::class.java).setup().get()
        debug.findViewById<View>(R.id.hintsBtn).performClick()
        val next = shadowOf(debug).nextStartedActivity
        val hints = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shows(hints, "Anna Berg")
        // Clears the user name left by the earlier login, so the assertion below proves that
        // tapping the first listed login filled it.
        graph.appStateManager.state?.loginState?.userName = null
        hints.findViewById<ViewGroup>(R.id.usersLl).getChildAt(0).performClick()
        assertEquals("198001011234", graph.appStateManager.state?.loginState?.userName)
    }

    @Test
    fun theDnssecTesterChecksANameAgainstTheResolver() {
        logIn("198001011234", "secret1")
        val debug = Robolectric.buildActivity(DebugUserActivity::class.java).setup().get()
        debug.findViewById<View>(R.id.dnssecBtn).performClick()
        val next = shadowOf(debug).nextStartedActivity
        val tester = Robolectric.buildActivity(DebugDnssecTesterActivity::class.java, next).setup().get()
        shows(tester, "mailvault.example", "demo-m.mailvault-se.example")
        // Finds the row whose urlTv text equals name among the list's current children, so that
        // row must be laid out; first throws NoSuchElementException otherwise. Resetting
        // ShadowAlertDialog before the click makes the wait see this name's dialog, not the
        // previous one.
        fun test(name: String): String? {
            val list = tester.findViewById<ViewGroup>(R.id.urlsRv)
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.urlTv).text == name }
            ShadowAlertDialog.reset()
            row.findViewById<View>(R.id.testBtn).performClick()
            waitFor("the result of $name") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString()
        }
        // The first name must check out with Success; the second must give false.
        assertEquals("The result was: Success", test("mailvault.example"))
        assertEquals("The result was: false", test("demo-m.mailvault-se.example"))
    }
}
