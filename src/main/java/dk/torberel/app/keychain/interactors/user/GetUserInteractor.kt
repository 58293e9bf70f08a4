/*
 * Declares a user-loading contract: register a Callback, then execute with an Input wrapping a
 * User; results come back through onUserLoaded or onError.
 */
package dk.torberel.app.keychain.interactors.user

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.nodes.arch.domain.interactor.Interactor

interface GetUserInteractor : Interactor {

    interface Callback {
        fun onUserLoaded(user: User)
        fun onError(error: ViewError)
    }

    data class Input(
        val user: User
    )

    fun setCallback(callback: Callback)

    suspend fun execute(input: Input)
}
