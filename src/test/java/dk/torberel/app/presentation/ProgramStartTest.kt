/*
 * Checks the app's entry points and single-screen activities under Robolectric. These are the
 * launcher entry, the login shown without a session, a folder's message list, the error dialog,
 * and screens that host a web page or a help page. Tests build each activity directly with its
 * intent and read the views, the shadow dialog or the WebView's last loaded URL. The mail list
 * test logs in through the graph and polls the main looper until the stub server's messages
 * appear.
 */
package dk.torberel.app.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.ui.WebViewActivity
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.StoreboxAddCardActivity
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListFragment
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.start.screens.HelpActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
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
import dk.torberel.app.presentation.base.ViewErrorController
import server.StubServer
import sv.torberel.activities.R

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    /**
     * Read on each access so it is always the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    // Each test is a new run of the app: no error dialog is open yet (the flag is process-wide).
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    @Test
    fun theLauncherActivityStartsInTheAppsComponent() {
        // Resolving the launcher intent through the package manager checks the MAIN/LAUNCHER
        // entry, not only that StartActivity can be built.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(StartActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The other tests cast this result to AppGraph; this checks that cast holds.
        assertTrue(app.a() is AppGraph)
        // No session: the splash hands its logo on to the login screen in containerFl.
        val login = activity.supportFragmentManager.findFragmentByTag(LoginComponentFragment::class.java.simpleName)
        // === compares identity: the fragment's view must be attached directly to containerFl, not
        // nested in another layout.
        assertTrue(login?.view?.parent === activity.findViewById(R.id.containerFl))
        assertTrue(texts(login!!.requireView()).containsAll(listOf("Log in", "New user")))
    }

    @Test
    fun aFolderListHostsItsFragmentWithTheFoldersMessages() {
        val graph = app.a() as AppGraph
        runBlocking { graph.loginAnna() }
        // The folder is passed as the "folder" extra; the list shows that folder's messages from
        // the stub server.
        val intent = Intent(app, MailListActivity::class.java).putExtra("folder", Folder(1, "Inbox", FolderType.INBOX))
        val activity = Robolectric.buildActivity(MailListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(MailListFragment::class.java.simpleName)
        assertTrue(fragment?.view?.parent === activity.findViewById(R.id.containerFl))
        var shown = emptyList<String>()
        // Same polling as a wait helper, but the last texts are kept so the assertion can print
        // them; 100 passes with 50 ms sleeps allow about 5 seconds.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(fragment!!.requireView())
            // One subject is enough to stop polling; the assertion below then needs all three.
            if ("Electricity bill May" in shown) break
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Your tax return 2023", "Electricity bill May", "New account terms")))
    }

    @Test
    fun aViewErrorIsShownAsItsDialog() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        activity.showError(ViewError("Not allowed", "Ask the sender"))
        // Read without idling the looper, so showError must have created and shown the dialog
        // synchronously.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Not allowed", shadowOf(dialog).title)
        assertEquals("Ask the sender", shadowOf(dialog).message)
    }

    @Test
    fun theWebViewScreenOpensItsUrl() {
        // Uses the same port the stub server is started on in @Before.
        val url = "http://127.0.0.1:8089/resources/support"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.createIntent(app, url)).setup().get()
        // lastLoadedUrl shows that the activity loaded the URL it got through createIntent.
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theActivationCodeHelpShowsItsTitleAndClosesOnItsIcon() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.mainTb)
        // The title must be the translated activation-code help title. The first ImageButton child
        // of the toolbar is then clicked as its close icon, which must finish the activity.
        assertEquals(Translation.findactivationcode.title, toolbar.title)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAddCardScreenHostsItsCardPageInItsContainer() {
        val url = "http://127.0.0.1:8089/channels/storebox/user/cards/card/link"
        // The Link extra is keyed by the Link class's simple name.
        val intent = Intent(app, StoreboxAddCardActivity::class.java).putExtra(Link::class.java.simpleName, Link(url, "card"))
        val activity = Robolectric.buildActivity(StoreboxAddCardActivity::class.java, intent).setup().get()
        // The card page is the first child of containerFl; the WebView and toolbar are looked up
        // inside that page, not the whole activity.
        val page = activity.findViewById<ViewGroup>(R.id.containerFl).getChildAt(0)
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(Translation.channelsettingsstoreboxadditions.addCardTitle, page.findViewById<Toolbar>(R.id.mainTb).title)
    }
}
