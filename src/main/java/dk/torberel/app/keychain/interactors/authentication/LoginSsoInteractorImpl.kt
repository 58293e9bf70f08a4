/*
 * Finishes a single sign-on login from a redirect URI given as input. execute reads the tickettype
 * and ticket query parameters and passes them to loginWithToken, which trades them through
 * authClient for a token. With a token, it stores the token, fetches and saves the user profile,
 * updates per-user settings, clears caches when the user changes, saves app state and then
 * notifies output. handleAuthException maps auth errors to messages, and any other throwable
 * becomes a fatal error. input is cleared after every run, so it must be set again before each
 * execute.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.FolderListRepository
import dk.nodes.arch.domain.executor.Executor
import app.extensions.toViewError
import logging.Logger
import app.state.AppStateManager
import app.state.AuthClient
import app.state.AuthException
import app.state.CacheManager
import app.state.UserManager
import app.state.UserSettingsManager
import app.network.InterceptorSettings

class LoginSsoInteractorImpl(
    executor: Executor,
    private val authClient: AuthClient,
    private val appStateManager: AppStateManager,
    private val userManager: UserManager,
    private val userSettingsManager: UserSettingsManager,
    private val cacheManager: CacheManager,
    private val foldersRepositoryMail: FolderListRepository,
    private val api: ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), WebLoginInteractor
{
    // Every use goes through ?., so a null output turns each callback into a no-op.
    override var output: WebLoginInteractor.Output? by WeakDelegate()
    override var input: WebLoginInteractor.Input? = null

    override suspend fun execute() {
        // errors raised while handling an auth error are reported as fatal errors too
        try {
            try {
                val uri = input?.uri ?: return

                // Only URIs whose text contains the literal "logon?tickettype" are handled, such
                // as ".../logon?tickettype=A&ticket=B". Any other redirect just hides progress.
                if (uri.toString().contains("logon?tickettype")) {
                    val ticketType = uri.getQueryParameter("tickettype")
                    val ticket = uri.getQueryParameter("ticket")

                    // If either parameter is missing, the run ends without showing any error.
                    if (ticketType == null || ticket == null) {
                        output?.hideProgress()
                        return
                    }

                    loginWithToken(ticket, ticketType)
                } else {
                    output?.hideProgress()
                    return
                }
            } catch (e: AuthException) {
                handleAuthException(e)
            }
        } catch (t: Throwable) {
            output?.showFatalError(t.toViewError())
        } finally {
            // This runs on early returns and on errors too, so a second execute without new input
            // stops at the null check on input.
            input = null
        }
    }

    private fun handleAuthException(e: AuthException) {
        Logger.debug("AuthException = ${e.httpCode} ${e.errorDescription}")
        // Only 400 responses are told apart by description, and the texts must match exactly.
        // "Activation code is required" is reported as success, not as an error.
        if (e.httpCode == 400) {
            when (e.errorDescription) {
                "User verification error" -> output?.showError(ViewError(Translation.logoncredentials.invalidCredentialsTitle, Translation.logoncredentials.invalidCredentialsMessage))
                "Activation code is required" -> output?.onSuccess()
                else -> output?.showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
            }
        } else {
            output?.showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, false, true))
        }
    }

    suspend fun loginWithToken(ticket: String, ticketType:String) {
        // A null token skips all state changes and ends in the fatal error branch below.
        val token = authClient.authenticate(ticket, ticketType, true)
        if (token != null) {
            appStateManager.state?.loginState?.token = token

            val result = api.getUserProfile()
            // acceptPrivateTerms depends only on whether the profile call succeeded. A failed call
            // leads to onCancel, and the save block is skipped if the body is null.
            val acceptPrivateTerms = result.isSuccessful

            result.body()?.let {
                Logger.debug("Saving currentUser $it on login")

                var currentUser = userManager.save(it)
                val settings = userSettingsManager.get(currentUser.id)

                // if the login state has a login provider, write it into the settings
                appStateManager.state?.loginState?.userLoginProviderId?.let{
                    settings.lastLoginProviderId = it
                }

                // Caches are cleared only when a previous user exists and its id differs. On a
                // first login with no lastUser, the caches are kept.
                appStateManager.state?.loginState?.lastUser?.let { lastUser ->
                    if (lastUser.id != currentUser.id) {
                        Logger.debug("Different currentUser id detected on login, clearing caches")
                        cacheManager.clear()
                    }
                }
                userSettingsManager.put(settings.id, settings)

                appStateManager.state?.openingState?.acceptPrivateTerms = acceptPrivateTerms
                // lastUser is updated after the comparison above, so the next login compares
                // against this user.
                appStateManager.state?.loginState?.lastUser = currentUser
                appStateManager.state?.currentUser = currentUser
                appStateManager.state?.currentSettings = settings
                // The shortcut folders with the user's inbox, which an upload goes to
                appStateManager.state?.selectedFolders = api.getSelectedFolders(null).body()
            }

            // This is set again outside the body block, so it is written even when the profile
            // body is null.
            appStateManager.state?.openingState?.acceptPrivateTerms = acceptPrivateTerms
            appStateManager.state?.openingState?.sendReceipt = false
            appStateManager.state?.openingState?.shouldProceedWithOpening = false
            appStateManager.state?.openingState?.serverError = null
            appStateManager.save()

            InterceptorSettings.setEnabled(false)

            if(acceptPrivateTerms)
                output?.onSuccess()
            else {
                output?.onCancel()
            }

            appStateManager.state?.let {
                // This replaces the folders set from getSelectedFolders. It runs after
                // appStateManager.save() and after output was notified, and passes the
                // impersoniateUser id, which may be null.
                it.selectedFolders =  foldersRepositoryMail.getFolderList(false, appStateManager.state?.impersoniateUser?.userId)
            }

        } else {
            output?.showFatalError(ViewError(Translation.error.genericTitle,Translation.error.genericMessage, false, true))
        }
    }
}
