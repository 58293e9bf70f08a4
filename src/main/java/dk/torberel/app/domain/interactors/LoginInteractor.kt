/*
 * Login contract: the caller sets a callback, then calls login with credentials, and the outcome
 * arrives through one of the callback's three methods.
 */
package dk.torberel.app.domain.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface LoginInteractor : Interactor
{
    data class Input(val username:String, val password: String)

    interface LoginCallback
    {
        fun onSuccess()
        fun onError(error: ViewError)
        fun onFatalError(error: ViewError)
    }

    fun setCallback(callback:LoginCallback)
    fun login(input: Input)
}
