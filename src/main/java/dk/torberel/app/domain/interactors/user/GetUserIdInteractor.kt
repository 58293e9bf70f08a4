/*
 * Returns the current user's id, or -1 when no state or user is present.
 */
package dk.torberel.app.domain.interactors.user

import app.state.AppStateManager

class GetUserIdInteractor(
    private val appStateManager: AppStateManager
) {
    fun getUserId(): Int {
        return appStateManager.state?.currentUser?.id ?: -1
    }
}
