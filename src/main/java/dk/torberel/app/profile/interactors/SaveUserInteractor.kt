/*
 * Contract for saving a user: callers set input and output, and the output hears either the saved
 * user with a count or an error.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.nodes.arch.domain.interactor.Interactor

interface SaveUserInteractor : Interactor
{
    var input: Input?
    var output: Output?

    data class Input(
            val user: User
    )

    interface Output
    {
        fun _onUserSaved(user: User, totalCount: Int)
        fun _onError(error: ViewError)
    }
}
