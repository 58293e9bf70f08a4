/*
 * Walks the start screen's sign-up, forgotten-password and identity-provider flows against the
 * stub server. The start screen swaps fragments in one container, so shows() waits until the
 * fragment tagged with its class's simple name has its view in that container. click() asserts
 * that a button is enabled and labelled before tapping, so a disabled or blank button fails the
 * test. Steps that leave the start screen are followed through the shadow's recorded intents and
 * built by hand. The provider's page cannot run in the WebView, so its redirect is fetched over
 * HTTP and handed to the WebView's client.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.login.components.ForgotPasswordDoneFragment
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment
import dk.torberel.app.presentation.ui.login.components.LoginEmailFragment
import dk.torberel.app.presentation.ui.login.components.LoginFragment
import dk.torberel.app.presentation.ui.login.components.NewUserFragment
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponent
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment
import dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSeFragment
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.keychain.TokenAuthClient
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity
import dk.torberel.app.presentation.ui.start.components.signup.NameMailComponentFragment
import dk.torberel.app.presentation.ui.start.components.signup.PasswordComponentFragment
import dk.torberel.app.presentation.ui.start.components.signup.SignupFragment
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import dk.torberel.app.presentation.base.ViewErrorController
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class SignupAndProvidersTest {
    private val graph get() = (RuntimeEnvironment.getApplication() as App).a() as AppGraph

    // Each test is a new run of the app: no error dialog is open yet (the flag is process-wide).
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 100 rounds of idling the main looper and sleeping 50 ms; fail() throws, so the
        // caller never goes on after a timeout.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
        fail("never came: $what")
    }

    private fun launch(): StartActivity {
        // Built like a launch from the home screen: the MAIN action with the LAUNCHER category.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartActivity::class.java)
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    /** The fragment of type T (by its tag), once its view is in the start screen's container. */
    private inline fun <reified T : Fragment> StartActivity.shows(): T {
        // Waiting first guarantees the tag is present when the cast runs.
        waitFor(T::class.java.simpleName) { isShown(T::class.java) }
        return supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T
    }

    private fun StartActivity.isShown(type: Class<out Fragment>) =
        supportFragmentManager.findFragmentByTag(type.simpleName)?.view?.parent === findViewById(R.id.containerFl)

    /** The login screen's button: the splash hands over to the login screen without a tag. */
    private fun StartActivity.loginScreenClick(id: Int) {
        // The new-user button being shown marks the login screen as up; the requested button is
        // then tapped by its id.
        waitFor("the login screen") { findViewById<View>(R.id.newUserBtn)?.isShown == true }
        findViewById<View>(id).performClick()
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun Fragment.click(id: Int) {
        val button = requireView().findViewById<View>(id)
        // The resource entry name in each message shows which button failed.
        assertTrue("${resources.getResourceEntryName(id)} is enabled", button.isEnabled)
        // A view that is not a TextView gives null here, and null != false is true, so only a
        // TextView with blank text fails.
        assertTrue("${resources.getResourceEntryName(id)} has a word", (button as? TextView)?.text?.isNotBlank() != false)
        button.performClick()
    }

    /**
     * Null when no dialog has been shown or the latest one is closed; otherwise it is the title
     * the shadow recorded.
     */
    private fun dialogTitle() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { shadowOf(it).title?.toString() }

    private fun openSignupForm(start: StartActivity): NameMailComponentFragment {
        start.loginScreenClick(R.id.newUserBtn)
        // Each step waits for its fragment before tapping, because the fragments replace one
        // another asynchronously.
        start.shows<NewUserFragment>().click(R.id.loginProviderEmail)
        start.shows<LoginEmailFragment>().click(R.id.signupBtn)
        start.shows<SignupFragment>().click(R.id.acceptBtn)
        // The fragment type is inferred from the return type.
        return start.shows()
    }

    /** Signs Nina up; the sign-up ends on its completed step. */
    private fun signUp(start: StartActivity): CompletedComponentFragment {
        val form = openSignupForm(start)
        form.type(R.id.nameEt, "Nina Ny")
        form.type(R.id.emailEt, "nina@example.com")
        form.click(R.id.continueBtn)
        // A valid name and e-mail move the form on to the password step, where both fields must
        // hold the same value.
        val password = start.shows<PasswordComponentFragment>()
        password.type(R.id.passwordEt, "secret9")
        password.type(R.id.repeatPasswordEt, "secret9")
        password.click(R.id.continueBtn)
        return start.shows()
    }

    /** The pending registrations that the completed step's continue opens, in place of the start screen. */
    private fun openPending(start: StartActivity, completed: CompletedComponentFragment): PendingActivity {
        completed.click(R.id.continueBtn)
        var started: Intent? = null
        // The intent is captured inside the wait, because nextStartedActivity removes it from the
        // shadow.
        waitFor("the pending registrations") { started = shadowOf(start).nextStartedActivity; started != null }
        assertEquals(PendingActivity::class.java.name, started!!.component?.className)
        assertTrue(start.isFinishing)
        return Robolectric.buildActivity(PendingActivity::class.java, started).setup().get()
    }

    /** The rows of the pending screen: a check box with the sender's name, and its remove button. */
    private fun PendingActivity.rows() = findViewById<LinearLayout>(R.id.containerLl).let { l -> (0 until l.childCount).map { l.getChildAt(it) as LinearLayout } }
    /**
     * Child 0 of a row is the check box holding the name, and child 1 is the remove button.
     */
    private fun PendingActivity.names() = rows().map { (it.getChildAt(0) as CheckBox).text.toString() }

    @Test
    fun aNewUserSignsUpAndIsLoggedInAsThemselves() {
        val start = launch()
        val completed = signUp(start)
        val user = graph.appStateManager.state?.currentUser
        assertEquals("nina@example.com", user?.primaryEmail)
        assertEquals("Nina Ny", user?.name)
        // The seed has one pending sender (Northbank): continue shows it, unregistered.
        val pending = openPending(start, completed)
        waitFor("the pending senders") { pending.names() == listOf("Northbank") }
        val box = pending.rows()[0].getChildAt(0) as CheckBox
        // The row starts unchecked.
        assertTrue(!box.isChecked)
        // Selecting it registers the sender; once registered it is no longer pending.
        box.performClick()
        // The server is polled until the sender is registered, and only then is the box expected
        // to be checked.
        waitFor("Northbank registered") { runBlocking { graph.api.getSender(12).body()?.registered } == 1 }
        assertTrue(box.isChecked)
        // The pending collections are empty once the only pending sender is registered.
        assertEquals(emptyList<Any>(), runBlocking { graph.api.getPendingCollections().body() })
        // The screen has its title, and continue ends the sign-up on the main screen.
        assertTrue("Pending registrations" in texts(pending.findViewById(R.id.mainTb)))
        pending.findViewById<View>(R.id.continueBtn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(pending).nextStartedActivity.component?.className)
        assertTrue(pending.isFinishing)
    }

    @Test
    fun aRemovedPendingSenderLeavesTheList() {
        val start = launch()
        val pending = openPending(start, signUp(start))
        waitFor("the pending senders") { pending.names() == listOf("Northbank") }
        (pending.rows()[0].getChildAt(1) as ImageButton).performClick()
        waitFor("the empty list") { pending.names().isEmpty() }
        // Removing the row leaves the sender unregistered on the server.
        assertEquals(0, runBlocking { graph.api.getSender(12).body()?.registered })
    }

    @Test
    fun withNoPendingSendersTheSignupGoesOnToMobileAccess() {
        val start = launch()
        val completed = signUp(start)
        // Deletes the only pending sender through the API before continue is tapped, so continue
        // takes the other path.
        assertTrue(runBlocking { graph.api.deletePendingSender(12).isSuccessful })
        completed.click(R.id.continueBtn)
        start.shows<MobileAccessFragment>()
        // No activity was started: the flow stays inside the start screen's container.
        assertEquals(null, shadowOf(start).nextStartedActivity)
    }

    @Test
    fun anExistingEmailShowsTheEmailExistsDialog() {
        val start = launch()
        val form = openSignupForm(start)
        form.type(R.id.nameEt, "Anna Again")
        form.type(R.id.emailEt, "anna@example.com")
        form.click(R.id.continueBtn)
        // The dialog is matched by its translated title.
        waitFor("the e-mail exists dialog") { dialogTitle() == Translation.signup.dialogEmailExistsTitle }
        // The name and e-mail form stays in the container behind the dialog.
        assertTrue(start.isShown(NameMailComponentFragment::class.java))
    }

    private fun openForgotPassword(start: StartActivity): UserCarouselComponent {
        start.loginScreenClick(R.id.loginBtn)
        start.shows<LoginFragment>().click(R.id.forgotPasswordBtn)
        return start.shows()
    }

    @Test
    fun aForgottenPasswordIsSentToTheUsersEmail() {
        val start = launch()
        val forgot = openForgotPassword(start)
        forgot.type(R.id.emailEt, "anna@example.com")
        forgot.click(R.id.continueBtn)
        start.shows<ForgotPasswordDoneFragment>()
    }

    @Test
    fun anUnknownEmailShowsTheServersError() {
        val start = launch()
        val forgot = openForgotPassword(start)
        forgot.type(R.id.emailEt, "nobody@example.com")
        forgot.click(R.id.continueBtn)
        waitFor("the error dialog") { dialogTitle() != null }
        // The error dialog only needs some title, and the e-mail step stays shown behind it.
        assertTrue(start.isShown(UserCarouselComponent::class.java))
    }

    /** Anna used the app before: her folders and latest mail are held. */
    private fun holdAnnasMail() = runBlocking {
        // Logs in through the token client without the UI, saves the profile as the last user,
        // then loads folders and latest mail through the repositories, so an earlier user's data
        // is held before the next login.
        TokenAuthClient(graph.appConfig, graph.appStateManager, graph.okHttpClient).login("198001011234", "secret1", false, "cpr", false, "")
        graph.appStateManager.state?.loginState?.lastUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
        graph.folderRepository.getFolders(false, null)
        graph.messageRepository.getLatestForPrimaryUser(false, 0, 20)
    }

    /** Bo, signed in after her, is shown his own folders and mail. */
    private fun assertHoldsBosMail() = runBlocking {
        // Only ids 1 and 11 are kept, so the result must contain 11 and must not contain 1.
        assertEquals(listOf(11), graph.folderRepository.getFolders(true, null).map { it.id }.filter { it == 1 || it == 11 })
        // No subject of the earlier user may appear in the new user's latest mail.
        assertTrue(graph.messageRepository.getLatestForPrimaryUser(true, 0, 20).none { it.subject == "Your tax return 2023" })
    }

    @Test
    fun aUserLogsInThroughTheSwedishBankIdPage() {
        holdAnnasMail()
        val start = launch()
        start.loginScreenClick(R.id.newUserBtn)
        start.shows<NewUserFragment>().click(R.id.loginProviderPrimary)
        val webView = start.shows<BankIdSeFragment>().requireView().findViewById<WebView>(R.id.webView)
        // The shadow records the URL the WebView was asked to load, which must be the stub
        // server's provider page.
        assertEquals("http://127.0.0.1:8089/provider/bankid_se", shadowOf(webView).lastLoadedUrl)
        signInAsBo(webView)
        // After the provider login the flow moves on to the mobile access step.
        val access = start.shows<MobileAccessFragment>()
        assertEquals("Bo Lund", graph.appStateManager.state?.currentUser?.name)
        assertHoldsBosMail()
        // His mobile-access password takes him on, with no activation code.
        // While the status loads both fields are hidden; once loaded, only the repeat field is.
        waitFor("the existing-password field") {
            access.requireView().findViewById<View>(R.id.mobilePasswordTil).visibility == View.VISIBLE &&
                access.requireView().findViewById<View>(R.id.mobilePasswordRepeatTil).visibility == View.GONE
        }
        access.type(R.id.mobilePasswordEt, "1357")
        access.click(R.id.continueBtn)
        // peekNextStartedActivity does not remove the intent, so the next line can still take it.
        waitFor("the notifications step") { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(ActivateNotificationsActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        // Signed in through the page, he uploads a shared file to his inbox
        val app = RuntimeEnvironment.getApplication()
        // Writes a file to the app's files directory and shares it through the FileProvider
        // authority, so the upload screen receives a content URI in EXTRA_STREAM.
        val file = androidx.core.content.FileProvider.getUriForFile(app, "sv.torberel.activities.fileprovider", java.io.File(app.filesDir, "bo.txt").apply { writeText("Bo's text") })
        val share = Robolectric.buildActivity(FileUploadActivity::class.java, Intent(Intent.ACTION_SEND).setClass(app, FileUploadActivity::class.java).setType("text/plain").putExtra(Intent.EXTRA_STREAM, file)).setup().get()
        share.findViewById<View>(R.id.uploadBtn).performClick()
        // The safe call on the intent makes a missing start fail as an inequality rather than a
        // null pointer.
        assertEquals(UploadsActivity::class.java.name, shadowOf(share).nextStartedActivity?.component?.className)
    }

    /**
     * The test cannot run the provider's page: its answer for Bo is fetched as the WebView would,
     * and the redirect it ends on is handed to the WebView's client.
     */
    private fun signInAsBo(webView: WebView) {
        // The client must claim the callback link by returning true, or the assertion fails.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, bosCallbackLink(shadowOf(webView).lastLoadedUrl)))
    }

    /**
     * Redirects are not followed, so the first response's Location header, the callback link, can
     * be read; the !! fails if it is missing, and use closes the response.
     */
    private fun bosCallbackLink(page: String) = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url("$page?identity=197505055678").build()).execute().use { it.header("Location")!! }

    @Test
    fun theProvidersCallbackLinkLogsInAtTheStart() {
        holdAnnasMail()
        // The callback link arrives as a VIEW intent aimed at the start screen, as a browser would
        // hand it to the app.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(bosCallbackLink("http://127.0.0.1:8089/provider/bankid_se")))
        val start = Robolectric.buildActivity(StartActivity::class.java, link.setClass(RuntimeEnvironment.getApplication(), StartActivity::class.java)).setup().get()
        start.shows<MobileAccessFragment>()
        assertEquals("Bo Lund", graph.appStateManager.state?.currentUser?.name)
        assertHoldsBosMail()
    }

    @Test
    fun boVerifiesHimselfFromTheMailTabBannerAndSeesHisMessages() {
        runBlocking {
            // Logs in without the UI and saves the profile as the current user, so the main screen
            // opens already logged in.
            TokenAuthClient(graph.appConfig, graph.appStateManager, graph.okHttpClient).login("197505055678", "1357", false, "cpr", false, "")
            graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication(), NavItem.Mail)).setup()
        val banner = main.get().findViewById<View>(R.id.unverfiedUser)
        waitFor("the unverified banner") { banner.isShown }
        main.get().findViewById<View>(R.id.emptyStateBtn).performClick()
        // The banner's button records a start of the sheet activity, which is built here from that
        // intent.
        val sheet = Robolectric.buildActivity(SheetComponentActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        waitFor("the provider's page") { sheet.findViewById<WebView>(R.id.webView) != null }
        signInAsBo(sheet.findViewById(R.id.webView))
        waitFor("the sheet closed") { sheet.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        // A verification, not a login: the ticket goes back to the opener.
        assertNotNull(shadowOf(sheet).resultIntent?.getStringExtra("REQUEST_VERIFICATION_DATA"))
        // A pause and resume lets the mail tab show the verified state: the banner must be gone
        // and the list must show the expected message.
        main.pause().resume()
        waitFor("Bo's messages") { !banner.isShown && "Welcome" in shownTexts(main.get().findViewById(R.id.mailContentRv)) }
    }

    @Test
    fun theUsersListAnsweringOnceLogInWasTappedDoesNotCrash() {
        val start = launch()
        waitFor("the login screen") { start.findViewById<View>(R.id.newUserBtn)?.isShown == true }
        // single() fails if the carousel fragment is missing or present more than once.
        val carousel = start.supportFragmentManager.fragments.filterIsInstance<LoginComponentFragment>().single()
        carousel.click(R.id.loginBtn)
        start.shows<LoginFragment>()
        // The users list answers late, once the password form has taken the carousel's place; a
        // crash there reaches the main thread's handler (on a device it ends the app).
        val crashes = mutableListOf<Throwable>()
        // The old handler is restored in finally, so this test's handler never reaches other tests
        // on the same thread.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Called by hand, after the password form has replaced the carousel, to make the users
            // list answer late.
            carousel.presenter.showUserList()
            // Five idle rounds let any work posted by the late answer run before the check.
            repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The password form must still be the shown fragment after the late answer.
        assertTrue(start.isShown(LoginFragment::class.java))
    }
}
