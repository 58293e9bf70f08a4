/*
 * Stores the input settings under their id, makes them the app state's current settings, then
 * tells the output; failures are swallowed.
 */
package dk.torberel.app.profile.interactors

import app.delegates.WeakDelegate
import app.state.AppStateManager
import app.state.UserSettingsManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class SaveUserSettingsInteractorImpl(executor: Executor,
                                     private val appState: AppStateManager,
                                     private val userSettingsManager: UserSettingsManager) : BaseInteractor(executor), SaveUserSettingsInteractor
{
    override var input: SaveUserSettingsInteractor.Input? = null
    override var output: SaveUserSettingsInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            // A null input or null settings does nothing, and the output is never called.
            input?.userSettings?.let {
                userSettingsManager.save(it.id, it)
                // This is skipped when the app state is null, yet the save above still stands and
                // onSettingsSaved still runs.
                appState.state?.currentSettings = it
                // Any throw before this line skips it, so a failed save gives the output no signal
                // at all.
                output?.onSettingsSaved()
            }
        }
        catch(t: Throwable)
        {
            // ignore errors
        }
    }
}
