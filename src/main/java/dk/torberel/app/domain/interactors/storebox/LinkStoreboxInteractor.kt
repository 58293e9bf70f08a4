/*
 * Contract for requesting a Storebox signup link from an email and an optional mobile number.
 * Results come back through onLinkResult with the returned id, or through onError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface LinkStoreboxInteractor : Interactor
{
    var output: Output?
    var input: Input?
    data class Input(val email: String, val mobile: String)
    interface Output
    {
        fun onError(error: ViewError)
        fun onLinkResult(linked:Boolean, body:String?)
    }
}
