/*
 * Declares the SessionManager implementation, which takes configuration, preference, user,
 * app-state and user-settings managers through its constructor; its body declares only an empty
 * companion object.
 */
package dk.torberel.app.system.managers

import app.state.AppStateManager
import app.state.PrefManager
import app.state.SessionManager
import app.state.UserManager
import app.state.UserSettingsManager
import config.AppConfig

class DefaultSessionManager(private val appConfig: AppConfig,
                            private val prefManager: PrefManager,
                            private val userManager: UserManager,
                            private val appStateManager: AppStateManager,
                            private val userSettingsManager: UserSettingsManager) : SessionManager
{

    companion object
}
