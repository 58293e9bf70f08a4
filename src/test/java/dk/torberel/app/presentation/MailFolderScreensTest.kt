/*
 * Exercises the mail folder screens and the Mail tab's move and user-switch actions against the
 * stub server under Robolectric. login sets up the session and current user through the graph, and
 * foldersScreen opens the folders screen from the Mail tab's menu. started takes each recorded
 * intent and builds its activity by hand. idle, until and waitFor advance the main looper in 300
 * ms steps and poll, while tap clicks by visible text. Results are checked both on screen and by
 * reading the stub server's folders and messages through the API.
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
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.ViewErrorController
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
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
class MailFolderScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph get() = app.a() as AppGraph

    @Before fun startServer() { StubServer.start(8089); ViewErrorController.setErrorDialogShown(false) }
    // The picker's static result flag would outlast a move into the next tests of the JVM.
    @After fun stopServer() { StubServer.stop(); NewFolderActivity.resultOk = false }

    /**
     * idleFor moves the main looper's clock 300 ms ahead, so delayed posts that fall due in that
     * time run as well.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) }

    /**
     * Polls up to 100 rounds with a 50 ms pause after each miss, but never fails the test itself;
     * callers assert afterwards.
     */
    private fun until(done: () -> Boolean) { for (i in 0 until 100) { idle(); if (done()) break; Thread.sleep(50) } }

    /**
     * Returns the last snapshot of the window's texts whether or not the condition was met, so the
     * caller's assertion can print what was shown.
     */
    private fun waitFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        until { shown = texts(activity.window.decorView); done(shown) }
        return shown
    }

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    // The clickable view whose texts hold the text.
    private fun tap(activity: Activity, text: String) {
        // Ancestors come before descendants in views, so last picks the innermost clickable view
        // holding the text. For example, a row's button is picked over the clickable row around
        // it. If nothing matches, the call throws.
        views(activity.window.decorView).last { it.isClickable && text in texts(it) }.performClick()
        idle()
    }

    /**
     * Besides logging in, this fetches the profile from the stub server, saves it through the user
     * manager and sets it as the current user.
     */
    private fun login() = runBlocking {
        graph.loginAnna()
        graph.appStateManager.state?.currentUser = graph.userManager.save(graph.api.getUserProfile().body()!!)
    }

    private fun mailTab() = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, NavItem.Mail)).setup().get()

    /**
     * Takes the next started intent off the queue, checks its target class and builds that
     * activity.
     */
    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    // The folders screen from the Mail tab's folders item.
    private fun foldersScreen(): NewFolderActivity {
        login()
        val main = mailTab()
        shadowOf(main).clickMenuItem(R.id.inbox_folder)
        return started(main, NewFolderActivity::class.java)
    }


    /**
     * Gives the message's folder id as the stub server reports it, or null when there is no body
     * or no folder. The delete test waits for that null.
     */
    private fun messageFolder(id: String): Int? = runBlocking { graph.api.getMessage(id, 1, null, null, null).body()?.folderId }

    /**
     * Flattens the folder tree: each folder's name, then the names beneath it, recursively.
     */
    private fun names(f: List<dk.torberel.app.domain.models.folder.Folder>): List<String> = f.flatMap { listOf(it.name) + names(it.folders) }

    private fun folderNames(): List<String> = runBlocking { names(graph.api.getFolders(null).body()!!) }

    // My folders with the all-folders row, all folders with search, a folder's details, shared with me.
    @Test fun foldersScreenShowsMyAllDetailsAndShared() {
        // My folders shows first, with its all-folders row. The shared tab lists the shared user,
        // and the all-folders row opens the tree, where a folder's details list its files.
        val activity = foldersScreen()
        val mine = waitFor(activity) { "Inbox" in it && Translation.mail.foldersButton in it }
        assertTrue(mine.toString(), mine.containsAll(listOf(Translation.folders.myFolders, Translation.folders.sharedWithMe, "Inbox", "Sent", Translation.mail.foldersButton)))
        tap(activity, Translation.folders.sharedWithMe)
        assertTrue(waitFor(activity) { "Bo Lund" in it }.contains("Bo Lund"))
        tap(activity, Translation.folders.myFolders)
        waitFor(activity) { Translation.mail.foldersButton in it }
        tap(activity, Translation.mail.foldersButton)
        val all = waitFor(activity) { "2024" in it }
        assertTrue(all.toString(), all.containsAll(listOf("Bills", "2024")))
        tap(activity, "Bills")
        val details = waitFor(activity) { "Receipt scan.txt" in it }
        assertTrue(details.toString(), details.containsAll(listOf("2024", "Receipt scan.txt")))
    }

    // M8 and M3 (move): the Mail tab's swipe move opens the picker; picking a folder moves the message there.
    @Test fun swipeMoveThroughThePickerMovesTheMessage() {
        login()
        val main = mailTab()
        val rows = { main.findViewById<ViewGroup>(R.id.mailContentRv) }
        until { "Electricity bill May" in texts(rows()) }
        (0 until rows().childCount).map { rows().getChildAt(it) }.first { "Electricity bill May" in texts(it) }.findViewById<View>(R.id.moveLayout).performClick()
        idle()
        val picker = started(main, NewFolderActivity::class.java)
        waitFor(picker) { "Bills" in it }
        tap(picker, "Bills")
        // The picker finishes itself after the pick. RESULT_OK and folder 5 on the server for m2
        // confirm the move.
        until { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(5, messageFolder("m2"))
        // Then a folder's details (reloading at once for the move) show each message once
        shadowOf(main).clickMenuItem(R.id.inbox_folder)
        val folders = started(main, NewFolderActivity::class.java)
        waitFor(folders) { "Archive" in it }
        tap(folders, "Archive")
        val archive = listOf("Protected letter", "Letter with receipt", "Annual statement", "Water bill", "Meeting invitation")
        val seen = mutableSetOf<Int>()
        // Samples the screen 40 times and records how often each archive subject appears. Adding 0
        // makes the check pass only if every count was 0 or 1 and some subject was shown once. For
        // example, {1} and {0, 1} both become {0, 1}, while any 2, or never showing a subject,
        // fails.
        for (i in 0 until 40) { idle(); Thread.sleep(50); texts(folders.window.decorView).let { t -> archive.forEach { s -> seen += t.count { it == s } } } }
        // Each message shows once, and never twice while the loads overlap
        assertEquals(setOf(0, 1), seen + 0)
    }

    // A swipe Move backed out of the picker leaves nothing queued for the next Move.
    @Test fun aCancelledMoveMovesNothingLater() {
        login()
        val main = mailTab()
        val rows = { main.findViewById<ViewGroup>(R.id.mailContentRv) }
        until { "New account terms" in texts(rows()) }
        fun move(subject: String): Intent {
            (0 until rows().childCount).map { rows().getChildAt(it) }.first { subject in texts(it) }.findViewById<View>(R.id.moveLayout).performClick()
            idle()
            // The move is started for a result, so its intent is read from the for-result queue.
            return shadowOf(main).nextStartedActivityForResult.intent
        }
        // Delivers a cancelled result for the first move, as if the picker had been backed out.
        // After the second move's pick, only m3 goes to folder 5 and m2 keeps folder 1.
        shadowOf(main).receiveResult(move("Electricity bill May"), Activity.RESULT_CANCELED, null)
        val picker = Robolectric.buildActivity(NewFolderActivity::class.java, move("New account terms")).setup().get()
        waitFor(picker) { "Bills" in it }
        tap(picker, "Bills")
        until { picker.isFinishing }
        assertEquals(5, messageFolder("m3"))
        assertEquals(1, messageFolder("m2"))
    }

    // After the all-folders tree was drawn, Shared with me refreshes Bo's folders, with his
    // permission line; his Receipts holds his statements.
    @Test fun sharedWithMeRefreshesAfterTheFolderTree() {
        // A first folders screen draws the all-folders tree; a second one is then opened to check
        // the shared tab after it.
        val tree = foldersScreen()
        waitFor(tree) { Translation.mail.foldersButton in it }
        tap(tree, Translation.mail.foldersButton)
        waitFor(tree) { "2024" in it }
        val activity = foldersScreen()
        waitFor(activity) { Translation.mail.foldersButton in it }
        tap(activity, Translation.folders.sharedWithMe)
        waitFor(activity) { "Bo Lund" in it }
        val pull = activity.findViewById<View>(R.id.folderSwipe)
        // Sends a down at y 0 and an up at y 500 straight to the swipe layout, as a pull down.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEachIndexed { i, a ->
            pull.onTouchEvent(android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), a, 10f, 500f * i, 0)) }
        // Ten rounds of idling, each with a 100 ms sleep, give the refresh time to reach the
        // server and come back.
        for (i in 0 until 10) { idle(); Thread.sleep(100) }
        val shared = waitFor(activity) { "Inbox" in it && Translation.sharedusers.permissionL in it }
        assertTrue(shared.toString(), shared.containsAll(listOf("Bo Lund", Translation.sharedusers.permissionL, "Inbox")))
        // The pull ends once the shared users' folders have come
        assertFalse((pull as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing)
        tap(activity, Translation.mail.foldersButton)
        waitFor(activity) { "Receipts" in it }
        tap(activity, "Receipts")
        val receipts = waitFor(activity) { "Statement 55" in it }
        assertTrue(receipts.toString(), "Statement 55" in receipts)
    }

    // A folder is created from all folders' button, an empty name is refused, then renamed and deleted.
    @Test fun folderIsCreatedRenamedAndDeletedAndAnEmptyNameRefused() {
        val activity = foldersScreen()
        waitFor(activity) { Translation.mail.foldersButton in it }
        tap(activity, Translation.mail.foldersButton)
        waitFor(activity) { "Bills" in it }
        shadowOf(activity).clickMenuItem(R.id.folder_edit)
        // In edit mode the FAB opens the new-folder editor. Saving with an empty name must leave
        // the editor and its save button in place.
        activity.findViewById<View>(R.id.foldersFab).performClick(); idle()
        activity.findViewById<Button>(R.id.saveBtn).performClick(); idle()
        assertTrue(activity.findViewById<View>(R.id.saveBtn) != null)
        activity.findViewById<EditText>(R.id.nameEt).setText("Travel")
        activity.findViewById<Button>(R.id.saveBtn).performClick()
        // The server's folder list, not the screen, proves the create, the rename and the delete.
        until { "Travel" in folderNames() }
        assertTrue(folderNames().toString(), "Travel" in folderNames())
        val shown = waitFor(activity) { "Travel" in it }
        assertTrue(shown.toString(), "Travel" in shown)
        // As all folders' edit mode opens a folder: the folder's editor.
        fun edit(name: String) = runBlocking { graph.api.getFolders(null).body()!!.first { it.name == name } }.let { f ->
            activity.openFolder(f, dk.torberel.app.domain.models.folder.FolderMode.EDIT, null, null); idle() }
        edit("Travel")
        activity.findViewById<EditText>(R.id.nameEt).setText("Trips")
        activity.findViewById<Button>(R.id.saveBtn).performClick()
        until { "Trips" in folderNames() }
        assertTrue(folderNames().toString(), "Trips" in folderNames() && "Travel" !in folderNames())
        edit("Trips")
        activity.findViewById<View>(R.id.deleteIv).performClick()
        until { "Trips" !in folderNames() }
        assertFalse(folderNames().toString(), "Trips" in folderNames())
    }

    // The Mail tab's top bar opens the user picker; picking Bo makes the mail list his.
    @Test fun pickingASharedUserShowsTheirMail() {
        login()
        val main = mailTab()
        until { "Electricity bill May" in texts(main.findViewById(R.id.mailContentRv)) }
        // Tapping the toolbar opens the user sheet. Picking the shared user sets impersoniateUser
        // to user id 2 and closes the sheet with RESULT_OK.
        main.findViewById<View>(R.id.toolbar).performClick(); idle()
        val sheet = started(main, dk.torberel.app.presentation.base.SheetComponentActivity::class.java)
        waitFor(sheet) { "Bo Lund" in it }
        tap(sheet, "Bo Lund")
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        assertEquals(2, graph.appStateManager.state?.impersoniateUser?.userId)
        // Hands the OK result to the Mail tab by hand, using the recorded for-result intent or an
        // empty one if none was recorded. The list must then show the shared user's mail and not
        // the first user's.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult?.intent ?: Intent(), Activity.RESULT_OK, Intent())
        val rows = { main.findViewById<ViewGroup>(R.id.mailContentRv) }
        until { "Welcome" in texts(rows()) }
        assertTrue(texts(rows()).toString(), "Welcome" in texts(rows()) && "Electricity bill May" !in texts(rows()))
    }

    // In a folder's details, the overlay's chosen action (delete) applies to the selected messages.
    @Test fun overlayActionChosenInFolderDetailsApplies() {
        val activity = foldersScreen()
        waitFor(activity) { Translation.mail.foldersButton in it }
        tap(activity, Translation.mail.foldersButton)
        waitFor(activity) { "Bills" in it }
        tap(activity, "Bills")
        waitFor(activity) { "Receipt scan.txt" in it }
        shadowOf(activity).clickMenuItem(R.id.folder_edit); idle()
        // Selects the first visible message checkbox in edit mode; the FAB then starts the overlay
        // for a result.
        views(activity.window.decorView).first { it.id == R.id.checkboxIb && it.isShown }.performClick()
        activity.findViewById<View>(R.id.foldersDetailsFab).performClick(); idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity::class.java.name, request.intent.component?.className)
        // Answers as the overlay would, with DELETE under the res extra, then waits until the
        // server gives no folder for u1.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("res", OverlayAction.DELETE))
        until { messageFolder("u1") == null }
        assertEquals(null, messageFolder("u1"))
    }
}
