/*
 * Drives the channel screens through real activities built with Robolectric, after logging in
 * through TokenAuthClient against StubServer on port 8089. A test starts an activity and waits
 * with waitFor while the main looper idles. It picks up the next activity that screen starts with
 * nextStarted and builds that one with start, so each screen in a flow is created by hand from the
 * intent the one before it fired. Server state is read and changed directly through graph.api and
 * graph.okHttpClient, both to set up cases and to check what the UI did. Web pages are driven
 * through the WebView shadow instead of loading for real.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.keychain.TokenAuthClient
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.channels.components.content.web.WebContentFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.StoreboxAddCardActivity
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer
import sv.torberel.activities.R

/** Jobs C1 to C7 from the program's start, logged in as a seed user against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The result of a() is cast to AppGraph, which supplies the api, config, state manager and
     * client used below.
     */
    private val graph get() = app.a() as AppGraph

    /**
     * The shared error-dialog flag is reset so a dialog from an earlier test does not block one
     * here.
     */
    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Up to 100 rounds, each idling the main looper, checking cond and then sleeping 50 ms, so
     * about 5000 ms of sleep before fail. The return inside the inline repeat lambda leaves
     * waitFor itself as soon as cond holds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(50) }
        fail("timed out waiting for $what")
    }

    /**
     * Collects texts from the whole window's decor view, so the toolbar is included and not only
     * the content area.
     */
    private fun Activity.shown() = shownTexts(window.decorView)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Logs in directly with the graph's own config, state manager and client, without going
     * through the login screens. The defaults are the identity and password that the seed data
     * accepts.
     */
    private fun login(identity: String = "198001011234", password: String = "secret1") =
        runBlocking { TokenAuthClient(graph.appConfig, graph.appStateManager, graph.okHttpClient).login(identity, password, false, "cpr", false, "") }
    /**
     * Reads the channel as the server has it now. The !! makes the test fail on an empty body.
     */
    private fun channel(id: Int): Channel = runBlocking { graph.api.getChannel(id).body()!! }

    /**
     * peekNextStartedActivity only looks at the queue, while nextStartedActivity then removes the
     * intent, so calls in a row return the started activities one by one in order.
     */
    private fun nextStarted(from: Activity, what: String): Intent {
        waitFor(what) { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /**
     * Reified so the activity class is known at run time. setup takes the activity through its
     * lifecycle up to resumed and visible before it is returned.
     */
    private inline fun <reified A : Activity> start(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The channel's content screen, opened as a card tap on Home opens it. */
    private fun content(id: Int) = start<ChannelContentActivity>(Intent(app, ChannelContentActivity::class.java)
        .putExtra("openDirectly", true).putExtra(Channel::class.java.simpleName, channel(id)))

    /** A page the app shows in a web view, loaded as the user's browser would: the URL it ends on. */
    private fun follow(url: String): String = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }

    /** What the server now answers the logged-in user. */
    private fun get(path: String) = graph.okHttpClient.newCall(Request.Builder().url(graph.appConfig.baseUrl + path).build()).execute().use { it.body!!.string() }

    /**
     * Calls the WebViewClient the app registered directly, as if the page had navigated to url,
     * and returns its answer. True means the app handled the URL itself.
     */
    private fun WebView.open(url: String) = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, url)

    @Test
    fun theOverviewRefreshesToShowAChannelInstalledMeanwhile() {
        login()
        val main = start<MainActivity>(MainActivity.createIntent(app, NavItem.Channels))
        // Exactly one Install means the overview has loaded, with channel 11 still not installed.
        waitFor("the overview") { main.shown().count { it == Translation.channels.install } == 1 }
        // Installs channel 11 on the server without the screen knowing, so only a refresh can show
        // the change.
        runBlocking { graph.api.installChannel(11) }
        val srl = main.findViewById<View>(R.id.refreshSrl)
        // A down at y 0 and an up at y 2000 on the refresh layout. The test relies on this pair to
        // set off a refresh.
        srl.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        srl.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 2000f, 0))
        // Three Opens and no Install means channel 11 now counts as installed next to the two that
        // already were.
        waitFor("E-key to offer Open") { main.shown().count { it == Translation.channels.open } == 3 && Translation.channels.install !in main.shown() }
    }

    @Test
    fun searchListsAllOrInstalledOnlyAndSaysWhenNothingMatches() {
        login()
        val main = start<MainActivity>(MainActivity.createIntent(app, NavItem.Channels))
        // The installed-only search is started from the menu, and its intent is picked up below.
        shadowOf(main).clickMenuItem(R.id.channels_installed)
        val installed = start<ChannelSearchActivity>(nextStarted(main, "the installed search"))
        waitFor("the installed channels") { installed.shown().containsAll(listOf("Receipts", "City News")) }
        // The installed list must leave out the channels that are not installed.
        assertTrue(installed.shown().toString(), "E-key" !in installed.shown() && "City Parking" !in installed.shown())
        // The toolbar's search action says what it does and opens the search of all channels
        assertEquals("Search", shadowOf(main).optionsMenu.findItem(R.id.channels_search).title)
        shadowOf(main).clickMenuItem(R.id.channels_search)
        val all = start<ChannelSearchActivity>(nextStarted(main, "the search"))
        // The query is set without submitting, so the screen must filter as the text changes.
        all.findViewById<SearchView>(R.id.searchSv).setQuery("parking", false)
        waitFor("the match") { all.shown().contains("City Parking") && !all.shown().contains("Receipts") }
        all.findViewById<SearchView>(R.id.searchSv).setQuery("zzz", false)
        // A query that matches nothing must show emptyTv.
        waitFor("the empty text") { all.findViewById<View>(R.id.emptyTv).visibility == View.VISIBLE }
    }

    @Test
    fun aChannelIsOpenedItsRequirementsAcceptedAndItIsInstalledAndShown() {
        login()
        val search = start<ChannelSearchActivity>(Intent(app, ChannelSearchActivity::class.java))
        // Waits until the list holds four rows.
        waitFor("the channels") { search.findViewById<ViewGroup>(R.id.searchResultsRv).childCount == 4 }
        val rows = search.findViewById<ViewGroup>(R.id.searchResultsRv)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "City Parking" in shownTexts(it) }.findViewById<View>(R.id.channelInstallButton).performClick()
        val screen = start<ChannelContentActivity>(nextStarted(search, "the channel's screen"))
        waitFor("the opening screen") { "Pay for parking in the city." in screen.shown() }
        screen.click(R.id.openingInstallBtn)
        // The intent is kept because receiveResult below must be given the same intent the screen
        // started.
        val sheetIntent = nextStarted(screen, "the requirements")
        val sheet = start<SheetComponentActivity>(sheetIntent)
        waitFor("the requirements") { "anna@example.com" in sheet.shown() }
        sheet.click(R.id.actionButton)
        // The action button closes the sheet at once.
        assertTrue(sheet.isFinishing)
        // The screen was built on its own and does not get the sheet's result by itself, so
        // RESULT_OK is handed to it here.
        shadowOf(screen).receiveResult(sheetIntent, Activity.RESULT_OK, null)
        // findViewById can return null before the web view exists. Returning false then keeps the
        // wait going.
        waitFor("the channel's page") { shadowOf(screen.findViewById<WebView>(R.id.webView) ?: return@waitFor false).lastLoadedUrl?.contains("channels/22/page") == true }
        // The server must now report channel 22 as installed.
        assertTrue(channel(22).installed)
    }

    @Test
    fun aChannelWithoutRequirementsInstalledFromTheOverviewShowsInstalledThere() {
        login()
        // The controller is kept instead of just the activity, so the screen can be paused and
        // resumed later.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Channels)).setup()
        waitFor("the overview") { Translation.channels.install in main.get().shown() }
        // A depth-first search of the view tree for the first TextView whose text is exactly t.
        fun View.withText(t: String): View? = if (this is TextView && text.toString() == t) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }
        // The Install label may not be clickable itself, so this walks up its parents to the first
        // view with a click listener and taps it. first throws if no ancestor has one.
        generateSequence(main.get().window.decorView.withText(Translation.channels.install)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val screen = start<ChannelContentActivity>(nextStarted(main.get(), "E-key's screen"))
        // Waits until the install button is actually on screen, not just inflated.
        waitFor("the intro") { screen.findViewById<View>(R.id.openingInstallBtn)?.isShown == true }
        screen.click(R.id.openingInstallBtn)
        // Polls the server until channel 11 is installed.
        waitFor("E-key installed") { channel(11).installed }
        // Pausing and resuming the overview is what lets it show the new install state.
        main.pause().resume()
        // Two Opens become three and Install disappears.
        waitFor("E-key to offer Open") { Translation.channels.install !in main.get().shown() && main.get().shown().count { it == Translation.channels.open } == 3 }
    }

    @Test
    fun aPaymentInChannelContentIsConfirmedOnTheConfirmationPage() {
        login()
        // The content screen of channel 21, opened directly.
        val screen = content(21)
        val web = screen.findViewById<WebView>(R.id.webView)
        waitFor("the page") { shadowOf(web).lastLoadedUrl?.contains("channels/21/page") == true }
        (shadowOf(web).getJavascriptInterface("TorberelApp") as WebContentFragment.PaymentBridge)
            .pay("""{"reference":"p1","action":"pay","sca":{"data":"100 SEK","message":"Pay 100 SEK?"}}""")
        waitFor("the confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Accepting the dialog leads the web view to the confirmation page checked next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the confirmation page") { shadowOf(web).lastLoadedUrl?.endsWith("features/sca/confirm") == true }
        // Adds confirm=1 to the confirmation URL, follows the server's redirect without a browser,
        // and hands the target back to the app's WebViewClient.
        web.open(follow(shadowOf(web).lastLoadedUrl + "?confirm=1"))
        waitFor("the channel's page again") { shadowOf(web).lastLoadedUrl?.contains("channels/21/page") == true }
        // No script has run yet. The outcome may only be sent once the channel page has finished
        // loading.
        assertNull(shadowOf(web).lastEvaluatedJavascript)
        // The shadow web view never finishes a page by itself, so onPageFinished is called by
        // hand.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        waitFor("the outcome") { shadowOf(web).lastEvaluatedJavascript?.contains("SUCCESS") == true }
        // The outcome must carry the payment's reference p1 as well as SUCCESS.
        assertTrue(shadowOf(web).lastEvaluatedJavascript!!.contains("p1"))
    }

    @Test
    fun channelSettingsPinAndUninstallTheChannel() {
        login()
        val screen = content(21)
        // Any loaded URL is enough to know the screen is ready.
        waitFor("the page") { shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        screen.click(R.id.channelSettingsBtn)
        val settings = start<SheetComponentActivity>(nextStarted(screen, "the settings"))
        waitFor("the pin switch") { settings.findViewById<View>(R.id.settingsPinnedCb)?.isShown == true }
        // Channel 21 starts out pinned, since tapping the switch must turn pinning off on the
        // server.
        settings.click(R.id.settingsPinnedCb)
        waitFor("pinned off on the server") { channel(21).pinned == false }
        // Waits for the progress bar to hide before the next tap.
        waitFor("the progress gone") { settings.findViewById<View>(R.id.progressPb)?.isShown == false }
        settings.click(R.id.settingsRemoveBtn)
        // Uninstalling must close both the settings sheet and the channel's screen.
        waitFor("the channel uninstalled and its screen closed") { !channel(21).installed && screen.isFinishing && settings.isFinishing }
    }

    /** The receipts channel's settings, opened from its screen once its cards show. */
    private fun receiptsSettings(): SheetComponentActivity {
        login()
        val screen = content(1)
        // Two receipt views mean the receipts channel has loaded.
        waitFor("the receipts") { screen.findViewById<ViewGroup>(R.id.receiptsLl).childCount == 2 }
        screen.click(R.id.channelSettingsBtn)
        val settings = start<SheetComponentActivity>(nextStarted(screen, "the settings"))
        // The settings are ready once the existing card is listed.
        waitFor("the cards") { "Visa 1234" in settings.shown() }
        return settings
    }

    @Test
    fun receiptsSettingsDeleteACardOnlyWhenConfirmedAndUnlinkTheAccount() {
        val settings = receiptsSettings()
        val card = settings.findViewById<ViewGroup>(R.id.settingsCardsLl).getChildAt(0)
        // Selecting the card and then cancelling must leave the delete button disabled and the
        // card in place.
        card.performClick(); settings.click(R.id.settingsCancelDeleteBtn)
        assertTrue(!settings.findViewById<View>(R.id.settingsDeleteCardBtn).isEnabled && "Visa 1234" in settings.shown())
        card.performClick(); settings.click(R.id.settingsDeleteCardBtn)
        // The card must go both from the screen and from the server's card list.
        waitFor("the card deleted") { "Visa 1234" !in settings.shown() && runBlocking { graph.api.getStoreboxCards().body()!! }.isEmpty() }
        settings.click(R.id.settingsUnlinkBtn)
        // After unlinking, the server answers 404 for cards and the unlink button is hidden.
        waitFor("the account unlinked") { runBlocking { graph.api.getStoreboxCards().code() } == 404 && !settings.findViewById<View>(R.id.settingsUnlinkBtn).isShown }
    }

    @Test
    fun theVaultRefusesAWrongPinThenAddsANoteAPinAndALoginAndOpensThem() {
        login()
        // Channel 11 is installed first, so its content screen goes on to start
        // EkeyContentActivity.
        runBlocking { graph.api.installChannel(11) }
        val vault = start<EkeyContentActivity>(nextStarted(content(11), "the vault"))
        vault.type(R.id.ekeyPinEt, "1111"); vault.click(R.id.ekeyPinOpenBtn)
        waitFor("the refusal") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The add button stays hidden while the vault is locked.
        assertTrue(vault.findViewById<View>(R.id.ekeyAddBtn).visibility != View.VISIBLE)
        // The error-dialog flag is cleared along with the dialog, so the next error can show a
        // dialog again.
        ShadowAlertDialog.getLatestAlertDialog().dismiss(); ViewErrorController.setErrorDialogShown(false)
        vault.type(R.id.ekeyPinEt, "2468"); vault.click(R.id.ekeyPinOpenBtn)
        waitFor("the open vault") { vault.findViewById<View>(R.id.ekeyAddBtn).visibility == View.VISIBLE }
        // Three kinds of item, each with the fields its form needs. Titles and field values are
        // built from resource ids, so each one is unique and can be found in the list.
        for ((kind, fields) in listOf(R.id.noteItem to listOf(R.id.ekeyTextEt), R.id.pinItem to listOf(R.id.ekeyCodeEt), R.id.loginItem to listOf(R.id.ekeyUserEt, R.id.ekeyPasswordEt))) {
            vault.click(R.id.ekeyAddBtn)
            waitFor("the kinds") { vault.findViewById<View>(kind) != null }
            vault.click(kind)
            waitFor("the form") { vault.findViewById<View>(R.id.ekeySaveBtn) != null }
            vault.type(R.id.ekeyTitleEt, "item $kind")
            fields.forEach { vault.type(it, "secret $it") }
            vault.click(R.id.ekeySaveBtn)
            // The form is closed once its save button is gone.
            waitFor("the item in the list") { vault.findViewById<View>(R.id.ekeySaveBtn) == null && "item $kind" in vault.shown() }
        }
        // Index 2 is the third item added, the login. This relies on the list keeping the order
        // the items were added in.
        val row = vault.findViewById<ViewGroup>(R.id.ekeyListLl).getChildAt(2)
        row.performClick()
        // The opened login shows its user and password on two lines.
        waitFor("the opened login") { "secret ${R.id.ekeyUserEt}\nsecret ${R.id.ekeyPasswordEt}" in vault.shown() }
    }

    @Test
    fun aReceiptsAccountIsConnectedWithTheCodeTheServerSends() {
        login()
        runBlocking { graph.api.deleteStoreboxUser() } // Anna's receipts account is unlinked first
        val screen = content(1)
        // The connect button shows only when no account is linked.
        waitFor("the connect button") { screen.findViewById<View>(R.id.receiptsConnectBtn).visibility == View.VISIBLE }
        screen.click(R.id.receiptsConnectBtn)
        val connect = start<ConnectStoreboxActivity>(nextStarted(screen, "the connect screen"))
        connect.type(R.id.connectEmailEt, "anna@example.com"); connect.type(R.id.connectMobileEt, "12345678")
        connect.click(R.id.connectNextBtn)
        waitFor("the code step") { connect.findViewById<View>(R.id.connectCodeEt) != null }
        // A wrong code is refused: the code step stays and no account is connected.
        connect.findViewById<EditText>(R.id.connectCodeEt).apply { setText("0000"); onEditorAction(EditorInfo.IME_ACTION_GO) }
        // The test takes the emptied email field as the sign that the wrong code was handled.
        waitFor("the refusal") { connect.findViewById<EditText>(R.id.connectEmailEt).text.isEmpty() }
        // The screen stays open, and receipts answer 404 because no account was connected.
        assertTrue(!connect.isFinishing && runBlocking { graph.api.getStoreboxReceipts().code() } == 404)
        connect.findViewById<EditText>(R.id.connectCodeEt).apply { setText("4321"); onEditorAction(EditorInfo.IME_ACTION_GO) }
        waitFor("the connected account") { connect.isFinishing }
        // The connected account's two receipts are now on the server.
        assertEquals(listOf("r1", "r2"), runBlocking { graph.api.getStoreboxReceipts().body()!!.map { it.id } })
    }

    @Test
    fun aConnectedAccountWithNoReceiptsIsNotOfferedToConnect() {
        login()
        // Deletes both receipts, so the account stays linked but has none.
        runBlocking { listOf("r1", "r2").forEach { graph.api.deleteStoreboxReceipt(it) } }
        val screen = content(1)
        waitFor("the receipts loaded") { screen.findViewById<View>(R.id.progressPb).visibility == View.GONE }
        // A linked account with no receipts must not be offered the connect button.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.receiptsConnectBtn).visibility)
    }

    @Test
    fun receiptsAreListedShownSavedToAFolderSharedAndDeleted() {
        login()
        val screen = content(1)
        // The row's text has two spaces between the store and the amount.
        waitFor("the receipts") { "Grocery store  245.90 SEK" in screen.shown() }
        val list = screen.findViewById<ViewGroup>(R.id.receiptsLl)
        list.getChildAt(0).performClick()
        val detail = start<SheetComponentActivity>(nextStarted(screen, "the receipt"))
        // A receipt line is matched as part of a longer text.
        waitFor("the receipt") { detail.shown().any { "Milk 15.90" in it } }
        detail.click(R.id.receiptSaveBtn)
        waitFor("the folders") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The first folder in the dialog is chosen. The check below expects the receipt in folder
        // 5.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        detail.click(R.id.receiptShareBtn)
        // Sharing goes through a chooser, and the actual share intent is the one it holds under
        // EXTRA_INTENT.
        val share = nextStarted(detail, "the share").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Grocery store"))
        // The save is checked by reading the receipt's raw JSON from the server.
        waitFor("the receipt saved in Bills") { "\"folderId\":5" in get("channels/storebox/receipts/r1") }
        detail.click(R.id.receiptDeleteBtn)
        waitFor("the receipt deleted") { detail.isFinishing }
        // Only r2 is left after deleting.
        assertEquals(listOf("r2"), runBlocking { graph.api.getStoreboxReceipts().body()!!.map { it.id } })
    }

    @Test
    fun theAddCardPageFinishesWithTheNewCard() {
        val settings = receiptsSettings()
        settings.click(R.id.settingsAddCardBtn)
        val add = start<StoreboxAddCardActivity>(nextStarted(settings, "the card page"))
        val web = add.findViewById<WebView>(R.id.webView)
        waitFor("the card page") { shadowOf(web).lastLoadedUrl != null }
        // The card page's URL already has a query, so the name is added with "&". The app's
        // WebViewClient must take over the redirect target.
        assertTrue(web.open(follow(shadowOf(web).lastLoadedUrl + "&name=Mastercard")))
        // Handling the redirect closes the card page.
        assertTrue(add.isFinishing)
        assertTrue(runBlocking { graph.api.getStoreboxCards().body()!!.map { it.name } }.contains("Mastercard"))
    }
}
