/*
 * Logs a user in and makes them current in the app state. execute gets a token in one of two ways:
 * it wraps the input's bearer token, or it asks the auth client using the login state's
 * credentials. It then loads the profile and saves the user and their settings. When a user other
 * than the last one logs in, it clears the cache, folder and message stores. It updates the app
 * state's login state, current user, settings and selected folders, and saves the state before
 * calling onLoggedIn. Input and output must be set before execute, and each outcome is reported to
 * the output.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.state.AppStateManager
import app.state.AuthClient
import app.state.AuthException
import app.state.CacheManager
import app.state.UserManager
import app.state.UserSettingsManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.repositories.FolderRepository
import dk.torberel.app.domain.repositories.MessageRepository
import logging.Logger

/**
 * The main login: gets a token (from the auth server, or the bearer token given), loads the
 * user's profile and makes that user the current one.
 */
class LoginInteractor(
        executor: Executor,
        private val api: ApiService,
        private val appStateManager: AppStateManager,
        private val userManager: UserManager,
        private val userSettingsManager: UserSettingsManager,
        private val authClient: AuthClient,
        private val cacheManager: CacheManager,
        private val folderRepository: FolderRepository,
        private val messageRepository: MessageRepository
) : BaseInteractor(executor), LoginContract
{
    // execute requires this; when it is null the run ends with an InteractorException, which is
    // reported through onFailure.
    private var input: LoginContract.Input? = null
    private var listener: LoginContract.Output? by WeakDelegate()

    override fun setInput(input: LoginContract.Input?)
    {
        this.input = input
    }

    override fun setOutput(output: LoginContract.Output?)
    {
        listener = output
    }

    override suspend fun execute()
    {
        try
        {
            val params = input ?: throw InteractorException("no args")
            val state = appStateManager.state ?: throw InteractorException("no app state")
            // The input's login state wins over the stored one. With neither, a fresh LoginState
            // is made and stored back at once, so the token and users set below land in the app
            // state.
            val loginState = params.loginState ?: state.loginState ?: LoginState()
            state.loginState = loginState

            val token = params.bearerToken?.let { AccessToken(it, "Bearer") } ?: run {
                val user = loginState.selectedUser ?: loginState.lastUser
                // With no known user, the settings for id -1 supply the stay-logged-in flag.
                val stayLoggedIn = userSettingsManager.get(user?.id ?: -1).stayLoggedIn
                authClient.login(loginState.userName ?: "",
                                 loginState.userPassWord ?: "",
                                 stayLoggedIn,
                                 LOGIN_METHOD,
                                 false,
                                 user?.id?.toString() ?: "no id")
            } ?: throw InteractorException("no token")
            loginState.token = token

            val response = api.getUserProfile()
            val profile = response.body()
            // A failed response or a missing body is reported as onFailure and stops the login
            // before any user or settings are saved.
            if (!response.isSuccessful || profile == null)
            {
                listener?.onFailure(response.toViewError())
                return
            }

            val currentUser = userManager.save(profile)
            val settings = userSettingsManager.get(currentUser.id)
            // The provider id is copied only when the input's login state has one; otherwise the
            // stored value stays.
            loginState.userLoginProviderId?.let { settings.lastLoginProviderId = it }

            // Another user's cached mail must not be shown to this one.
            loginState.lastUser?.let { lastUser ->
                if (lastUser.id != currentUser.id)
                {
                    Logger.debug("Different user logged in, clearing caches")
                    cacheManager.clear()
                    folderRepository.clear()
                    messageRepository.clearCache()
                }
            }
            userSettingsManager.put(settings.id, settings)
            userSettingsManager.save()

            // This is set only after the comparison above, so the next login compares against this
            // user.
            loginState.lastUser = currentUser
            state.currentUser = currentUser
            state.currentSettings = settings
            // The shortcut folders with the user's inbox, which an upload goes to.
            state.selectedFolders = api.getSelectedFolders(null).body()
            appStateManager.save()

            listener?.onLoggedIn()
        }
        catch (e: AuthException)
        {
            Logger.debug("AuthException = ${e.httpCode} ${e.errorDescription}")
            when
            {
                // Both cases need status 400 and the exact description text. Any other
                // AuthException, for example a 401, gets the generic error with the exception
                // attached.
                e.httpCode == 400 && e.errorDescription == "Activation code is required" -> listener?.onTwoFactorRequired()
                e.httpCode == 400 && e.errorDescription == "User verification error" -> listener?.onValidationError(ViewError(Translation.logoncredentials.invalidCredentialsTitle, Translation.logoncredentials.invalidCredentialsMessage))
                else -> listener?.onFailure(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, throwable = e))
            }
        }
        catch (t: Throwable)
        {
            listener?.onFailure(t.toViewError())
        }
    }

    companion object
    {
        // Passed to authClient.login as the method, and used as the default loginMethod of
        // LoginInteractor2.LoginInput.
        const val LOGIN_METHOD = "password"
    }
}
