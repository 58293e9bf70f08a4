/*
 * Checks password login end to end against StubServer on port 8089. logIn builds a
 * LoginPasswordInteractorImpl around a TokenAuthClient and the shared appState, runs it under
 * runBlocking, and the listener stores either the token or the ViewError in fields that the tests
 * then assert on. The success test also builds its own ApiService whose client adds
 * AuthInterceptor over the same appState. A profile fetch that then succeeds shows the token that
 * was kept is one the server accepts. JUnit makes a new instance for each test, so token and error
 * start out null every time.
 */
package dk.torberel.app.keychain

import app.network.interceptors.AuthInterceptor
import app.network.interceptors.BaseUrlInterceptor
import app.api.ApiService
import com.google.gson.Gson
import config.AppConfigs
import dk.nodes.arch.domain.executor.Executor
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderInteractorImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.repositories.AppStatePrefRepository
import dk.torberel.app.keychain.interactors.authentication.LoginInteractor2
import dk.torberel.app.keychain.interactors.authentication.LoginPasswordInteractorImpl
import dk.torberel.app.storage.managers.IndexStore
import dk.torberel.app.storage.managers.RepositoryStorage
import dk.torberel.app.system.managers.SharedPrefsManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * appState is backed by the shared preferences file "test", opened in mode 0 (private). The
     * interactor writes the login state into it and AuthInterceptor reads from it in the success
     * test, so both must use this one instance.
     */
    private val appState = RepositoryStorage(AppStatePrefRepository(SharedPrefsManager(context.getSharedPreferences("test", 0)), Gson()))
    /**
     * Set only by onLoginPasswordSuccess. A test expects either this field or error to be filled
     * after logIn, never both.
     */
    private var token: AccessToken? = null
    private var error: ViewError? = null
    /**
     * The callbacks only record what they get. this@PasswordLoginTest is needed because the
     * parameter named token hides the field.
     */
    private val listener = object : LoginInteractor2.LoginListener {
        override suspend fun onLoginPasswordSuccess(token: AccessToken) { this@PasswordLoginTest.token = token }
        override suspend fun onLoginPasswordError(e: ViewError) { error = e }
    }

    /**
     * Each test runs between a StubServer.start on port 8089 and a stop, so the login and profile
     * calls have a server to answer them.
     */
    @Before fun startServer() { StubServer.start(8089) }
    @After fun stopServer() { StubServer.stop() }

    /**
     * Builds a fresh IndexStore and interactor on every call, then sets the listener, hands over
     * the input and awaits run. The callers read token and error right after this returns, so they
     * rely on the listener having been called by the time run finishes.
     */
    private fun logIn(identity: String, password: String) {
        val settings = IndexStore(context, Gson())
        // The same settings instance goes to both the login interactor and
        // SetLastLoginProviderInteractorImpl, so both work on one store.
        val interactor = LoginPasswordInteractorImpl(Executor(), TokenAuthClient(AppConfigs._config, appState), appState, settings,
            SetLastLoginProviderInteractorImpl(Executor(), settings))
        interactor.setListener(listener)
        interactor.login(LoginInteractor2.LoginInput(LoginState(userName = identity, userPassWord = password)))
        runBlocking { interactor.run() }
    }

    @Test
    fun theRightPasswordGivesATokenThatOpensTheProfile() {
        logIn("198001011234", "secret1")
        // Checked first, so a refused login fails here with a clear cause instead of later at the
        // profile call.
        assertNull(error)
        // AuthInterceptor is built over the same appState the login wrote to, so its requests
        // carry whatever token the interactor stored.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(appState)).addInterceptor(BaseUrlInterceptor(AppConfigs._config)).build()
        val api = Retrofit.Builder().baseUrl(AppConfigs._config.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // The token given to the listener must be the same one kept in loginState.
        assertEquals(token, appState.state?.loginState?.token)
        // The profile's identity must match the identity used to log in, which only works if the
        // stored token authenticates the call.
        assertEquals("198001011234", runBlocking { api.getUserProfile() }.body()?.identity)
    }

    @Test
    fun aWrongPasswordIsShownAsInvalidCredentials() {
        logIn("198001011234", "wrong")
        // A refused login must not reach onLoginPasswordSuccess.
        assertNull(token)
        // The refusal is shown to the user with the invalid-credentials title from Translation.
        assertEquals(Translation.logoncredentials.invalidCredentialsTitle, error?.title)
    }
}
