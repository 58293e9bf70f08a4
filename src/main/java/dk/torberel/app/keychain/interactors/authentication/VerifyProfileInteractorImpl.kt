/*
 * Loads the profile for the current token and saves the user. It then makes that user both the
 * last and the current user in the app state, saves the state and passes the user to the output. A
 * failed response, a missing body or any exception goes to onError instead.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.AppStateManager
import app.state.CacheManager
import app.state.UserManager
import dk.nodes.arch.domain.executor.Executor

class VerifyProfileInteractorImpl(
        executor: Executor,
        private val api: ApiService,
        private val appStateManager: AppStateManager,
        private val userManager: UserManager,
        private val cacheManager: CacheManager
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), VerifyProfileInteractor
{
    override var output: VerifyProfileInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            val result = api.getUserProfile()
            val profile = result.body()
            if (!result.isSuccessful || profile == null)
            {
                output?.onError(result.toViewError())
                return
            }
            val user = userManager.save(profile)
            // Another user's cached mail must not be shown to this one.
            appStateManager.state?.loginState?.lastUser?.let { lastUser ->
                if (lastUser.id != user.id)
                    // Only the cache manager is cleared here, and nothing is cleared when no last
                    // user is stored.
                    cacheManager.clear()
            }
            // Set after the comparison so it compares with the previous user; the current settings
            // are left as they were.
            appStateManager.state?.loginState?.lastUser = user
            appStateManager.state?.currentUser = user
            // The shortcut folders with the user's inbox, as the password login keeps them.
            appStateManager.state?.selectedFolders = api.getSelectedFolders(null).body()
            appStateManager.save()
            output?.onProfileVerified(user)
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
