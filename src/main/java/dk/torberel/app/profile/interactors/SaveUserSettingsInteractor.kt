/*
 * Contract for saving user settings: callers set input and output, and the output hears only
 * success, with no error callback.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.login.UserSettings
import dk.nodes.arch.domain.interactor.Interactor

interface SaveUserSettingsInteractor : Interactor
{
    var input: Input?
    var output: Output?

    interface Output
    {
        fun onSettingsSaved()
    }

    data class Input(
            val userSettings: UserSettings
    )
}
