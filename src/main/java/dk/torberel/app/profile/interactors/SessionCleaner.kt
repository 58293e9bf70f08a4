/*
 * Resets the session: clears user settings, turns off the fingerprint flag in the current
 * app-state settings, then clears the app state.
 */
package dk.torberel.app.profile.interactors

import app.state.AppStateManager
import app.state.UserSettingsManager

class SessionCleaner(private val userSettingsManager: UserSettingsManager, private val appStateManager: AppStateManager)
{

    fun resetSession()
    {
        userSettingsManager.clear()
        appStateManager.state?.currentSettings?.hasFingerprint = false
        appStateManager.clear()
    }
}
