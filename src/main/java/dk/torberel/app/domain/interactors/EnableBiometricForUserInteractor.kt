package dk.torberel.app.domain.interactors

import delegates.StrongDelegates
import state.AppStateManager
import state.UserSettingsManager

class EnableBiometricForUserInteractor(executor: dk.nodes.arch.domain.executor.a_2,
                                       private val appStateManager: AppStateManager,
                                       private val userSettingsManager: UserSettingsManager) : dk.nodes.arch.domain.interactor.a_2(executor)
{
    var input by StrongDelegates.create<Input?>()

    override suspend fun execute()
    {
        // With no input nothing is read or saved.
        input?.also {
            val settings = userSettingsManager.get(it.userId)
            // Enabling also overwrites cpr in the stored settings; disabling leaves it as it was.
            val newSettings = if(it.enable)
            {
                settings.copy(biometricEnabled = it.enable, cpr = "cpr")
            }
            else
            {
                settings.copy(biometricEnabled = it.enable)
            }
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
