/*
 * Tests two mail interactors against the MockWebServer held in TestServer. Each test queues one
 * scripted response and wires an interactor to a REST repository built on test.api (and
 * test.client for messages). It then runs the interactor under runBlocking and checks both the
 * request the server recorded and what reached the interactor's output. A new TestServer is made
 * for each test instance, so queued responses and recorded requests never carry over between
 * tests.
 */
package dk.torberel.app.mail

import com.google.gson.Gson
import config.AppConfigs
import dk.nodes.arch.domain.executor.Executor
import dk.torberel.app.domain.TestServer
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.repositories.AppStatePrefRepository
import dk.torberel.app.domain.repositories.FoldersRestRepository
import dk.torberel.app.domain.repositories.MessagesRestRepository
import dk.torberel.app.mail.domain.interactors.folder.CreateFolderInteractor
import dk.torberel.app.mail.domain.interactors.folder.CreateFolderInteractorImpl
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractorImpl
import dk.torberel.app.storage.managers.CacheStore
import dk.torberel.app.storage.managers.RepositoryStorage
import dk.torberel.app.system.managers.SharedPrefsManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MailInteractorsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val test = TestServer()
    /**
     * One CacheStore is shared by both repositories in this class.
     */
    private val cache = CacheStore(context, Gson())

    @Test
    fun aFolderListsTheMessagesTheServerHasInIt() {
        // A JSON array holding one message in folder 5. MockResponse defaults to status 200, so
        // this is a successful reply.
        test.server.enqueue(MockResponse().setBody("""[{"id":"m1","subject":"Invoice","unread":true,"folderId":5}]"""))
        val appState = RepositoryStorage(AppStatePrefRepository(SharedPrefsManager(context.getSharedPreferences("test", 0)), Gson()))
        // The messages repository takes the raw OkHttpClient, appState and config as well as the
        // Retrofit api, so it is built with test.client to keep every call on this server.
        val repository = MessagesRestRepository(context, test.api, Gson(), cache, test.client, appState, AppConfigs._config)
        val received = mutableListOf<Message>()
        val output = object : GetMessagesInteractor.Output {
            override fun onMessagesLoaded(messages: List<Message>) { received += messages }
            // Throwing makes any error fail the test here, rather than leaving received empty and
            // failing later with a less clear message.
            override fun onError(error: ViewError) = throw AssertionError(error.toString())
        }
        val interactor = GetMessagesInteractorImpl(Executor(), repository)
        interactor.output = output
        // With cached = false, the test expects a request to reach the server, which takeRequest
        // then checks. The folder id 5 and limit 10 must show up in the URL.
        interactor.input = GetMessagesInteractor.Input(cached = false, folder = Folder(id = 5, name = "Bills"), limit = 10)
        runBlocking { interactor.run() }

        // takeRequest blocks until a request has arrived. Only one response is queued, so this is
        // the interactor's request.
        val request = test.server.takeRequest()
        // The folder id goes into the path and the limit goes into the query, as checked on the
        // next line.
        assertEquals("/mail/folders/5/messages", request.requestUrl!!.encodedPath)
        assertEquals("10", request.requestUrl!!.queryParameter("limit"))
        // Only the one queued message is delivered, with its subject parsed from the body.
        assertEquals(listOf("Invoice"), received.map { it.subject })
    }

    @Test
    fun aFolderTheServerRefusesIsAnErrorNotASuccess() {
        // Status 500 with an empty body. The interactor must report this as an error.
        test.server.enqueue(MockResponse().setResponseCode(500))
        var succeeded = false
        var error: ViewError? = null
        val output = object : CreateFolderInteractor.CreateFolderOutput {
            override fun onSuccess() { succeeded = true }
            override fun onError(e: ViewError) { error = e }
        }
        val interactor = CreateFolderInteractorImpl(Executor(), FoldersRestRepository(context, test.api, Gson(), cache))
        interactor.output = output
        // Only the folder name "Receipts" is given. The other two FolderRequest fields are null.
        interactor.input = CreateFolderInteractor.CreateFolderInput(FolderRequest(null, null, "Receipts"))
        runBlocking { interactor.run() }

        // The create call is made against /mail/folders even though it fails.
        assertEquals("/mail/folders", test.server.takeRequest().requestUrl!!.encodedPath)
        // A 500 must never reach onSuccess, and onError must have been called instead.
        assertFalse(succeeded)
        assertNotNull(error)
    }
}
