/*
 * Drives the login flow under Robolectric against the stub server: a refused password, a new
 * mobile-access password followed by notifications, an activation code with fingerprint enrolment
 * and fingerprint relaunches, and campaigns answered after login. Each test launches StartActivity
 * as the launcher would and finds the current step by a marker view inside containerFl.
 * Robolectric only records started intents, so each one is taken from the shadow and built by
 * hand. Stored results are checked by reading the graph's state and the stub server's API
 * directly.
 */
package dk.torberel.app.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di.AppGraph
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.presentation.ui.campaign.screens.CampaignActivity
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import fingerprint.FingerprintDialogBuilder
import fingerprint.FingerprintResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowFingerprintManager
import dk.torberel.app.presentation.base.ViewErrorController
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    // Each test is a new run of the app: no error dialog is open yet (the flag is process-wide).
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Tries the condition up to 100 times, idling the main looper before each check and sleeping
     * 50 ms after a miss, so a step gets roughly five seconds. It returns at the first success and
     * otherwise fails the test, naming what was awaited.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(50) }
        fail("timed out waiting for $what")
    }

    /** StartActivity as the launcher starts it, with no session. */
    private fun launch(): StartActivity {
        // The MAIN action and LAUNCHER category make this a home-screen launch of the start
        // screen.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, StartActivity::class.java.name)
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    /** The step in containerFl whose layout holds the view [marker]. */
    private fun StartActivity.step(marker: Int): View? = findViewById<ViewGroup>(R.id.containerFl).let { fl ->
        (0 until fl.childCount).map { fl.getChildAt(it) }.lastOrNull { it.findViewById<View>(marker) != null }
    }

    /**
     * waitFor returns only once step finds the marker and fails the test otherwise, so this second
     * lookup finds the step. When several children of containerFl hold the marker, step takes the
     * last one, which is the one drawn on top.
     */
    private fun StartActivity.awaitStep(name: String, marker: Int): View {
        waitFor(name) { step(marker) != null }
        return step(marker)!!
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /** From the login screen to the password form, typed in and sent. */
    private fun logIn(activity: StartActivity, identity: String, password: String) {
        // The login screen is recognised by its new-user button. Its login button opens the
        // password form, which is recognised by its password field.
        activity.awaitStep("the login screen", R.id.newUserBtn).click(R.id.loginBtn)
        val form = activity.awaitStep("the password form", R.id.passwordEt)
        form.type(R.id.usernameEt, identity)
        form.type(R.id.passwordEt, password)
        form.click(R.id.loginBtn)
    }

    private fun nextStarted(activity: android.app.Activity, what: String): Intent {
        // peekNextStartedActivity leaves the intent queued, so waiting doesn't consume it.
        // nextStartedActivity then takes it off, and a later call sees only what starts after it.
        waitFor(what) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStoresNoToken() {
        val activity = launch()
        logIn(activity, "198001011234", "wrong")
        waitFor("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(Translation.logoncredentials.invalidCredentialsTitle, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertNull(graph.appStateManager.state?.loginState?.token)
        assertNotNull(activity.step(R.id.passwordEt))
    }

    @Test
    fun annaLogsInMakesHerMobileAccessPasswordActivatesPushAndReachesTheTabs() {
        val activity = launch()
        logIn(activity, "198001011234", "secret1")
        val access = activity.awaitStep("mobile access", R.id.mobilePasswordEt)
        // The repeat field becomes visible only when a new mobile-access password is to be made.
        // The token is already stored at this point, before that password exists.
        waitFor("the new-password fields") { access.findViewById<View>(R.id.mobilePasswordRepeatTil).visibility == View.VISIBLE }
        assertNotNull(graph.appStateManager.state?.loginState?.token)
        access.type(R.id.mobilePasswordEt, "abcd1234")
        access.type(R.id.mobilePasswordRepeatEt, "abcd1234")
        access.click(R.id.continueBtn)

        val push = nextStarted(activity, "the notifications step")
        assertEquals(ActivateNotificationsActivity::class.java.name, push.component?.className)
        // The notifications screen is built by hand from the recorded intent, and so is each main
        // screen below.
        val notifications = Robolectric.buildActivity(ActivateNotificationsActivity::class.java, push).setup().get()
        notifications.findViewById<View>(R.id.activateNotificationPositiveBtn).performClick()

        val home = nextStarted(notifications, "the main screen")
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals(NavItem.Home.name, home.getStringExtra("navItem"))
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val bar = main.findViewById<BottomNavigationView>(R.id.mainNavigationBnv)
        val m = Translation.mainnav
        // Both lists are sorted, so only the set of labels is compared, not their order in the
        // bar.
        assertEquals(listOf(m.homeButton, m.mailButton, m.channelsButton, m.sendersButton, m.uploadsButton).sorted(), texts(bar).sorted())

        // Finds the Mail item's menu position and clicks the bar child at that position. The tab
        // switch arrives as a new MainActivity intent with navItem Mail, and that activity's bar
        // comes up with Mail selected.
        val mailIndex = (0 until bar.menu.size()).first { bar.menu.getItem(it).itemId == R.id.actionMail }
        bar.getChildAt(mailIndex).performClick()
        val mail = nextStarted(main, "the Mail tab")
        assertEquals(NavItem.Mail.name, mail.getStringExtra("navItem"))
        val mailMain = Robolectric.buildActivity(MainActivity::class.java, mail).setup().get()
        assertEquals(R.id.actionMail, mailMain.findViewById<BottomNavigationView>(R.id.mainNavigationBnv).selectedItemId)
    }

    @Test
    fun boGivesHisActivationCodeAndPasswordAndTurnsOnTheFingerprint() {
        // The shadow reports fingerprint hardware with one enrolled fingerprint, and the
        // permission is granted, so the flow can offer the fingerprint.
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(Context.FINGERPRINT_SERVICE)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        val activity = launch()
        logIn(activity, "197505055678", "secret2")

        val codeStep = activity.awaitStep("the activation code", R.id.textEt)
        codeStep.type(R.id.textEt, "111111")
        codeStep.click(R.id.continueBtn)
        // A wrong code shows the step's error text and stores no token; the second code is then
        // accepted on the same step.
        waitFor("the code error") { codeStep.findViewById<View>(R.id.errorTv).visibility == View.VISIBLE }
        assertNull(graph.appStateManager.state?.loginState?.token)
        codeStep.type(R.id.textEt, "246810")
        codeStep.click(R.id.continueBtn)

        // The device activation runs by itself and hands on to mobile access.
        val access = activity.awaitStep("mobile access", R.id.mobilePasswordEt)
        // Here an existing mobile-access password is asked for: its field is visible and the
        // repeat field is gone, unlike the new-user case.
        waitFor("the existing-password field") {
            access.findViewById<View>(R.id.mobilePasswordTil).visibility == View.VISIBLE &&
                access.findViewById<View>(R.id.mobilePasswordRepeatTil).visibility == View.GONE
        }
        access.type(R.id.mobilePasswordEt, "1357")
        access.click(R.id.continueBtn)

        val tag = EnableFingerprintFragment::class.java.simpleName
        waitFor("the fingerprint offer") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // While the offer is shown, no activity has started yet; the notifications step starts
        // only once the offer is answered.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        FingerprintDialogBuilder.nextResult = FingerprintResult.SUCCESS
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().click(R.id.enableFingerprintBt)
        assertEquals(ActivateNotificationsActivity::class.java.name, nextStarted(activity, "the notifications step").component?.className)
        assertTrue(graph.userSettingsManager.get(2).hasFingerprint)

        // The next launch: Bo taps his name; a cancelled fingerprint leaves him on the login form.
        val token = graph.appStateManager.state?.loginState?.token
        FingerprintDialogBuilder.nextResult = FingerprintResult.CANCEL
        val cancelled = launch()
        tapUser(cancelled, "Bo Lund")
        // The wait ends when nextResult has gone back to null, meaning the dialog has used the
        // cancel result. The extra idle rounds let the cancel play out before the form and the
        // unchanged token are checked.
        waitFor("the fingerprint dialog") { FingerprintDialogBuilder.nextResult == null }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNotNull(cancelled.step(R.id.passwordEt))
        assertEquals(token, graph.appStateManager.state?.loginState?.token)
        // With the fingerprint he is logged in and goes on to mobile access.
        FingerprintDialogBuilder.nextResult = FingerprintResult.SUCCESS
        val relaunch = launch()
        tapUser(relaunch, "Bo Lund")
        relaunch.awaitStep("mobile access", R.id.mobilePasswordEt)
        // The successful fingerprint logs in again and stores a new token, which differs from the
        // one saved before.
        assertNotEquals(token, graph.appStateManager.state?.loginState?.token)
    }

    /**
     * Waits until the users list holds the name, then clicks the child whose text equals it. Each
     * child checked before the match is cast to TextView, so the list must hold only text views up
     * to that point.
     */
    private fun tapUser(activity: StartActivity, name: String) {
        val users = activity.awaitStep("the login screen", R.id.newUserBtn).findViewById<ViewGroup>(R.id.usersLl)
        waitFor(name) { name in texts(users) }
        (0 until users.childCount).map { users.getChildAt(it) }.first { (it as TextView).text == name }.performClick()
    }

    @Test
    fun cleoMeetsHerCampaignsAfterLoginAndHerChoicesReachTheServer() {
        val activity = launch()
        logIn(activity, "199203034567", "secret3")
        // After this login, the first started activity is a consent campaign. Its register button
        // asks for confirmation in a dialog, whose positive button is clicked.
        val consent = Robolectric.buildActivity(CampaignActivity::class.java, nextStarted(activity, "the consent campaign")).setup().get()
        consent.findViewById<View>(R.id.registerBtn).performClick()
        waitFor("the consent dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Reads the open campaigns from the stub server on each call, and a missing body fails the
        // test. After the consent only the private-senders campaign remains, and registering that
        // one empties the list.
        fun campaigns() = runBlocking { graph.api.getCampaigns("1", "android", "15").body()!! }
        waitFor("the consent on the server") { campaigns().map { it.type } == listOf(CampaignType.PrivateSenders) }
        val senders = Robolectric.buildActivity(CampaignActivity::class.java, CampaignActivity.createIntent(app, campaigns().single())).setup().get()
        senders.findViewById<View>(R.id.registerBtn).performClick()
        waitFor("the private senders registered") { campaigns().isEmpty() }
    }
}
