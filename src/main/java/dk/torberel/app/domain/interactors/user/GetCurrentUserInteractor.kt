/*
 * Reads the signed-in user from shared app state, giving null when no state or user exists.
 */
package dk.torberel.app.domain.interactors.user

import dk.torberel.app.domain.models.login.User
import app.state.AppStateManager

class GetCurrentUserInteractor(
    private val appStateManager: AppStateManager
) {
    fun getCurrentUser(): User? {
        return appStateManager.state?.currentUser
    }
}
