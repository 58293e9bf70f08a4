package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Turns the web token a sign-in provider hands back (its ticket, of the provider's ticket type)
 * into the app's access token, which is kept in the login state.
 */
interface TransformTokenInteractor : Interactor
{
    data class Input(val webToken: String, val tokenType: String)

    interface Output
    {
        fun onTokenTransformed()
        fun onError(error: ViewError)
    }

    var input: Input?
    var output: Output?
}
