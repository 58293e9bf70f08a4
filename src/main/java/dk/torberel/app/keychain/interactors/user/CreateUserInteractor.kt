/*
 * Declares the user-creation contract: callers set input (a user plus password) and output, then
 * run the interactor, which reports the created user or a ViewError.
 */
package dk.torberel.app.keychain.interactors.user

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.nodes.arch.domain.interactor.Interactor

interface CreateUserInteractor : Interactor {

    interface Output {
        fun onSuccess(user: User)
        fun onError(error: ViewError)
    }

    data class Input(
        val user: User,
        val password: String
    )

    var output: Output?
    var input: Input?
}
