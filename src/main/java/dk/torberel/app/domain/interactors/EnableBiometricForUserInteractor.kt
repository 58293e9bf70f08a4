/*
 * Turns biometric login on or off for one user. The caller first sets an Input; `execute` then
 * reads that user's stored settings, writes back a copy with the new flag and saves it. If that
 * user is also the current user in the app state, the in-memory current settings are replaced too
 * and the state is saved, so both stores hold the same values. With no input set, `execute` does
 * nothing.
 */
package dk.torberel.app.domain.interactors

import app.state.AppStateManager
import app.state.UserSettingsManager
class EnableBiometricForUserInteractor(executor: dk.nodes.arch.domain.executor.Executor,
                                       private val appStateManager: AppStateManager,
                                       private val userSettingsManager: UserSettingsManager) : dk.nodes.arch.domain.interactor.BaseInteractor(executor)
{
    private var input: Input? = null

    fun setInput(input: Input?)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        input?.also {
            val settings = userSettingsManager.get(it.userId)
            // Enabling also stores the current user's CPR in the settings; disabling leaves it as it
            // was.
            val newSettings = if(it.enable)
            {
                settings.copy(hasFingerprint = it.enable, cpr = appStateManager.state?.currentUser?.identity)
            }
            else
            {
                settings.copy(hasFingerprint = it.enable)
            }
            // The put comes before `save`, so the saved data includes the change for this user.
            userSettingsManager.put(it.userId, newSettings)
            userSettingsManager.save()

            // update app state
            appStateManager.state?.also { state ->
                if(state.currentUser?.id == it.userId)
                {
                    appStateManager.state?.currentSettings = newSettings
                    appStateManager.save()
                }
            }
        }
    }

    data class Input(val userId: Int, val enable: Boolean)
}
