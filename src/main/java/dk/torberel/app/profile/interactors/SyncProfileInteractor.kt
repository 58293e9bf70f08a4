/*
 * Runs the profile request on execute and saves the returned profile through UserManager. It then
 * puts the user and their stored settings into the app state, persists that state and reports the
 * user to the callback set by fetchUser.
 */
package dk.torberel.app.profile.interactors

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.AppStateManager
import app.state.UserManager
import app.state.UserSettingsManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Loads the profile from the server, stores it as the current user with its settings, and
 * reports it.
 */
class SyncProfileInteractor(executor: Executor,
                            private val api: ApiService,
                            private val appStateManager: AppStateManager,
                            private val userManager: UserManager,
                            private val userSettingsManager: UserSettingsManager) : BaseInteractor(executor), GetUserInteractor
{
    // The callback is held weakly; a callback that is gone by then gets no report.
    private var callback: GetUserInteractor.GetUserCallback? by WeakDelegate()

    override fun fetchUser(callback: GetUserInteractor.GetUserCallback)
    {
        // Only stores the callback; the profile is fetched when execute runs.
        this.callback = callback
    }

    override suspend fun execute()
    {
        try
        {
            val response = api.getUserProfile()
            val body = response.body()
            // A failed response or an empty body changes nothing stored and is reported as an
            // error.
            if(!response.isSuccessful || body == null)
            {
                callback?.onError(response.toViewError())
                return
            }

            val user = userManager.save(body)
            // With no app state, the user is still saved and reported, but not made current.
            appStateManager.state?.currentUser = user
            appStateManager.state?.currentSettings = userSettingsManager.get(user.id)
            appStateManager.save()
            callback?.onUserLoaded(user)
        }
        catch(t: Throwable)
        {
            // Covers network failures and anything thrown while saving.
            callback?.onError(t.toViewError())
        }
    }
}
