/*
 * Drives the profile screens, their bottom sheets and the drawer under Robolectric against a stub
 * server, checking both what the views show and what the server returns afterwards. Each test logs
 * in through the graph, builds an activity, and uses waitFor to pump the main looper until an
 * asynchronous load or save becomes visible. Robolectric does not start activities on its own. So
 * a sheet that a screen opens is taken from that screen's started-activity queue and built by
 * hand. The stub server is started before and stopped after every test, and the error-dialog flag
 * is cleared so each test starts without one.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.login.VerificationState
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerprintInUseFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountFragment
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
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
class ProfileTest {
    /**
     * Read on each access rather than stored, so it always refers to the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The graph gives the tests direct access to the api, the app state and the user settings, so
     * a test can check what the server or the device stored instead of only the views.
     */
    private val graph get() = app.a() as AppGraph

    /**
     * The stub server must be up before any activity is built, because openProfile and every
     * screen load call it; stopServer ends it after each test so the next one starts it anew.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Idles the main looper so posted callbacks and results run, then asks probe; the first
     * non-null value is returned. A probe says "not yet" by returning null, which is why the
     * probes end in takeIf. With 100 passes and a 50 ms sleep after each miss, a failing wait
     * gives up after about 5 seconds with an AssertionError naming what. An exception thrown by
     * probe is not retried; it ends the test at once.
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
     * Reads the signed-in user's profile straight from the server; the !! makes a missing body
     * throw, and inside waitFor that fails the test instead of waiting further.
     */
    private fun profile() = runBlocking { graph.api.getUserProfile().body()!! }

    /** Logged in as Anna, the profile open (as the drawer opens it) and loaded. */
    private fun openProfile(): ProfileActivity {
        // Logs in on the graph first, so the activity finds a session when it is created.
        runBlocking { graph.loginAnna() }
        val p = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The toolbar title becomes the seeded user's full name only once the profile has come
        // back from the server, so this marks the screen as loaded.
        waitFor("the profile") { p.getToolbar()?.title?.takeIf { it == "Anna Berg" } }
        return p
    }

    /**
     * tap waits until the view exists and isShown, which also needs every ancestor visible, so a
     * row on a screen still loading or hidden is not clicked early. type does no waiting: the
     * field must already be present, or setText is called on null and throws.
     */
    private fun tap(a: Activity, id: Int) = waitFor("view $id") { a.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    /** The sheet the screen opened (openComponentDrawer), started as the system would. */
    private fun sheet(from: Activity): SheetComponentActivity {
        // Each probe call takes the next started intent off the activity's queue, so intents for
        // other activities are consumed and dropped while looking for the sheet. The matching
        // intent, with its extras, is then used to build the sheet as the system would have.
        val intent = waitFor("a sheet") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == SheetComponentActivity::class.java.name } }
        return Robolectric.buildActivity(SheetComponentActivity::class.java, intent).setup().get()
    }

    /**
     * Builds a sheet directly, naming the fragment class in the "component" extra, for sheets the
     * test opens without going through the screen that normally opens them.
     */
    private fun sheetOf(cls: Class<*>) = Robolectric.buildActivity(SheetComponentActivity::class.java,
        Intent(app, SheetComponentActivity::class.java).putExtra("component", cls.name)).setup().get()

    @Test
    fun p1_profileMainShowsItsRowsAndKeepsTheConsentAndSecurityRowsHidden() {
        val p = openProfile()
        for (id in listOf(R.id.preference_myinfo, R.id.preference_notifications, R.id.preference_about_torberel, R.id.preference_help))
            assertTrue(p.findViewById<View>(id).isShown)
        assertTrue(!p.findViewById<View>(R.id.ngdpConsentContainer).isShown && !p.findViewById<View>(R.id.preference_security_container).isShown)
    }

    @Test
    fun p2_myInfoRefusesAnInvalidEmailAndSavesTheEditsAndTheAddress() {
        val p = openProfile()
        tap(p, R.id.preference_myinfo)
        // The name field holding the stored name shows that my info has been filled from the
        // server.
        waitFor("my info") { p.findViewById<EditText>(R.id.nameEt)?.text?.takeIf { it.toString() == "Anna Berg" } }
        tap(p, R.id.editBtn)
        type(p, R.id.emailEt, "not-an-address")
        tap(p, R.id.saveBtn)
        // After save, the email field must carry the translated invalid-email error.
        assertEquals(Translation.signup.invalidEmail, p.findViewById<EditText>(R.id.emailEt).error)
        type(p, R.id.nameEt, "Anna Lind")
        type(p, R.id.emailEt, "lind@example.com")
        type(p, R.id.addressEt, "Storgatan 1, Lund")
        tap(p, R.id.saveBtn)
        // Polls the server, not the screen, so the test passes only once all three edits have been
        // stored.
        waitFor("the save") { profile().takeIf { it.name == "Anna Lind" && it.primaryEmail == "lind@example.com" && it.address == "Storgatan 1, Lund" } }
        // A fresh ProfileActivity has to load the values from the server, which proves they were
        // stored rather than kept in the first screen's views; its non-empty version message marks
        // it as loaded.
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor("the profile again") { again.findViewById<TextView>(R.id.preferenceVersionMessage)?.text?.takeIf { it.isNotEmpty() } }
        tap(again, R.id.preference_myinfo)
        waitFor("the new values") { again.findViewById<EditText>(R.id.emailEt)?.text?.takeIf { it.toString() == "lind@example.com" } }
        assertEquals("Storgatan 1, Lund", again.findViewById<EditText>(R.id.addressEt).text.toString())
    }

    @Test
    fun p3_theNotificationSwitchesAreSavedOnTheServer() {
        val p = openProfile()
        tap(p, R.id.preference_notifications)
        // The email switch being checked shows that the settings have loaded before the SMS switch
        // is touched.
        waitFor("the settings") { p.findViewById<CompoundButton>(R.id.notificationSettingsEmail)?.takeIf { it.isChecked } }
        p.findViewById<CompoundButton>(R.id.notificationSettingsSms).performClick()
        // Both flags must be true on the server: turning SMS on must leave email on.
        waitFor("sms on") { runBlocking { graph.api.getNotificationSettings().body()!! }.takeIf { it.smsEnabled && it.emailEnabled } }
    }

    @Test
    fun p4_theSignOutItemIsBackAfterASubScreen() {
        val p = openProfile()
        // Returns the sign-out item only while it is visible, so the same probe waits for it
        // appearing and, through == null, for it being gone.
        val signOut = { p.getToolbar()?.menu?.findItem(R.id.profile_textbtn)?.takeIf { it.isVisible } }
        waitFor("the sign-out item", signOut)
        tap(p, R.id.preference_notifications)
        waitFor("the settings and no sign-out item") { p.findViewById<View>(R.id.notificationSettingsEmail)?.takeIf { signOut() == null } }
        // Going back from the sub-screen must bring the item back.
        p.onBackPressed()
        waitFor("the sign-out item again", signOut)
    }

    @Test
    fun p5_privacyAboutAndHelpOpenTheirPages() {
        val p = openProfile()
        tap(p, R.id.preference_about_torberel)
        tap(p, R.id.profileLayout)
        val web = waitFor("the privacy page") { p.findViewById<WebView>(R.id.webView) }
        // The expected address is the configured base URL plus the privacy path, compared with
        // what the WebView last loaded.
        assertEquals(graph.appConfig.baseUrl + "resources/privacypolicy", shadowOf(web).lastLoadedUrl)
        // Two back presses return from the privacy page and the about screen to the profile main,
        // whose version message shows it is back.
        p.onBackPressed(); p.onBackPressed()
        waitFor("the profile again") { p.findViewById<TextView>(R.id.preferenceVersionMessage)?.text?.takeIf { it.isNotEmpty() } }
        val url = graph.appConfig.baseUrl + "resources/support"
        // Registers an activity for viewing the support URL, so an ACTION_VIEW intent for it
        // resolves on the shadow package manager; the started intent is then read from the
        // application's queue.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        tap(p, R.id.preference_help)
        tap(p, R.id.supportRow)
        assertEquals(url, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun p6_theEmailIsChangedAndThePhoneVerifiedWithTheSmsCode() {
        val p = openProfile()
        tap(p, R.id.preference_myinfo)
        // Any name is enough here, since this test changes only the email and phone.
        waitFor("my info") { p.findViewById<EditText>(R.id.nameEt)?.text?.takeIf { it.isNotEmpty() } }
        type(p, R.id.emailEt, "anna@new.example")
        tap(p, R.id.changeEmailBtn)
        val mail = sheet(p)
        tap(mail, R.id.sendBtn)
        waitFor("the e-mail") { profile().takeIf { it.primaryEmail == "anna@new.example" } }
        // The sheet is expected to close itself once the change is stored.
        waitFor("the sheet closing") { mail.isFinishing.takeIf { it } }
        type(p, R.id.phoneEt, "+46700000001")
        tap(p, R.id.verifyPhoneBtn)
        val phone = sheet(p)
        // The status line appearing marks that the code has been sent.
        waitFor("the code sent") { phone.findViewById<View>(R.id.statusTv).takeIf { it.isShown } }
        type(phone, R.id.textEt, "000000")
        tap(phone, R.id.submitBtn)
        // The stub refuses this code, so the error line must show.
        waitFor("the wrong code refused") { phone.findViewById<View>(R.id.errorTv).takeIf { it.isShown } }
        type(phone, R.id.textEt, "123456")
        tap(phone, R.id.submitBtn)
        // After the accepted code the server profile carries the number as its mobile number.
        waitFor("the number verified") { profile().takeIf { it.mobilenumber?.value == "+46700000001" } }
        waitFor("the sheet closing") { phone.isFinishing.takeIf { it } }
    }

    @Test
    fun p7_theMergeFingerprintHintAndFingerprintLoginSheetsAnswer() {
        openProfile()
        // A fresh VerificationState gives the merge sheet a state to write its answer into; the !!
        // means login must already have created the app state.
        graph.appStateManager.state!!.verificationState = VerificationState()
        val merge = sheetOf(MergeAccountFragment::class.java)
        tap(merge, R.id.mergeYesBtn)
        // Passes only when the sheet has closed and the yes answer is stored as
        // shouldMergeProfiles.
        waitFor("the merge answer") { merge.isFinishing.takeIf { it && graph.appStateManager.state!!.verificationState!!.shouldMergeProfiles } }
        val hint = sheetOf(FingerHintFragment::class.java)
        tap(hint, R.id.okBtn)
        // The hint closes synchronously on OK, so it is checked without waiting.
        assertTrue(hint.isFinishing)
        val login = sheetOf(FingerPrintFragment::class.java)
        type(login, R.id.usernameEt, "198001011234")
        type(login, R.id.passwordEt, "secret1")
        tap(login, R.id.loginBtn)
        // Success is read from the stored user settings: the fingerprint flag set and the sheet
        // closed.
        waitFor("the fingerprint login kept") { graph.userSettingsManager.get(1).hasFingerprint.takeIf { it && login.isFinishing } }
    }

    @Test
    fun p8_theDrawerShowsItsHeaderMenuAndSectionsAndOpensTheProfile() {
        openProfile()
        // MainActivity opens on the home tab; the drawer is a sheet started from its menu item and
        // caught by sheet().
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Home)).setup().get()
        shadowOf(main).clickMenuItem(R.id.actionDrawer)
        val drawer = sheet(main)
        // The drawer fills in asynchronously; the user's name among its texts marks it loaded, and
        // the full list is printed if the assertion fails.
        val shown = waitFor("the drawer") { texts(drawer.window.decorView).takeIf { "Anna Berg" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("anna@example.com", Translation.profile.title, Translation.mainnav.mailButton, Translation.mainnav.uploadsButton)))
        tap(drawer, R.id.profileLayout)
        // Tapping the header must start ProfileActivity from the drawer sheet.
        assertEquals(ProfileActivity::class.java.name, shadowOf(drawer).nextStartedActivity.component?.className)
    }

    @Test
    fun p9_theFingerprintInUseSheetAndTheBiometricsScreenNameTheirButtons() {
        openProfile()
        val inUse = sheetOf(FingerprintInUseFragment::class.java)
        // The labels are compared in button order, OK then Cancel.
        assertEquals(listOf("OK", "Cancel"), listOf(R.id.okBtn, R.id.cancelBtn).map { inUse.findViewById<TextView>(it).text.toString() })
        val biometric = Robolectric.buildActivity(EnableBiometricActivity::class.java).setup().get()
        // The continue button is waited for rather than looked up at once, since it only exists
        // once the step's layout is shown.
        assertEquals("Continue", waitFor("the mobile-access step") { biometric.findViewById<TextView>(R.id.continueBtn) }.text.toString())
    }
}
