/*
 * Checks how a login session begins and ends: signing out, a token the server refuses, a session
 * kept on the device, and the popup login. Each test starts the stub server, sets up state through
 * the graph, and builds the activity under test. It then follows the intent that activity started,
 * which Robolectric records but does not launch. waitFor here returns the first non-null result of
 * its probe, so one call both waits and yields the intent, title or view needed next.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
import dk.torberel.app.presentation.ui.start.screens.HelpActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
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
import dk.torberel.app.presentation.base.ViewErrorController
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    // Each test is a new run of the app: no error dialog is open yet (the flag is process-wide).
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Up to 100 rounds of idling the main looper, probing and sleeping 50 ms; the first non-null
     * probe result ends the wait and is returned.
     */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * nextStartedActivity removes what it returns, so each call yields the next started intent,
     * and the wait goes on while it is null.
     */
    private fun started(activity: Activity) = waitFor("a started activity") { shadowOf(activity).nextStartedActivity }

    private fun loginAnna() = runBlocking {
        graph.loginAnna()
    }

    private fun assertShowsLogin(intent: Intent) {
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        // The wait ends once the new-user button's translated text is present. The list of all
        // texts seen then becomes the failure message if the login button's text is missing.
        val shown = waitFor("the login") { texts(start.window.decorView).takeIf { Translation.logoncredentials.newUserButton in it } }
        assertTrue(shown.toString(), shown.contains(Translation.logoncredentials.loginButton))
    }

    @Test
    fun signingOutFromTheProfileDropsTheTokenAndOpensTheLogin() {
        loginAnna()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The title holds the user's name only once the profile has loaded, so the wait keys on
        // that exact name.
        waitFor("the profile") { profile.getToolbar()?.title?.takeIf { it == "Anna Berg" } }
        shadowOf(profile).clickMenuItem(R.id.profile_textbtn)
        val next = started(profile)
        assertEquals(StartActivity::class.java.name, next.component?.className)
        // Signing out must have cleared the token from the app state.
        assertNull(graph.appStateManager.state?.loginState?.token)
        assertShowsLogin(next)
    }

    @Test
    fun aTokenTheServerRejectsOpensTheLoginAsAnExpiredSession() {
        loginAnna()
        // Replaces the valid token with one the stub server refuses, so the mail list's requests
        // are rejected.
        graph.appStateManager.state!!.loginState!!.token = AccessToken("stale", "Bearer")
        val intent = Intent(app, MailListActivity::class.java).putExtra("folder", Folder(1, "Inbox", FolderType.INBOX))
        val list = Robolectric.buildActivity(MailListActivity::class.java, intent).setup().get()
        val next = started(list)
        assertEquals(StartActivity::class.java.name, next.component?.className)
        // getBooleanExtra defaults to false, so both extras must be present and true.
        assertTrue(next.getBooleanExtra("noboot", false) && next.getBooleanExtra("sessionExpired", false))
        assertNull(graph.appStateManager.state?.loginState?.token)
        assertShowsLogin(next)
    }

    /**
     * Stores a logged-in user and their settings on the device. The stayLoggedIn flag decides
     * whether the next start may reuse the session.
     */
    private fun keepAnnasSession(stayLoggedIn: Boolean) {
        loginAnna()
        graph.appStateManager.state!!.currentUser = User(1, "Anna Berg", "198001011234")
        graph.appStateManager.save()
        graph.userSettingsManager.save(1, UserSettings(1, stayLoggedIn = stayLoggedIn))
    }

    @Test
    fun aSessionKeptOnThisDeviceGoesStraightToHome() {
        keepAnnasSession(true)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val next = started(start)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The start screen finishes as it hands over to the main screen.
        assertTrue(start.isFinishing)
        // An RSA key stored under the user id "1" shows the session was set up on this device.
        assertTrue(graph.keyManager.isRsaKeyPresent("1"))
    }

    @Test
    fun withoutStayLoggedInTheStartAsksForTheLoginAgain() {
        keepAnnasSession(false)
        assertShowsLogin(Intent(app, StartActivity::class.java))
    }

    @Test
    fun thePopupLoginLogsInAgainAndReportsOk() {
        val popup = Robolectric.buildActivity(PopupLoginActivity::class.java, PopupLoginActivity.createIntent(app, "cpr")).setup().get()
        val form = popup.findViewById<ViewGroup>(R.id.containerFl)
        form.findViewById<EditText>(R.id.usernameEt).setText("198001011234")
        form.findViewById<EditText>(R.id.passwordEt).setText("secret1")
        form.findViewById<View>(R.id.loginBtn).performClick()
        // isFinishing is turned into a nullable, so the generic waitFor keeps polling while it is
        // false.
        waitFor("the popup to finish") { popup.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
    }

    @Test
    fun theActivationCodeScreensHelpLinkOpensTheHelp() {
        val popup = Robolectric.buildActivity(PopupLoginActivity::class.java, PopupLoginActivity.createIntent(app, "cpr")).setup().get()
        val form = popup.findViewById<ViewGroup>(R.id.containerFl)
        form.findViewById<EditText>(R.id.usernameEt).setText("197505055678")
        form.findViewById<EditText>(R.id.passwordEt).setText("secret2")
        // With these credentials the popup does not finish but moves on to the activation code
        // screen.
        form.findViewById<View>(R.id.loginBtn).performClick()
        // findViewById returns null until that screen is shown, which is what the generic waitFor
        // polls for.
        val link = waitFor("the activation code screen") { popup.findViewById<View>(R.id.linkButton) }
        link.performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(popup).nextStartedActivity.component?.className)
    }
}
