/*
 * Drives Home, the notification center, push handling, feedback, the rating prompt and campaigns
 * through Robolectric activities, after logging in with AppGraph's loginAnna against StubServer on
 * port 8089. Pushes are passed straight to MyFirebaseMessagingService.onMessageReceived. The
 * posted notification's content intent is read from the NotificationManager shadow, and
 * NotificationHandlerActivity is built from it by hand. started picks the next start of a given
 * class out of the application's queue, and open builds that screen. Preferences are set through
 * graph.prefManager before home() to steer what Home does when it opens.
 */
package dk.torberel.app.presentation

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AppGraph
import com.google.firebase.messaging.RemoteMessage
import dk.torberel.app.App
import dk.torberel.app.domain.MyFirebaseMessagingService
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.WebViewActivity
import dk.torberel.app.presentation.ui.campaign.screens.CampaignActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity
import kotlinx.coroutines.runBlocking
import dk.torberel.app.util.DialogResult
import org.junit.After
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
import org.robolectric.shadows.ShadowLog
import server.StubServer
import sv.torberel.activities.R

/** Jobs H3 to H5 and H7 to H10 from the program's start, logged in as Anna against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Up to 100 rounds of idling the main looper, checking cond and sleeping 50 ms, so about 5 s
     * before fail.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(50) }
        fail("timed out waiting for $what")
    }

    private fun Activity.shown() = shownTexts(window.decorView)
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()
    /**
     * Each round idles the main looper and then drains the application's start queue until it
     * finds an intent for the given class. Intents for other classes are thrown away and can't be
     * picked up later. After 100 rounds without a match the test fails. The throw only satisfies
     * the return type, since fail already throws.
     */
    private fun started(type: Class<*>): Intent {
        var found: Intent? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            while (found == null) { val i = shadowOf(app).nextStartedActivity ?: break; if (i.component?.className == type.name) found = i }
            found?.let { return it }
            Thread.sleep(50)
        }
        fail("${type.simpleName} was not started"); throw IllegalStateException()
    }

    /**
     * Logs in and saves the fetched profile as currentUser before Home opens. The !! fails the
     * test on an empty profile body.
     */
    private fun home(): MainActivity {
        runBlocking {
            graph.loginAnna()
            graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!) // as the login does
        }
        return open(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Home))
    }

    /**
     * A down event at y 0 and an up event at y 500 on the refresh layout, both stamped with the
     * current uptime.
     */
    private fun pull(srl: SwipeRefreshLayout) = listOf(0f, 500f).forEachIndexed { i, y ->
        srl.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun theSurveyButtonOpensTheSurveyLink() {
        graph.prefManager.putBoolean("pref_survey_shown", true) // this start's draw showed the survey
        val home = home()
        // The survey button shows because the preference was set before Home opened.
        waitFor("the survey button") { home.findViewById<View>(R.id.userSurveyBtn).isShown }
        home.findViewById<View>(R.id.userSurveyBtn).performClick()
        // The survey link is the base URL plus "resources/feedback".
        waitFor("the survey link") { shadowOf(app).nextStartedActivity?.dataString == graph.appConfig.baseUrl + "resources/feedback" }
    }

    @Test
    fun theNotificationCenterListsOpensTheChannelOfANotificationDeletesItAndRefreshes() {
        val home = home()
        waitFor("the notification bell") { home.findViewById<View>(R.id.notificationsBtn).isShown }
        home.findViewById<View>(R.id.notificationsBtn).performClick()
        val center = open(NotificationCenterActivity::class.java, started(NotificationCenterActivity::class.java))
        waitFor("the notifications") { center.shown().containsAll(listOf("Road works", "New receipt")) }
        val list = center.findViewById<RecyclerView>(R.id.notifcationsRv)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "New receipt" in shownTexts(it) }.performClick()
        val channel = started(ChannelContentActivity::class.java)
        // The channel screen gets item id 1 and notification id n2 from the tapped notification.
        assertEquals(listOf(1, "n2"), listOf(channel.getIntExtra("notificationItemId", 0), channel.getStringExtra("notificationId")))
        open(ChannelContentActivity::class.java, channel) // opening it deletes the notification on the server
        // Once the channel screen has opened, only n1 is left on the server.
        waitFor("the deletion") { runBlocking { graph.api.getNotifications().body()!!.map { it.id } } == listOf("n1") }
        // The refreshed list must drop the deleted notification.
        pull(center.findViewById(R.id.notificationCenterRefreshSrl))
        waitFor("the refreshed list") { center.shown().let { "Road works" in it && "New receipt" !in it } }
    }

    @Test
    fun aPostedPushShowsANotificationWhoseTapOpensItsMessageEmbeddedToShareAndForward() {
        val home = home()
        waitFor("Home") { "Your tax return 2023" in home.shown() }
        // A message push for user 1, whose notification part has a title and a body.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf("action" to "message", "userId" to "1",
            "notificationId" to "p1", "message" to """{"id":"m1","folderId":1,"customerId":1}"""), RemoteMessage.Notification("Tax Agency", "Your tax return 2023")))
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Tax Agency", shadowOf(posted).contentTitle)
        // The PendingIntent's saved intent is the one the notification tap would send.
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, shadowOf(posted.contentIntent).savedIntent)
        shadowOf(handler.get()).setIsTaskRoot(false) // the app is open behind it
        handler.setup()
        // The handler goes through MainActivity first, and the message screen is started after it.
        open(MainActivity::class.java, started(MainActivity::class.java))
        // The pushed message opens embedded, and is shared and forwarded from its options
        val message = open(MessageEmbeddedActivity::class.java, started(MessageEmbeddedActivity::class.java))
        // The message from the push becomes the current message.
        assertEquals("m1", graph.appStateManager.state?.currentMessage?.id)
        waitFor("the message") { message.shown().containsAll(listOf("Your tax return 2023", "Tax Agency", "Tax return 2023.html")) }
        // Opens the first toolbar option and answers the OverlayActivity it starts with the chosen
        // action under "res". It then returns the intent held inside the next started activity's
        // EXTRA_INTENT.
        fun choose(action: OverlayAction): Intent {
            val menu = message.findViewById<androidx.appcompat.widget.Toolbar>(R.id.mainTb).menu
            assertNotNull(menu.getItem(0).icon) // the options show an icon, not their long text key
            menu.performIdentifierAction(menu.getItem(0).itemId, 0)
            shadowOf(message).receiveResult(started(OverlayActivity::class.java), Activity.RESULT_OK, Intent().putExtra("res", action))
            return shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        val shared = choose(OverlayAction.SHARE)
        // Sharing sends the message as text/html through a content URI.
        assertEquals(listOf("text/html", "content"), listOf(shared.type, shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)?.scheme))
        val forwarded = choose(OverlayAction.MAIL)
        // Forwarding sends an email intent with the message subject.
        assertEquals(listOf("message/rfc822", "Your tax return 2023"), listOf(forwarded.type, forwarded.getStringExtra(Intent.EXTRA_SUBJECT)))
    }

    @Test
    fun aChannelsPushOpensThatChannelWithAMessagePushWaiting() {
        home()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A message push and a channel push are both posted. single with the title "City News"
        // picks the channel one.
        service.onMessageReceived(RemoteMessage(mapOf("action" to "message", "userId" to "1", "notificationId" to "p1", "message" to """{"id":"m1","folderId":1,"customerId":1}"""), RemoteMessage.Notification("Tax Agency", "Your tax return 2023")))
        service.onMessageReceived(RemoteMessage(mapOf("action" to "channel", "userId" to "1", "notificationId" to "p3",
            "channel" to """{"id":21,"reference":"news-1"}"""), RemoteMessage.Notification("City News", "Road works")))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { shadowOf(it).contentTitle == "City News" }
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, shadowOf(posted.contentIntent).savedIntent)
        shadowOf(handler.get()).setIsTaskRoot(false)
        handler.setup()
        open(MainActivity::class.java, started(MainActivity::class.java))
        // The channel push opens channel 21 with reference news-1.
        assertEquals(listOf(21, "news-1"), started(ChannelContentActivity::class.java).let { listOf(it.getIntExtra("notificationItemId", 0), it.getStringExtra("notificationReference")) })
    }

    @Test
    fun aDeletePushRemovesItsNotificationAndAnotherUsersPushOpensNothing() {
        home()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // userId 2 differs from the logged-in user 1.
        val push = mapOf("action" to "message", "userId" to "2", "notificationId" to "p2", "message" to """{"id":"m1","folderId":1,"customerId":1}""")
        service.onMessageReceived(RemoteMessage(push, RemoteMessage.Notification("Bo", "For Bo")))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, shadowOf(manager.allNotifications.single().contentIntent).savedIntent)
        shadowOf(handler.get()).setIsTaskRoot(false)
        handler.setup()
        open(MainActivity::class.java, started(MainActivity::class.java))
        // There is nothing to wait for, so the looper is idled for 20 rounds, about 1 s, to give
        // any wrong opening time to happen.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(null, graph.appStateManager.state?.currentMessage) // Bo's message is not opened for Anna
        // A delete push with the same notificationId and no notification part removes the posted
        // notification.
        service.onMessageReceived(RemoteMessage(mapOf("action" to "delete", "notificationId" to "p2"), null))
        assertTrue(manager.allNotifications.isEmpty())
    }

    @Test
    fun feedbackSendsTheTextTyped() {
        home()
        val feedback = open(FeedbackActivity::class.java, FeedbackActivity.createIntent(app))
        feedback.findViewById<EditText>(R.id.feedbackEt).setText("Nice app")
        // The send button is labelled "Send".
        assertEquals("Send", feedback.findViewById<android.widget.Button>(R.id.sendBtn).text.toString())
        feedback.findViewById<View>(R.id.sendBtn).performClick()
        // Sending is checked in the INFO log under the tag NStack, which must end with the typed
        // text, together with the screen closing.
        waitFor("the feedback sent") { ShadowLog.getLogsForTag("NStack").any { it.type == Log.INFO && it.msg.endsWith(": Nice app") } && feedback.isFinishing }
    }

    @Test
    fun theRatingReminderAsksOnceAfterTenMessagesReadAndStoresTheAnswer() {
        // The read count is set to 10 before Home opens, so the prompt's condition is already met.
        graph.prefManager.putInt("messageReadCount_1", 10)
        home()
        waitFor("the prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The answer is stored as DialogResult.Positive's ordinal. The default of -1 can't be
        // mistaken for a stored answer.
        waitFor("the answer stored") { graph.prefManager.getInt("rateAction", -1) == DialogResult.Positive.ordinal }
        // Cleared so that any dialog found later is a new one.
        ShadowAlertDialog.reset()
        val channels = open(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Channels))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(NavItem.Channels.id, channels.getSelectedNavItemId())
        // Opening Main again must not ask a second time.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun theConsentCampaignRegistersTheConsentAndGoesHome() {
        home()
        // A consent campaign whose register button leads to a confirmation dialog.
        val page = open(CampaignActivity::class.java, CampaignActivity.createIntent(app, Campaign("c1", CampaignType.NGDPConsent, "<p>Consent</p>", "consent")))
        page.findViewById<View>(R.id.registerBtn).performClick()
        waitFor("the consent dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming must start MainActivity.
        started(MainActivity::class.java)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aCampaignLinkOpensInTheWebViewScreenFromHome() {
        home()
        // A URL campaign whose link is opened in the web view screen.
        val page = open(CampaignActivity::class.java, CampaignActivity.createIntent(app, Campaign("c2", CampaignType.URL, "<p>News</p>", "https://example.com/news")))
        page.findViewById<View>(R.id.registerBtn).performClick()
        // MainActivity is started first, and it then starts WebViewActivity.
        open(MainActivity::class.java, started(MainActivity::class.java))
        val web = open(WebViewActivity::class.java, started(WebViewActivity::class.java))
        // The web view loads the campaign's link unchanged.
        assertEquals("https://example.com/news", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
