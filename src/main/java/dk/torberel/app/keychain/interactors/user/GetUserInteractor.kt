package dk.torberel.app.keychain.interactors.user

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.nodes.arch.domain.interactor.b_2

interface GetUserInteractor : b_2 {

    interface Callback {
        fun onUserLoaded(user: User)
        fun onError(error: ViewError)
    }

    data class Input(
        val user: User
    )

    /**
     * The callback gets either the loaded user or a ViewError.
     */
    fun setCallback(callback: Callback)

    fun execute(input: Input)
}
