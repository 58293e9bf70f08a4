/*
 * Loads the signed-in user's profile and makes that user current without logging in again. On a
 * successful profile response the user is saved and their settings are written back and saved. The
 * app state then gets the user, settings and selected folders, is saved, and onSuccess is called.
 * Any failure goes to onError.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.AppStateManager
import app.state.UserManager
import app.state.UserSettingsManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Starts the session of the signed-in user: loads the profile (GET user/profile), keeps the user
 * and makes it and its settings the current ones.
 */
class SessionInteractor(
        executor: Executor,
        private val api: ApiService,
        private val appStateManager: AppStateManager,
        private val userManager: UserManager,
        private val userSettingsManager: UserSettingsManager
) : BaseInteractor(executor), AuthenticationInteractor
{
    private var output: AuthenticationInteractor.Callback? by WeakDelegate()

    override fun setCallback(callback: AuthenticationInteractor.Callback?)
    {
        output = callback
    }

    override suspend fun execute()
    {
        try
        {
            val response = api.getUserProfile()
            val profile = response.body()
            if (!response.isSuccessful || profile == null)
            {
                output?.onError(response.toViewError())
                return
            }
            val user = userManager.save(profile)
            val settings = userSettingsManager.get(user.id)
            // Writes the fetched settings back under the user's id so the save below stores them.
            userSettingsManager.put(user.id, settings)
            userSettingsManager.save()

            // With no app state these updates are skipped, but save and onSuccess still run.
            // Unlike the password login, no caches are cleared here.
            appStateManager.state?.let { state ->
                state.loginState?.lastUser = user
                state.currentUser = user
                state.currentSettings = settings
                // The shortcut folders with the user's inbox, which an upload goes to
                state.selectedFolders = api.getSelectedFolders(null).body()
            }
            appStateManager.save()
            output?.onSuccess()
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
