package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Loads the profile of the signed-in token and makes it the current user.
 */
interface VerifyProfileInteractor : Interactor
{
    interface Output
    {
        fun onProfileVerified(user: User)
        fun onError(error: ViewError)
    }

    var output: Output?
}
