/*
 * Contract for pushing a user's profile: callers set input and output, and the output hears
 * _onUpdated or _onError with a ViewError.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.nodes.arch.domain.interactor.Interactor

interface UpdateUserInteractor : Interactor
{
    var input: Input?
    var output: Output?

    data class Input(
            val user: User
    )

    interface Output
    {
        fun _onUpdated()
        fun _onError(error: ViewError)
    }
}
